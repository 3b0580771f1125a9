/*
 * Displays one bundled HTML page in a zoomable WebView while an interstitial ad loads in the
 * background. On back press the ad is shown only if it loaded and either the "contador" value in
 * the "contadorAnuncio" preferences exceeds 1 or more than 60 whole seconds passed since onCreate;
 * the counter is then reset. The other oddun screens use the same preference file, so a reset here
 * affects them too. The activity finishes either way.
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

public class oddun1 extends Activity {

    private WebView webView;

    /**
     * Null until the load callback delivers an ad and again after a failed load; onBackPressed
     * tests it before showing.
     */
    InterstitialAd mInterstitialAd;

    private Intent inten;

    /**
     * Milliseconds at onCreate, the start point for measuring time on screen.
     */
    long inicioContador;
    long finContador;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);

        WebView webView = this.findViewById(R.id.webView1);
        inten = new Intent(this, Odduns_Okana.class);

        inicioContador = System.currentTimeMillis();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

       // Loading is asynchronous and does not wait for initialization to finish; the result
       // arrives in the callbacks below.
       InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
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
        if (webView != null) {
            // Loads from the app's assets folder, so no network is needed for the page.
            webView.loadUrl("file:///android_asset/1-1.htm");
            webView.getSettings().setBuiltInZoomControls(true);
        }



    }

    // Returns true and resets the counter once it exceeds 1
    public boolean contadorAnuncio(){
        SharedPreferences preferencesContador = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
        final String key3 = "contador";
        // A missing key reads as "0"; a non-numeric stored string would make parseInt throw.
        String dato = preferencesContador.getString(key3, "0");

        String dato2 = dato;
        int valor = Integer.parseInt(dato2);

        // For example a stored "2" is reset to "0" and yields true, while "0" or "1" writes
        // nothing and yields false.
        if (valor > 1) {

            SharedPreferences preferences = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("contador", "0");
            editor.commit();


            return true;
        }
        return false;
    }
    public boolean reiniciaContador(){
        SharedPreferences preferencesContador = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
        final String key3 = "contador";
        String dato = preferencesContador.getString(key3, "0");

        String dato2 = dato;
        int valor = Integer.parseInt(dato2);

            SharedPreferences preferences = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("contador", "0");
            editor.commit();


            return true;
        }


    @Override
    public void onBackPressed() {

        finContador = System.currentTimeMillis();
        // Integer division truncates: 60999 ms gives 60, which fails the test below, while 61000
        // ms gives 61.
        long tiempo = (finContador - inicioContador)/1000;

        // With no ad loaded, short-circuiting skips contadorAnuncio so the counter is untouched;
        // if it returns true, the elapsed time is not checked.
        if(mInterstitialAd != null && (contadorAnuncio() || tiempo > 60)){

            mInterstitialAd.show(oddun1.this);
            // Resets the counter even when only the time limit triggered the ad.
            reiniciaContador();
            finish();
        }else{
            finish();
        }

    }




}
