/*
 * Shows a bundled HTML page in a zoomable WebView and, when back is pressed, may show an
 * interstitial ad before closing. The ad appears only if it has loaded and either the "contador"
 * value in the "contadorAnuncio" preferences is above 1 or more than 60 whole seconds have passed
 * since onCreate. Showing the ad sets that counter back to "0" in the same preferences file, which
 * every activity in the app opening that name shares.
 */
package com.brileria.asheiredemo.merinla;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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

public class oddun16 extends Activity {
	/**
	 * Null until onAdLoaded runs, and set back to null if loading fails; onBackPressed treats null
	 * as no ad to show.
	 */
	InterstitialAd mInterstitialAd;

	long inicioContador;
	long finContador;

	private WebView webView;
	private Intent inten;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.webview);
		
		WebView mWebView = findViewById(R.id.webView1);
		inten = new Intent(oddun16.this, Odduns_Merinla.class);
		inicioContador = System.currentTimeMillis();

		// Initialize AdMob
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) { }
		});

		// Load Interstitial Ads
		AdRequest adRequest = new AdRequest.Builder().build();

		// Loading is asynchronous, so a back press before the callback fires finds no ad and
		// simply closes.
		InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
				new InterstitialAdLoadCallback() {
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

		if (mWebView != null) {
			mWebView.loadUrl("file:///android_asset/14-16.htm");
			mWebView.getSettings().setBuiltInZoomControls(true);
		}	
	}
	
	public boolean contadorAnuncio(){
		boolean mostrarAnun = false;
		SharedPreferences preferenceCont = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		// A missing key reads as "0"; a stored value that is not a whole number makes parseInt
		// throw.
		Integer conteo = Integer.parseInt(preferenceCont.getString("contador", "0"));

		// Only 2 or more gives true: "2" returns true and resets to "0", while "1" returns false
		// without writing.
		if(conteo > 1) {
			mostrarAnun = true;
			// Reiniciamos el conteo
			Editor editor = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit();
			editor.putString("contador", "0");
			editor.commit();
		}
		return mostrarAnun;
	}

	public boolean reiniciaContador(){
		boolean mostrarAnun = true;
		SharedPreferences preferenceCont = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		Integer conteo = Integer.parseInt(preferenceCont.getString("contador", "0"));

		Editor editor = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit();
		editor.putString("contador", "0");
		editor.commit();

		return mostrarAnun;
	}
	
	@Override
	public void onBackPressed() {
		finContador = System.currentTimeMillis();
		// Integer division drops the remainder: 60999 ms gives 60, which fails the test below,
		// while 61000 ms gives 61.
		long total = (finContador - inicioContador)/1000;

		// With no ad loaded, && stops early and contadorAnuncio never runs, so the counter is
		// untouched; otherwise contadorAnuncio runs first and may reset it even when the time test
		// alone would pass.
		if (mInterstitialAd != null && (contadorAnuncio() || total > 60)) {
			mInterstitialAd.show(this);
			reiniciaContador();
			finish();
		} else {
			finish();
		}	
	}
}
