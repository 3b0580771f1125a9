/*
 * Shows the bundled page 6-12.htm in a WebView and, on a back press, decides whether to display an
 * interstitial ad before closing. onCreate records the start time and starts an ad load whose
 * callback later fills mInterstitialAd. onBackPressed combines the seconds spent here with a
 * counter in the "contadorAnuncio" preferences file, which the other screens in this package read
 * and reset in the same way.
 */
package com.brileria.asheiredemo.obara;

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
import com.brileria.asheiredemo.Odduns_Obara;
import com.brileria.asheiredemo.R;

public class oddun12 extends Activity{
    private WebView webView;
    private Intent inten;
    /**
     * Null until the load callback delivers an ad, and null again after a failed load; while it is
     * null, back only closes the screen.
     */
    InterstitialAd mInterstitialAd;
    long inicioContador, finContador;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);

        // Recogemos la referencia al WebView
        final WebView view = findViewById(R.id.webView1);
        inten = new Intent(this, Odduns_Obara.class);

        // Timing starts before the ad request, so the wait for the ad counts toward the 60-second
        // threshold.
        inicioContador = System.currentTimeMillis();


        // The completion listener is empty, and the load below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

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

        // We check if there is an instance of weview to initialize
        if (view != null) {
            // We load the page
            view.loadUrl("file:///android_asset/6-12.htm");
            view.getSettings().setBuiltInZoomControls(true);
        }
    }


    /**
     * True only when the stored counter is above 1, in which case it also writes "0"; otherwise
     * nothing is written. Example: "2" yields true and becomes "0", while "1" yields false and
     * stays "1".
     */
    public boolean contadorAnuncio() {
        boolean show = false;
        int contadorS;
        SharedPreferences preferencia=getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
        // A missing key reads as "0", which gives false.
        String contador=preferencia.getString("contador", "0");
        contadorS = Integer.parseInt(contador);
        if(contadorS > 1){
            show = true;
            SharedPreferences prefit=getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefit.edit();
            editor.putString("contador", "0");
            editor.commit();
        }


        return show;
    }


    public boolean reiniciaContador() {
        boolean show = true;
        String contador;
        int contadorS;
        SharedPreferences preferencia=getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
        contador=preferencia.getString("contador", "0");
        contadorS = Integer.parseInt(contador);
        SharedPreferences prefit=getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefit.edit();
        editor.putString("contador","0");
        editor.commit();
        return show;
    }

    @Override
    public void onBackPressed() {
        finContador = System.currentTimeMillis();
        long tempoO = finContador - inicioContador;
        // Integer division truncates: 60999 ms gives 60, which fails the > 60 test, while 61000 ms
        // gives 61 and passes.
        long tempo = tempoO / 1000;
        if (mInterstitialAd != null) {
            // contadorAnuncio runs first and may reset the counter; if it returns true, the time
            // test is skipped. This check is reached only when an ad is loaded.
            if((contadorAnuncio() == true) || (tempo > 60)){
                mInterstitialAd.show(oddun12.this);
                // When the time test alone chose the ad, the counter may still hold "1"; this sets
                // it to "0".
                reiniciaContador();
                finish();
            }else{
                finish();
            }
        } else {
            finish();
        }

    }
}
