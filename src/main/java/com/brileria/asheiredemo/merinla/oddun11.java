/*
 * Shows one packaged HTML page in a zoomable WebView and controls whether an interstitial ad
 * appears when Back is pressed. onCreate keeps the open time, initializes the ad SDK and starts an
 * asynchronous ad load that fills or clears mInterstitialAd. onBackPressed shows the ad only if it
 * has loaded and either more than 60 seconds have passed or the "contador" string in the
 * "contadorAnuncio" preferences is above 1. It then resets that counter and always closes the
 * activity.
 */
package com.brileria.asheiredemo.merinla;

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
import com.brileria.asheiredemo.Odduns_Merinla;
import com.brileria.asheiredemo.R;

public class oddun11 extends Activity {

	private WebView webView;
    /**
     * Milliseconds since the epoch at onCreate, used by onBackPressed to work out the elapsed
     * seconds.
     */
    long inicioContador;
    long finContador;
    private Intent inten;
    /**
     * Filled by onAdLoaded and nulled by onAdFailedToLoad; while it is null, Back just closes the
     * page.
     */
    InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		final WebView webView = findViewById(R.id.webView1);
		inten = new Intent(this, Odduns_Merinla.class);
        inicioContador = System.currentTimeMillis();
        // The callback is empty, so the ad load below is not held back by initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("FadeMove", "onAdLoaded");
                    }

                    //cuando hay error para cargar el anuncio
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("FadeMove", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
		if (webView != null) {
			webView.loadUrl("file:///android_asset/14-11.htm");
			webView.getSettings().setBuiltInZoomControls(true);
		}
	}	

    /**
     * Returns true and commits "0" when the stored counter parses above 1. Otherwise it returns
     * false and leaves the value, as with the default "0" when the key is absent.
     */
    public boolean contadorAnuncio(){
        int cont=0;
        SharedPreferences contadorVisualizacion = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
        // If the stored text is not a decimal integer, parseInt throws NumberFormatException.
        cont = Integer.parseInt(contadorVisualizacion.getString("contador", "0"));
        contadorVisualizacion = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
        if (cont > 1) {
            SharedPreferences.Editor editor = contadorVisualizacion.edit();
            editor.putString("contador", "0");
            editor.commit();
            return true;
        } else return false;
    }
    /**
     * Always resets the counter to "0" and returns true; the parsed value is unused.
     */
    public boolean reiniciaContador(){
        int cont=0;
        SharedPreferences contadorVisualizacion = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
        cont = Integer.parseInt(contadorVisualizacion.getString("contador", "0"));
        contadorVisualizacion = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = contadorVisualizacion.edit();
        editor.putString("contador", "0");
        editor.commit();
        return true;

    }

    @Override
    public void onBackPressed() {
        finContador = System.currentTimeMillis();
        // Division truncates: 75400 ms after onCreate gives 75 seconds.
        long diferenciaTiempo = (finContador - inicioContador)/1000;
        // Becomes true only after more than 60 whole seconds.
        boolean muestraAnuncio = (diferenciaTiempo>60)?true:false;

        // An unloaded ad skips contadorAnuncio via the short-circuit. A passing counter check has
        // already reset the value, which reiniciaContador resets again.
        if (mInterstitialAd != null && (contadorAnuncio()||muestraAnuncio)) {
            mInterstitialAd.show(this);
            reiniciaContador();
            // finish() runs in both branches, so Back always leaves this page; the ad branch only
            // adds the ad and the reset.
            finish();
        } else {
            finish();
        }

    }
}
