/*
 * Shows a bundled HTML page in a WebView and, when the user backs out, may show an interstitial ad
 * before closing. onCreate records the start time and starts an asynchronous ad load; its callback
 * sets mInterstitialAd, which stays null until a load succeeds. onBackPressed shows the ad only if
 * one has loaded and either the stored counter is above 1 or the page was open more than 60
 * seconds, then resets the counter and finishes. The counter is the string under "contador" in the
 * private preferences file "contadorAnuncio", so any code that opens that file name shares it.
 */
package com.brileria.asheiredemo.okana;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.brileria.asheiredemo.Odduns_Okana;
import com.brileria.asheiredemo.R;

public class oddun15 extends Activity {

    private Intent inten;
    private WebView webView;
    long inicioContador, finContador;

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);

        WebView webView = findViewById(R.id.webView1);
        inten = new Intent(this, Odduns_Okana.class);


        inicioContador = System.currentTimeMillis();

        // ANUNCIO
        MobileAds.initialize(oddun15.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(oddun15.this
                , "ca-app-pub-0000000000000000/0000000000"
                , adRequest
                , new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // This runs later, on success. Until it runs, a back press takes the plain
                        // finish path.
                        mInterstitialAd = interstitialAd;
                        Log.i("FadeMove", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("FadeMove", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });




        if (webView != null) {
            webView.loadUrl("file:///android_asset/1-15.htm");
            webView.getSettings().setBuiltInZoomControls(true);
        }
    }

    public boolean contadorAnuncio() {
        SharedPreferences preferences = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
        String contador = preferences.getString("contador", "0");

        // A missing key reads as "0". Integer.parseInt throws NumberFormatException if the stored
        // text is not a decimal integer.
        int con = Integer.parseInt(contador);

        // The test is strictly greater than 1. For "2" the method rewrites "0" and returns true;
        // for "0" or "1" it returns false and leaves the value untouched.
        if (con > 1) {
            SharedPreferences mPreference=getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEdit=mPreference.edit();
            mEdit.putString("contador", "0");
            mEdit.commit();

            return true;
        }else {
            return false;
        }
    }


    /**
     * Writes "0" and returns true in every case. The read and parse beforehand still throw on a
     * non-numeric value.
     */
    public boolean reiniciaContador() {
        SharedPreferences preferences = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
        String contador = preferences.getString("contador", "0");

        int con = Integer.parseInt(contador);

            SharedPreferences mPreference=getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEdit=mPreference.edit();
            mEdit.putString("contador", "0");
            mEdit.commit();

            return true;
    }








    @Override
    public void onBackPressed() {
        finContador = System.currentTimeMillis();
        // Integer division truncates. 60999 ms gives 60, which fails the "> 60" test; 61000 ms
        // gives 61, which passes.
        long tiempo = (finContador - inicioContador) / 1000; // 1000 milisegundos es igual a 1 segundo


        // The null check runs first, so with no ad loaded, contadorAnuncio is skipped and the
        // counter is kept. contadorAnuncio runs before the time test, so it can reset the counter
        // even when the time alone would qualify.
        if ((mInterstitialAd != null) && (contadorAnuncio() || tiempo > 60)) {
            mInterstitialAd.show(oddun15.this);

            // Clears the counter after any show, including one triggered only by the 60-second
            // rule.
            reiniciaContador();

            finish();

        } else {
            finish();
        }
    }
}
