/*
 * Presents the bundled page 13-3.htm in a WebView with built-in zoom and may show an interstitial
 * ad when the user backs out. onCreate saves the start time and asks for an ad asynchronously,
 * with callbacks setting or clearing mInterstitialAd. onBackPressed reads that field, the seconds
 * on screen and the contador value in the preferences file contadorAnuncio, which the other
 * activities shown here also reset.
 */
package com.brileria.asheiredemo.metanla;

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
import com.brileria.asheiredemo.Odduns_Metanla;
import com.brileria.asheiredemo.R;

public class oddun3 extends Activity
{
    private WebView webView;
    private Intent inten;
    InterstitialAd mInterstitialAd;
    long inicioContador, finContador;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        WebView view = this.findViewById(R.id.webView1);
        inten = new Intent(this,Odduns_Metanla.class);

        // Starts the timing window before the ad request, so ad loading time is counted.
        inicioContador = System.currentTimeMillis();

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        // The result arrives later through one of the callbacks; a back press before that sees no
        // ad and only finishes.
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
                        Log.i("FadeMove", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });

        // A missing webView1 leaves the screen empty, but the ad request has already started and
        // back handling is unchanged.
        if (view != null)
        {

            view.loadUrl("file:///android_asset/13-3.htm");
            view.getSettings().setBuiltInZoomControls(true);


        }
    }

    /**
     * Returns true and resets the counter to "0" only when it reads above 1, e.g. "2"; for "0" or
     * "1" it returns false and writes nothing. parseInt throws NumberFormatException on a
     * non-integer stored value.
     */
    public boolean contadorAnuncio(){
        SharedPreferences prefs = getSharedPreferences("contadorAnuncio", 0);
        String restoredText = prefs.getString("contador", "0");
        int val = Integer.parseInt(restoredText);
        if( val > 1){
            SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio", 0).edit();
            editor.putString("contador", "0");
            editor.commit();
            return true;
    }
    return false;
 }

    /**
     * Sets the counter back to "0" no matter its value and always returns true.
     */
    public boolean reiniciaContador(){
        SharedPreferences prefs = getSharedPreferences("contadorAnuncio", 0);
        String restoredText = prefs.getString("contador", "0");
        int val = Integer.parseInt(restoredText);
        SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio", 0).edit();
        editor.putString("contador", "0");
        editor.commit();
        return true;

    }

    @Override
    public void onBackPressed() {
        finContador = System.currentTimeMillis();


        // Whole seconds on screen; for example 45000 ms gives 45, so the ad then depends on the
        // counter alone.
        long resultado = (finContador - inicioContador) / 1000;
        // Because of short-circuiting, the counter is consulted only if an ad exists, and the
        // elapsed time only if the counter test returns false.
        if (mInterstitialAd != null && (contadorAnuncio() || resultado > 60)) {
            mInterstitialAd.show(this);
            reiniciaContador();
            finish();
        } else {
            finish();
        }
    }
}
