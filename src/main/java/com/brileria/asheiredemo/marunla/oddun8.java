/*
 * Renders a bundled HTML page in a WebView and may show an interstitial ad before closing when
 * Back is pressed. onCreate captures the start time and fires an asynchronous ad load, and the
 * load callback assigns mInterstitialAd. onBackPressed shows that ad when it exists and either the
 * counter in the "contadorAnuncio" preferences is over 1 or the visit lasted over 60 seconds.
 * After the ad it resets the counter, and in both branches it finishes the activity.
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

public class oddun8 extends Activity {
    private WebView webView;

    private Intent inten;
    InterstitialAd mInterstitialAd;
    /**
     * Start and end times in milliseconds for this visit. Only their difference matters.
     */
    long inicioContador,finContador;


@Override
protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
       setContentView(R.layout.webview);
    WebView wvExemplo = findViewById(R.id.webView1);
    inten = new Intent(oddun8.this, Odduns_Marunla.class);
    inicioContador = System.currentTimeMillis();
    //Google Play Services
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    });
    AdRequest adRequest = new AdRequest.Builder().build();
    // The ad loads in the background, and until onAdLoaded runs, Back closes the screen with no
    // ad.
    InterstitialAd.load(oddun8.this,"ca-app-pub-0000000000000000/0000000000",adRequest, new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            mInterstitialAd = interstitialAd;
            Log.i("FadeMove", "onAdLoaded");
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.i("FadeMove", loadAdError.getMessage());
            // Nulling the field on a failed load keeps show from being called on a missing ad.
            mInterstitialAd = null;
        }
    });

 if (wvExemplo != null) {

     wvExemplo.loadUrl("file:///android_asset/15-8.htm");

     wvExemplo.getSettings().setBuiltInZoomControls(true);

 }
}

/**
 * Gives true only when the stored count is greater than 1, and then rewrites it as "0". A stored
 * "1" or an absent key returns false with no write.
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
 * Always stores "0" under "contador" and returns true. The value read first does not change the
 * result.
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
    // Milliseconds are divided by 1000 and truncated. For example, 90,900 ms becomes 90 seconds,
    // which exceeds 60.
    long totalContador = (finContador - inicioContador) / 1000; // transforma mls em seg
    // The ad must be loaded first. After that, the counter rule is checked before the time rule,
    // and a true counter rule skips the time check.
    if(mInterstitialAd != null && ( contadorAnuncio() || (totalContador > 60)) ){
        mInterstitialAd.show(oddun8.this);
        // Zeroes the shared counter once an ad has been displayed.
        reiniciaContador();
        finish();
    }
    else{
        finish();
    }
}


}
