/*
 * Shows one bundled HTML page in a WebView and, when the user presses Back, may show a full-screen
 * interstitial ad before closing. onCreate records the start time and starts loading the ad in the
 * background. The load callback fills mInterstitialAd, which onBackPressed reads later. Whether
 * the ad is shown depends on that ad, on a counter in the "contadorAnuncio" preferences file, and
 * on how long this screen stayed open. The same file and key are read and reset by oddun4 through
 * oddun9.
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

public class oddun4 extends Activity {
    private WebView webView;

    private Intent inten;
    InterstitialAd mInterstitialAd;
    /**
     * Wall-clock times in milliseconds: the start is set in onCreate and the end in onBackPressed,
     * which subtracts them.
     */
    long inicioContador,finContador;


@Override
protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
       setContentView(R.layout.webview);
    WebView wvExemplo = findViewById(R.id.webView1);
    inten = new Intent(oddun4.this, Odduns_Marunla.class);
    inicioContador = System.currentTimeMillis();
    //Google Play Services
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    });
    AdRequest adRequest = new AdRequest.Builder().build();
    // The load is asynchronous, so mInterstitialAd stays null until onAdLoaded runs, and a Back
    // press before that just finishes without an ad.
    InterstitialAd.load(oddun4.this,"ca-app-pub-0000000000000000/0000000000",adRequest, new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            mInterstitialAd = interstitialAd;
            Log.i("FadeMove", "onAdLoaded");
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.i("FadeMove", loadAdError.getMessage());
            // Clearing the field on failure keeps onBackPressed from trying to show an ad.
            mInterstitialAd = null;
        }
    });

 if (wvExemplo != null) {

     wvExemplo.loadUrl("file:///android_asset/15-4.htm");
     wvExemplo.getSettings().setBuiltInZoomControls(true);

 }
}

/**
 * Returns true only when the stored counter is above 1, and then writes "0" back. For example, "2"
 * gives true and becomes "0", while "1" or a missing key (default "0") gives false and writes
 * nothing. A non-numeric stored value makes Integer.parseInt throw NumberFormatException.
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
 * Writes "0" to the shared counter whatever its current value is, and returns true.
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
    // Integer division truncates, so 61,000 ms gives 61 and passes the strict test against 60,
    // while 60,999 ms gives 60 and does not.
    long totalContador = (finContador - inicioContador) / 1000; // transforma mls em seg
    // Short-circuit order matters here. contadorAnuncio, which may reset the counter, runs only
    // when an ad is loaded, and the time test is skipped once it returns true.
    if(mInterstitialAd != null && ( contadorAnuncio() || (totalContador > 60)) ){
        mInterstitialAd.show(oddun4.this);
        // Zeroes the counter that all six screens share, so it starts over after an ad is shown.
        reiniciaContador();
        finish();
    }
    else{
        finish();
    }
}


}
