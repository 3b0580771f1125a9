/*
 * Loads one HTML page from the app assets into a WebView and may show an interstitial ad as the
 * user exits with Back. onCreate saves the start time and requests the ad, whose callback later
 * sets or clears mInterstitialAd. onBackPressed combines three conditions: the ad is loaded, and
 * either the shared "contadorAnuncio" counter exceeds 1 or more than 60 seconds have elapsed. When
 * they hold, it shows the ad, resets the counter and finishes, and otherwise it only finishes.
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

public class oddun7 extends Activity {
    private WebView webView;

    private Intent inten;
    InterstitialAd mInterstitialAd;
    /**
     * Millisecond clock readings taken at creation and at the Back press.
     */
    long inicioContador,finContador;


@Override
protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
       setContentView(R.layout.webview);
    WebView wvExemplo = findViewById(R.id.webView1);
    inten = new Intent(oddun7.this, Odduns_Marunla.class);
    inicioContador = System.currentTimeMillis();
    //Google Play Services
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    });
    AdRequest adRequest = new AdRequest.Builder().build();
    // The request completes asynchronously, so whether an ad exists depends on timing.
    InterstitialAd.load(oddun7.this,"ca-app-pub-0000000000000000/0000000000",adRequest, new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            mInterstitialAd = interstitialAd;
            Log.i("FadeMove", "onAdLoaded");
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.i("FadeMove", loadAdError.getMessage());
            // On failure the field is cleared, and Back then closes without an ad.
            mInterstitialAd = null;
        }
    });

 if (wvExemplo != null) {

     wvExemplo.loadUrl("file:///android_asset/15-7.htm");

     wvExemplo.getSettings().setBuiltInZoomControls(true);

 }
}

/**
 * Parses the stored string counter. Values above 1 are reset to "0" and yield true, and lower or
 * missing values yield false. Non-numeric content would make parseInt throw NumberFormatException.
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
 * Writes "0" unconditionally using a synchronous commit and returns true.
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
    // Truncating division: 120,500 ms becomes 120 seconds and meets the strictly-greater-than-60
    // rule, while exactly 60,000 ms gives 60 and fails it.
    long totalContador = (finContador - inicioContador) / 1000; // transforma mls em seg
    // Because of short-circuiting, the counter is inspected and possibly reset only when an ad is
    // already loaded.
    if(mInterstitialAd != null && ( contadorAnuncio() || (totalContador > 60)) ){
        mInterstitialAd.show(oddun7.this);
        // Resets the counter shared by all six screens after the ad has been shown.
        reiniciaContador();
        finish();
    }
    else{
        finish();
    }
}


}
