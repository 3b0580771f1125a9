/*
 * Presents one packaged HTML page in a WebView, with an interstitial ad that may appear when the
 * user leaves via Back. onCreate notes the opening time and begins an asynchronous ad load, and
 * its callback stores the result in mInterstitialAd. On Back, the ad shows if it loaded and either
 * the counter in the "contadorAnuncio" preferences is above 1 or the screen was open more than 60
 * seconds. The counter is then zeroed and the activity finishes.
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

public class oddun6 extends Activity {
    private WebView webView;

    private Intent inten;
    InterstitialAd mInterstitialAd;
    /**
     * Start and end timestamps in milliseconds, used only to measure how long this screen was
     * open.
     */
    long inicioContador,finContador;


@Override
protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
       setContentView(R.layout.webview);
    WebView wvExemplo = findViewById(R.id.webView1);
    inten = new Intent(oddun6.this, Odduns_Marunla.class);
    inicioContador = System.currentTimeMillis();
    //Google Play Services
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    });
    AdRequest adRequest = new AdRequest.Builder().build();
    // The ad arrives later on a callback, and mInterstitialAd is null until then.
    InterstitialAd.load(oddun6.this,"ca-app-pub-0000000000000000/0000000000",adRequest, new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            mInterstitialAd = interstitialAd;
            Log.i("FadeMove", "onAdLoaded");
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.i("FadeMove", loadAdError.getMessage());
            // Setting null on failure means onBackPressed will just finish the activity.
            mInterstitialAd = null;
        }
    });

 if (wvExemplo != null) {

     wvExemplo.loadUrl("file:///android_asset/15-6.htm");

     wvExemplo.getSettings().setBuiltInZoomControls(true);

 }
}

/**
 * True only for a stored value greater than 1, which is also reset to "0" at that point. For
 * example, "3" gives true and becomes "0", while "0" gives false. Preferences mode 0 is
 * MODE_PRIVATE.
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
 * Sets the shared counter to "0" no matter what was stored, and returns true.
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
    // The seconds value is truncated. A screen open 59,999 ms counts as 59 seconds and does not
    // meet the rule below.
    long totalContador = (finContador - inicioContador) / 1000; // transforma mls em seg
    // The ad needs a loaded instance plus either rule. If the counter rule is true, the
    // elapsed-time rule is not evaluated.
    if(mInterstitialAd != null && ( contadorAnuncio() || (totalContador > 60)) ){
        mInterstitialAd.show(oddun6.this);
        // Clears the counter after the ad so the counter rule does not fire again right away on
        // these screens.
        reiniciaContador();
        finish();
    }
    else{
        finish();
    }
}


}
