/*
 * Loads the bundled page 7-9.htm into a zoomable WebView and, on Back, may show an interstitial ad
 * before finishing. onCreate records the start time and requests the ad, whose callback stores it
 * in mInterstitialAd. onBackPressed shows it only when it is loaded and either the counter in
 * "contadorAnuncio" is above 1 or more than 60 seconds have passed.
 */
package com.brileria.asheiredemo.oddi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.brileria.asheiredemo.Odduns_Oddi;
import com.brileria.asheiredemo.R;

public class oddun9 extends Activity {
	private WebView webView;
	private Intent inten ;

	InterstitialAd mInterstitialAd;
	long inicioContador;
	long finContador ;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);

		WebView webview = findViewById(R.id.webView1);
		inten = new Intent(this, Odduns_Oddi.class);
		inicioContador = System.currentTimeMillis(); 

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000",adRequest,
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

		if (webview != null) {
			webview.loadUrl("file:///android_asset/7-9.htm");
			WebSettings webSettings = webview.getSettings();
			webSettings.setBuiltInZoomControls(true);
		}
	}

	public boolean contadorAnuncio(){
		// Same preferences name and key as the other activities here, so a reset made in any of
		// them is seen by all.
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		Integer instanciasCont = Integer.parseInt(prefs.getString("contador","0"));
		// The threshold is strictly greater than 1: a counter of 2 or more returns true and is
		// reset to "0", while 0 or 1 returns false unchanged.
		if(instanciasCont>1){
			prefs = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
			prefs.edit().putString("contador", "0").commit();
			return true;
		}else{
			return false;
		}
	}

	public boolean reiniciaContador(){
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		Integer instanciasCont = Integer.parseInt(prefs.getString("contador", "0"));
		prefs = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		prefs.edit().putString("contador", "0").commit();
		// Always true; the caller ignores the result.
		return true;

	}
	@Override
	public void onBackPressed() {
		long tiempo ;
		finContador = System.currentTimeMillis();
		// Whole seconds since onCreate, rounded down by integer division; 45500 ms gives 45, below
		// the 60-second limit.
		tiempo = (finContador - inicioContador )/1000 ;
		if (mInterstitialAd != null && (this.contadorAnuncio() || tiempo >60)) {
			mInterstitialAd.show(this);
			this.reiniciaContador();

			// Both branches finish, so Back always closes this screen; the ad, if any, is shown
			// just before.
			finish();
		} else {
			finish();
		}
	}
}
