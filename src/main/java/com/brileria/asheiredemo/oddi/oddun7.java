/*
 * Shows the bundled page 7-7.htm in a zoomable WebView and decides on Back whether to show an
 * interstitial ad first. onCreate stamps the start time and starts an asynchronous ad load whose
 * callback fills mInterstitialAd. onBackPressed shows the ad only if one loaded and either the
 * stored counter exceeds 1 or over 60 seconds have passed, then always finishes.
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

public class oddun7 extends Activity {
	private WebView webView;
	private Intent inten ;

	/**
	 * Written only by the load callback, set on success and cleared on failure; onBackPressed
	 * reads null as no ad to show.
	 */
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
		// Returns at once; the result arrives later through the callback, so a quick Back press
		// may still see a null ad.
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
			webview.loadUrl("file:///android_asset/7-7.htm");
			WebSettings webSettings = webview.getSettings();
			webSettings.setBuiltInZoomControls(true);
		}
	}

	public boolean contadorAnuncio(){
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		Integer instanciasCont = Integer.parseInt(prefs.getString("contador","0"));
		// Example: a stored "2" returns true and writes "0" back; "1", "0" or a missing key (read
		// as "0") return false and change nothing.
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
		return true;

	}
	@Override
	public void onBackPressed() {
		long tiempo ;
		finContador = System.currentTimeMillis();
		// Integer division floors to whole seconds: 60999 ms gives 60, which fails the check
		// below, while 61000 ms gives 61 and passes.
		tiempo = (finContador - inicioContador )/1000 ;
		// && short-circuits, so with no loaded ad the counter is neither read nor reset, and once
		// the counter test passes the time is not checked.
		if (mInterstitialAd != null && (this.contadorAnuncio() || tiempo >60)) {
			mInterstitialAd.show(this);
			this.reiniciaContador();

			finish();
		} else {
			finish();
		}
	}
}
