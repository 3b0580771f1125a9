/*
 * Presents 4-11.htm from the app assets in a zoomable WebView, with an interstitial ad that may be
 * shown on the way out. The ad is requested asynchronously in onCreate and lands in
 * mInterstitialAd through its load callback. onBackPressed shows it only when it is loaded and
 * either the counter in the "contadorAnuncio" preferences exceeds 1 or over 60 seconds have passed
 * since onCreate, then finishes in every case.
 */
package com.brileria.asheiredemo.iroso;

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
import com.brileria.asheiredemo.Odduns_Iroso;
import com.brileria.asheiredemo.R;

public class oddun11 extends Activity {

    private Intent inten;
    private WebView webView;
    InterstitialAd mInterstitialAd;

    long inicioContador,finContador;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        WebView mWebView = findViewById(R.id.webView1);

        inten = new Intent(this, Odduns_Iroso.class);

        // Set once per creation, so a recreated activity restarts the 60-second window.
        inicioContador = System.currentTimeMillis();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // A successful load stores the ad below; a failure logs the error message and leaves the
        // field null, and either outcome arrives after onCreate has returned.
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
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

        if(mWebView != null ){
            mWebView.loadUrl("file:///android_asset/4-11.htm");
            mWebView.getSettings().setBuiltInZoomControls(true);
        }

    }


    public boolean contadorAnuncio(){
        SharedPreferences prefs =
                getSharedPreferences("contadorAnuncio", MODE_PRIVATE);
        String contadorNum = prefs.getString("contador", "0");

        // parseInt throws NumberFormatException if the stored string is not a decimal integer.
        int contN=Integer.parseInt(contadorNum);


        // Example: stored "2" leads to writing "0" and returning true, so the next call with no
        // other write returns false; stored "1" returns false without writing.
        if(contN>1){
            SharedPreferences.Editor editor1 = getSharedPreferences("contadorAnuncio", MODE_PRIVATE).edit();
            editor1.putString("contador","0");
            editor1.commit();
            return true;
        }else{
            return false;
        }
    }

    /**
     * Writes "0" with a synchronous commit and always returns true, after first parsing the stored
     * value, so a non-numeric value throws before the write.
     */
    public boolean reiniciaContador(){
        SharedPreferences prefs =
                getSharedPreferences("contadorAnuncio", MODE_PRIVATE);
        String contadorNum = prefs.getString("contador", "0");
        int contN=Integer.parseInt(contadorNum);
        SharedPreferences.Editor editor1 = getSharedPreferences("contadorAnuncio", MODE_PRIVATE).edit();
        editor1.putString("contador","0");
        editor1.commit();
        return true;
    }

    @Override
    public void onBackPressed() {

        finContador=System.currentTimeMillis();
        long resta= (finContador - inicioContador)/1000;


        // When contadorAnuncio returns true, the time check is skipped; when the ad is null,
        // neither is evaluated and the counter keeps its value.
        if(mInterstitialAd != null && (contadorAnuncio() || resta>60)) {
            mInterstitialAd.show(this);
            reiniciaContador();
            // Runs immediately after show, not when the ad is closed.
            finish();
        }else{
            finish();
        }
    }
}
