/*
 * Displays a single asset HTML page in a WebView and can show an interstitial ad when the user
 * backs out. onCreate stores the start time and requests the ad asynchronously, and its callback
 * sets or clears mInterstitialAd. onBackPressed shows the ad only when it has loaded and either
 * the shared "contadorAnuncio" counter is above 1 or more than 60 whole seconds have passed. It
 * then finishes the activity.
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

public class oddun5 extends Activity {
    private WebView webView;

    private Intent inten;
    InterstitialAd mInterstitialAd;
    /**
     * Millisecond timestamps. The start is taken in onCreate and the end in onBackPressed, and
     * their difference decides the time-based ad rule.
     */
    long inicioContador,finContador;


@Override
protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
       setContentView(R.layout.webview);
    WebView wvExemplo = findViewById(R.id.webView1);
    inten = new Intent(oddun5.this, Odduns_Marunla.class);
    inicioContador = System.currentTimeMillis();
    //Google Play Services
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    });
    AdRequest adRequest = new AdRequest.Builder().build();
    // Until this callback fires, mInterstitialAd is null, so an early Back press closes the screen
    // without an ad.
    InterstitialAd.load(oddun5.this,"ca-app-pub-0000000000000000/0000000000",adRequest, new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            mInterstitialAd = interstitialAd;
            Log.i("FadeMove", "onAdLoaded");
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.i("FadeMove", loadAdError.getMessage());
            // A failed load leaves no ad, so the null check in onBackPressed falls through to a
            // plain finish.
            mInterstitialAd = null;
        }
    });

 if (wvExemplo != null) {

     wvExemplo.loadUrl("file:///android_asset/15-5.htm");

     wvExemplo.getSettings().setBuiltInZoomControls(true);

 }
}

/**
 * Reads the counter stored as a string. If it is above 1, the method resets it to "0" with a
 * synchronous commit and reports true. Otherwise it returns false and leaves it unchanged, as with
 * "0" or "1".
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
 * Stores "0" under the shared key regardless of the current value. The returned true is ignored by
 * onBackPressed.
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
    // For example, 75,400 ms elapsed becomes 75 seconds, which is above 60, so the time rule alone
    // would allow the ad.
    long totalContador = (finContador - inicioContador) / 1000; // transforma mls em seg
    // contadorAnuncio is evaluated only when an ad is loaded, so the counter is not reset on
    // presses where no ad exists.
    if(mInterstitialAd != null && ( contadorAnuncio() || (totalContador > 60)) ){
        mInterstitialAd.show(oddun5.this);
        reiniciaContador();
        finish();
    }
    else{
        finish();
    }
}


}
