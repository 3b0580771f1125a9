/*
 * Shows the bundled page 13.htm in a zoomable WebView and, when the user presses back, may show an
 * interstitial ad before closing. onCreate records the start time and starts an asynchronous ad
 * load whose callbacks set or clear mInterstitialAd, and onBackPressed later reads both. The ad is
 * shown only if one has loaded and either the app-wide preference "contador" is above 1 or more
 * than 60 whole seconds have passed.
 */
package com.brileria.asheiredemo.metanla;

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
import com.brileria.asheiredemo.Odduns_Metanla;
import com.brileria.asheiredemo.R;

public class oddun extends Activity {



    /**
     * Start time in milliseconds, set in onCreate and subtracted in onBackPressed.
     */
    long inicioContador ;
    long finContador ;
    private Intent inten;

    private WebView webView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        final WebView webview1 = findViewById(R.id.webView1);
        inten = new Intent(this, Odduns_Metanla.class);
        inicioContador = System.currentTimeMillis();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous, so mInterstitialAd stays null until onAdLoaded runs, and a
        // back press before then finishes without an ad.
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



        if(webview1 != null){
            webview1.loadUrl("file:///android_asset/13.htm");
            webview1.getSettings().setBuiltInZoomControls(true);
        }

    }
    InterstitialAd mInterstitialAd;

    //Objeto key: cadena de texto como identificador
    //Valor: cadena de texto como valor
    public boolean contadorAnuncio(){

        // Returns true only when the stored counter parses to a value above 1, and then writes "0"
        // back with commit, which is synchronous. A missing key reads as "0", and a value that is
        // not an integer makes Integer.parseInt throw NumberFormatException. For example, "2"
        // gives true and leaves "0", while "1" gives false and leaves "1".
        SharedPreferences cont= getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
        //obtiene una preferencia, mira si el getstring "contador" está vacío, si es así se pone un 0 de valor por defecto
        String dato=cont.getString("contador","0");
        //compara el valor del dato contador si es > 1 devuelve un true
        if (Integer.parseInt(dato)>1){
            SharedPreferences.Editor editor= getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit();
            editor.putString("contador","0");
            editor.commit();
            return true;
        }else {
            return false;
        }
    }

    public boolean reiniciaContador(){

        SharedPreferences cont= getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
        //obtiene una preferencia, mira si el getstring "contador" está vacío, si es así se pone un 0 de valor por defecto
        String dato=cont.getString("contador","0");
        Integer.parseInt(dato);

        SharedPreferences.Editor editor= getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit();
        editor.putString("contador","0");
        editor.commit();

        return true;
    }



    /**
     * super.onBackPressed is not called, so every branch ends with its own finish().
     */
    @Override
    public void onBackPressed() {

        finContador = System.currentTimeMillis();

        // Integer division truncates to whole seconds, so 60,999 ms gives 60, which fails the > 60
        // test, while 61,000 ms gives 61, which passes.
        long result = finContador-inicioContador;
        result = result/1000;
        if (mInterstitialAd != null) {
            // The || short-circuits, so contadorAnuncio runs first and may reset the counter, and
            // elapsed time is checked only if it returns false.
            if(contadorAnuncio() || result > 60){
                // show does not block, so the reset and finish() below run at once.
                mInterstitialAd.show(oddun.this);

                // This also resets the counter when the time rule alone triggered the ad, in which
                // case contadorAnuncio wrote nothing.
                reiniciaContador();

                finish();


            }else {

                finish();
            }

        } else {
            finish();
        }
    }



}
