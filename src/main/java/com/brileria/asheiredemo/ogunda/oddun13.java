/*
 * Opens one local HTML page in a zoomable WebView and ties an optional interstitial ad to the back
 * key. onCreate stores the start time and requests an ad, which the load callback places in
 * mInterstitialAd when ready. onBackPressed shows it only if it loaded and either the
 * "contadorAnuncio" preferences counter is above 1 or more than 60 seconds have passed. It then
 * resets the counter and finishes either way.
 */
package com.brileria.asheiredemo.ogunda;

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
import com.brileria.asheiredemo.Odduns_Ogunda;
import com.brileria.asheiredemo.R;

public class oddun13 extends Activity{

	private WebView webView;
	/**
	 * Remains null until an ad loads, and is set to null again if loading fails; onBackPressed
	 * relies on this.
	 */
	InterstitialAd mInterstitialAd;
	long inicioContador,finContador;
	private Intent inten;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);

		WebView mWebView=findViewById(R.id.webView1);

		inten = new Intent(this, Odduns_Ogunda.class);
		inicioContador = System.currentTimeMillis();


		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		AdRequest adRequest = new AdRequest.Builder().build();
		// Because loading is asynchronous, leaving before the callback fires skips the ad
		// entirely.
		InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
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

		if(mWebView!=null) {
			mWebView.loadUrl("file:///android_asset/3-13.htm");
			mWebView.getSettings().setBuiltInZoomControls(true);
		}

	}

	/**
	 * Parses the stored "contador" value and, if it is over 1, commits "0" and returns true;
	 * otherwise it returns false with no write. For example, "4" gives true and "0" gives false.
	 * Non-numeric data throws from parseInt.
	 */
	public boolean contadorAnuncio( ){
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		String contador = prefs.getString("contador", "0");
		final Integer numero = Integer.parseInt(contador);

		if (numero>1){
			SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit();
			editor.putString("contador","0");
			editor.commit();
			return true;
		}else
		{ return false;

		}
	}

	public boolean reiniciaContador( ){
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		String contador = prefs.getString("contador", "0");
		final Integer numero = Integer.parseInt(contador);

		SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit();
		editor.putString("contador","0");
		editor.commit();
		return true;

	}

	@Override
	public void onBackPressed() {
		finContador = System.currentTimeMillis();
		// Seconds are truncated, so 60999 ms counts as 60 and fails the check below, while 61000
		// ms passes.
		long tiempo= (finContador - inicioContador)/1000;

		// A null ad short-circuits the check before contadorAnuncio, so the counter is not reset.
		// The time test runs only when the counter check returns false.
		if (mInterstitialAd != null && (contadorAnuncio() || tiempo>60)){
			mInterstitialAd.show(oddun13.this);
			reiniciaContador();
			finish();
		}
		else {
			finish();
		}

	}
}
