/*
 * Loads one packaged HTML page into a WebView and, on back, may show an interstitial ad before
 * finishing. onCreate notes the start time, starts an asynchronous interstitial load that sets
 * mInterstitialAd through its callback, and opens the page. When the user presses back, the code
 * decides on the ad by checking that an ad is loaded and that either a persisted counter or the
 * time spent qualifies. The counter lives as a string under "contador" in the "contadorAnuncio"
 * preferences, which the other shown page activities share.
 */
package com.brileria.asheiredemo.oddi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.brileria.asheiredemo.Odduns_Oddi;
import com.brileria.asheiredemo.R;

public class oddun10 extends Activity {
    private Intent intent;
    private WebView webView;
    /**
     * Null before the load callback fires and after a failed load; in both cases onBackPressed
     * closes without an ad.
     */
    InterstitialAd mInterstitialAd;


    /**
     * Millisecond timestamp from onCreate, the start point for measuring time on the page.
     */
    long inicioContador ;
    long finContador;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        WebView myWebView = findViewById(R.id.webView1);
        intent = new Intent(this, Odduns_Oddi.class);
        // Recorded before any loading begins, so ad and page loading time is included.
        inicioContador = System.currentTimeMillis();

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // Asynchronous request: onCreate finishes first, and the outcome is visible to
        // onBackPressed only through mInterstitialAd.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("FadeMove", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("FadeMove", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });

        // A missing webView1 in the layout gives null here; the page is then not loaded, but the
        // ad request has already been made.
        if (myWebView != null) {
            myWebView.loadUrl("file:///android_asset/" + "7-10" + ".htm");
            WebSettings webSettings = myWebView.getSettings();
            webSettings.setBuiltInZoomControls(true);
        }
    }

    /**
     * Returns true and resets the stored count to "0" when it is at least 2; otherwise the count
     * is left as is and false is returned. A missing key reads as "0" and gives false.
     */
    public boolean contadorAnuncio(){
        SharedPreferences prefs = getSharedPreferences("contadorAnuncio", MODE_PRIVATE);
        String contadorAnuncioString = prefs.getString("contador","0");

        // Non-numeric stored text throws NumberFormatException here, and the exception escapes
        // onBackPressed.
        int contadorAnuncio = Integer.parseInt(contadorAnuncioString);

        if (contadorAnuncio > 1 ) {

            SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio", MODE_PRIVATE).edit();
            editor.putString("contador", "0");
            // commit is synchronous, so the reset is already stored when reiniciaContador reads
            // next.
            editor.commit();

            return true;
        }
        return false;
    }

    /**
     * Sets the counter to "0" unconditionally; the result is always true.
     */
    public boolean reiniciaContador(){
        SharedPreferences prefs = getSharedPreferences("contadorAnuncio", MODE_PRIVATE);
        String contadorAnuncioString = prefs.getString("contador","0");

        int contadorAnuncio = Integer.parseInt(contadorAnuncioString);

        SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio", MODE_PRIVATE).edit();
        editor.putString("contador", "0");
        editor.commit();

        return true;
    }

    /**
     * Default back behaviour is replaced: super.onBackPressed is never called, and finish() ends
     * the activity in both branches.
     */
    @Override
    public void onBackPressed() {
        finContador = System.currentTimeMillis();
        // Whole seconds by truncation; 60999 ms becomes 60 and does not exceed 60, so the
        // threshold is effectively 61000 ms.
        long tiempoInvertido=(finContador-inicioContador)/1000;
        // Because && and || short-circuit, the counter is read and possibly reset only when an ad
        // is loaded, and the time test runs only when the counter test is false.
        if (mInterstitialAd != null && (contadorAnuncio() || tiempoInvertido>60)) {
            mInterstitialAd.show(oddun10.this);
            // Also covers the time-triggered path, where the counter was not reset by
            // contadorAnuncio.
            reiniciaContador();
            finish();
        } else {
            finish();
        }

    }

}
