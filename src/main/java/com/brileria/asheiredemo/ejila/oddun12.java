/*
 * Shows the bundled page 12-12.htm in a WebView and may show an interstitial ad when the user
 * leaves with Back. onCreate starts loading the ad in the background, so the ad can still be null
 * when Back is pressed. The decision uses the seconds since onCreate and a string counter
 * "contador" in the private preferences file "contadorAnuncio", which the other oddun activities
 * here also read and reset. The activity finishes whether or not an ad is shown.
 */
package com.brileria.asheiredemo.ejila;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.brileria.asheiredemo.Odduns_Ejila;
import com.brileria.asheiredemo.R;

public class oddun12 extends Activity {


    private Intent inten;
    private WebView webView;
    /**
     * Wall-clock milliseconds taken in onCreate and on Back; their difference feeds the 60-second
     * rule.
     */
    long inicioContador, finContador;
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        WebView myWebView = findViewById(R.id.webView1);

        inten = new Intent(this, Odduns_Ejila.class);

        inicioContador = System.currentTimeMillis();



        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The load is asynchronous, so onCreate returns before either callback sets
        // mInterstitialAd.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i("FadeMove", "onAdLoaded");

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("FadeMove", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
        if (myWebView != null) {
            myWebView.loadUrl("file:///android_asset/12-12.htm");

            WebSettings webSettings = myWebView.getSettings();
            webSettings.setBuiltInZoomControls(true);
        }

    }
    public boolean contadorAnuncio(){

        SharedPreferences pref = getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE);
        String numero = pref.getString("contador", "0");

        // A missing key parses the default "0"; stored text that is not an integer throws
        // NumberFormatException.
        Integer count = Integer.parseInt(numero);

        // Only values of 2 or more trigger: a stored "2" is reset to "0" and true is returned,
        // while "1" returns false and stays unchanged.
        if (count > 1) {

            SharedPreferences.Editor editor2 = getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE).edit();
            editor2.putString("contador", "0");
            editor2.commit();

            return true;



        }
        else{

            return false;
        }
    }
    public boolean reiniciaContador(){

        SharedPreferences pref = getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE);
        String numero = pref.getString("contador", "0");

        Integer count = Integer.parseInt(numero);



        SharedPreferences.Editor editor2 = getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE).edit();
        editor2.putString("contador", "0");
        editor2.commit();

        return true;

    }

    @Override
    public void onBackPressed() {

        finContador = System.currentTimeMillis();
        // Integer division truncates to whole seconds: 61500 ms gives 61, which passes the check
        // below, while 60999 ms gives 60, which does not.
        long total = (finContador - inicioContador) / 1000;

        // Short-circuiting matters: with no loaded ad, contadorAnuncio is never called and the
        // counter is kept; when it returns true, the time is not checked.
        if (mInterstitialAd != null && (contadorAnuncio() || total > 60)  ) {
            mInterstitialAd.show(oddun12.this);
            // When the ad was shown by the time rule alone, contadorAnuncio did not reset the
            // counter, so it is reset here.
            reiniciaContador();
            finish();
        } else {
            finish();
        }


    }








}
