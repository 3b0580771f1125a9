/*
 * Opens a WebView on one asset HTML page and may display an interstitial ad when the user leaves
 * with Back. onCreate sets the start time and asynchronously loads the ad into mInterstitialAd
 * through its callback. On Back, the ad is shown only if it loaded and either the
 * "contadorAnuncio" preferences counter, shared with the other oddun screens, is above 1 or more
 * than 60 seconds have elapsed. The counter is then reset and the activity finishes.
 */
package com.brileria.asheiredemo.marunla;

import android.app.Activity;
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
import com.brileria.asheiredemo.Odduns_Marunla;
import com.brileria.asheiredemo.R;

public class oddun9 extends Activity {
    private WebView webView;

    private Intent inten;
    InterstitialAd mInterstitialAd;
    /**
     * Millisecond timestamps bracketing the time the screen was open.
     */
    long inicioContador,finContador;


@Override
protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
       setContentView(R.layout.webview);
    WebView wvExemplo = findViewById(R.id.webView1);
    inten = new Intent(oddun9.this, Odduns_Marunla.class);
    inicioContador = System.currentTimeMillis();
    //Google Play Services
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    });
    AdRequest adRequest = new AdRequest.Builder().build();
    // The result comes back on this callback, so mInterstitialAd is null for a short time after
    // onCreate.
    InterstitialAd.load(oddun9.this,"ca-app-pub-0000000000000000/0000000000",adRequest, new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            mInterstitialAd = interstitialAd;
            Log.i("FadeMove", "onAdLoaded");
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.i("FadeMove", loadAdError.getMessage());
            // Clearing on failure makes the Back press skip the ad branch.
            mInterstitialAd = null;
        }
    });

 if (wvExemplo != null) {

     // Loads the page from the packaged assets, with pinch zoom controls enabled on the next line.
     wvExemplo.loadUrl("file:///android_asset/15-9.htm");

     wvExemplo.getSettings().setBuiltInZoomControls(true);

 }
}

/**
 * Returns true and stores "0" when the parsed counter is above 1. For example, "5" gives true and
 * becomes "0", while "1" returns false untouched.
 */
public boolean contadorAnuncio(){
    int valorContador;
    SharedPreferences contAnuncio = getSharedPreferences("contadorAnuncio", 0);

    String valor = contAnuncio.getString("contador", "0");
    valorContador = Integer.parseInt(valor);

    if(valorContador > 1){
        SharedPreferences.Editor editorContador = getSharedPreferences("contadorAnuncio", 0).edit();
        editorContador.putString("contador", "0");
        editorContador.commit();
        return true;
    }
    else{
        return false;
    }
}
/**
 * Overwrites the shared counter with "0" and returns true.
 */
public boolean reiniciaContador(){
    SharedPreferences contAnuncio = getSharedPreferences("contadorAnuncio", 0);

    String valor = contAnuncio.getString("contador", "0");
    int valorContador = Integer.parseInt(valor);
        SharedPreferences.Editor editorContador = getSharedPreferences("contadorAnuncio", 0).edit();
        editorContador.putString("contador", "0");
        editorContador.commit();
        return true;
}
@Override
public void onBackPressed(){
    //Contador
    finContador = System.currentTimeMillis();
    // Elapsed seconds after truncation: 60,999 ms gives 60, which is not above 60.
    long totalContador = (finContador - inicioContador) / 1000; // transforma mls em seg
    // Evaluation stops early: with no ad the counter is never read, and a true counter result
    // skips the time test.
    if(mInterstitialAd != null && ( contadorAnuncio() || (totalContador > 60)) ){
        mInterstitialAd.show(oddun9.this);
        // Resets the shared counter after the ad is shown.
        reiniciaContador();
        finish();
    }
    else{
        finish();
    }
}


}
