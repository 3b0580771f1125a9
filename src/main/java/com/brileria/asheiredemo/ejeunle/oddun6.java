/*
 * Shows the bundled page 8-6.htm in a zoomable WebView and, on back press, may show an
 * interstitial ad before closing. onCreate records the start time and begins an asynchronous ad
 * load whose callbacks set or clear mInterstitialAd. onBackPressed shows that ad only when it has
 * loaded and either the stored count is above 1 or over 60 seconds have passed.
 */
package com.brileria.asheiredemo.ejeunle;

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
import com.brileria.asheiredemo.Odduns_Ejeunle;
import com.brileria.asheiredemo.R;

public class oddun6 extends Activity {

	private Intent inten;
    /**
     * Null until onAdLoaded runs and set back to null on a failed load, so a back press before
     * loading finishes just closes the screen.
     */
    InterstitialAd mInterstitialAd;
	private WebView webView;
	long inicioContador;
	long finContador;
	
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.webview);
		WebView wv = findViewById(R.id.webView1);
        inten = new Intent(oddun6.this, Odduns_Ejeunle.class);
        inicioContador = System.currentTimeMillis();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        String adUnitId = "YOUR_AD_UNIT_ID";
        InterstitialAd.load(this, adUnitId , adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i("FadeMove", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("FadeMove", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
		// Without a view of this id, findViewById returns null and the page is simply not loaded.
		if (wv != null) {
			wv.loadUrl("file:///android_asset/8-6.htm");
			wv.getSettings().setBuiltInZoomControls(true);
		}
	}
	
	/**
	 * True only when the count parsed from preference "contador" is above 1, and then resets it to
	 * "0" with a synchronous commit; e.g. "2" gives true, while "1" or a missing key (default "0")
	 * gives false and writes nothing.
	 */
	public boolean contadorAnuncio(){
    	
    	SharedPreferences preferencias = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
    	int numeroCuentaAnuncio = Integer.parseInt(preferencias.getString("contador", "0"));
    	
    	if(numeroCuentaAnuncio > 1){
    		SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit();	
    		editor.putString("contador", "0");
    	   	editor.commit();
    	   	return true;
    	}
    	return false;
	}
	
	public boolean reiniciaContador(){
    	
    	SharedPreferences preferencias = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
    	int numeroCuentaAnuncio = Integer.parseInt(preferencias.getString("contador", "0"));
    	
    		SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit();	
    		editor.putString("contador", "0");
    	   	editor.commit();
    	   	return true;
	}

	
	public void onBackPressed() {
		
		finContador = System.currentTimeMillis();
    	long tiempoTotal = finContador - inicioContador;
    	// Integer division truncates: 61500 ms gives 61 and passes the check below, 60999 ms gives
    	// 60 and does not.
    	long tiempoSegundos = tiempoTotal / 1000;
    	
		// With no loaded ad, contadorAnuncio is never called, so the count is not reset; if it
		// returns true, the elapsed time is not checked.
		if(mInterstitialAd != null && (contadorAnuncio() || tiempoSegundos > 60)) {
            mInterstitialAd.show(oddun6.this);
            reiniciaContador();
            finish();
        } else{
            finish();
        }
	}
	
}
