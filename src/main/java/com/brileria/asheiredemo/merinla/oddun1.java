/*
 * Renders a single local HTML page in a WebView with zoom and may show an interstitial ad when the
 * user presses Back. In onCreate the start time is saved, the ad SDK is started and an ad is
 * requested; mInterstitialAd is set only by the load callback. onBackPressed shows the ad when it
 * is loaded and either the visit lasted more than 60 seconds or the "contador" value in the
 * "contadorAnuncio" preferences exceeds 1. It then resets the counter and always finishes the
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

public class oddun1 extends Activity {

	private WebView webView;
    /**
     * Entry timestamp in milliseconds, read back in onBackPressed to compute the time on the page.
     */
    long inicioContador;
    long finContador;
    private Intent inten;
    /**
     * Non-null only after a successful load. A failure sets it to null, and onBackPressed will not
     * show an ad while it is null.
     */
    InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		final WebView webView = findViewById(R.id.webView1);
		inten = new Intent(this, Odduns_Merinla.class);
        inicioContador = System.currentTimeMillis();
        // The empty completion listener means nothing waits for initialization before the load
        // below.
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
			webView.loadUrl("file:///android_asset/14-1.htm");
			webView.getSettings().setBuiltInZoomControls(true);
		}
	}	

/**
 * True only when the stored counter parses above 1; in that case "0" is committed immediately. A
 * missing key reads as "0" and gives false, for example, with no write.
 */
public boolean contadorAnuncio(){
    int cont=0;
    SharedPreferences contadorVisualizacion = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
    // A non-numeric stored string makes parseInt throw NumberFormatException.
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
     * Commits "0" and returns true in every case, ignoring the value it parsed.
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
        // Integer division drops the fraction: 59999 ms becomes 59 seconds.
        long diferenciaTiempo = (finContador - inicioContador)/1000;
        // 60 seconds still gives false; 61 is the first value that passes.
        boolean muestraAnuncio = (diferenciaTiempo>60)?true:false;

        // The ad null check comes first, so the counter is untouched when no ad is ready. A true
        // counter result has reset it already, and reiniciaContador repeats the reset.
        if (mInterstitialAd != null && (contadorAnuncio()||muestraAnuncio)) {
            mInterstitialAd.show(this);
            reiniciaContador();
            finish();
        } else {
            finish();
        }

    }
}
