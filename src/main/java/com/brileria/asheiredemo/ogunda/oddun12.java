/*
 * Displays one bundled HTML file in a WebView with built-in zoom and may show an interstitial ad
 * when the user goes back. onCreate saves the opening timestamp and starts the ad request, and its
 * callback later sets mInterstitialAd. onBackPressed needs both a loaded ad and a trigger, either
 * the "contadorAnuncio" preference counter above 1 or more than 60 seconds on screen. After
 * showing the ad it resets the counter and closes.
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

public class oddun12 extends Activity {

	private WebView webView;
	/**
	 * Set only by the load callback (null on failure), so it is null until a load has succeeded.
	 */
	InterstitialAd mInterstitialAd;
	long inicioContador, finContador;
	private Intent inten;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);

		WebView mWebView = findViewById(R.id.webView1);

		inten = new Intent(this, Odduns_Ogunda.class);
		inicioContador = System.currentTimeMillis();


		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		AdRequest adRequest = new AdRequest.Builder().build();
		// The callback arrives after onCreate returns, so the ad may not be ready if the user
		// leaves early.
		InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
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

		if (mWebView != null) {
			mWebView.loadUrl("file:///android_asset/3-12.htm");
			mWebView.getSettings().setBuiltInZoomControls(true);
		}

	}

	/**
	 * Returns true and writes "0" with a blocking commit when the parsed counter is greater than
	 * 1. For example, "2" gives true, while a missing key, read as "0", gives false. A non-integer
	 * stored string throws in parseInt.
	 */
	public boolean contadorAnuncio() {
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		String contador = prefs.getString("contador", "0");
		final Integer numero = Integer.parseInt(contador);

		if (numero > 1) {
			SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit();
			editor.putString("contador", "0");
			editor.commit();
			return true;
		} else {
			return false;

		}
	}

	public boolean reiniciaContador() {
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		String contador = prefs.getString("contador", "0");
		final Integer numero = Integer.parseInt(contador);

		SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit();
		editor.putString("contador", "0");
		editor.commit();
		return true;

	}

	@Override
	public void onBackPressed() {
		finContador = System.currentTimeMillis();
		// Truncating division gives whole seconds: 120500 ms gives 120, which passes, and 60800 ms
		// gives 60, which does not.
		long tiempo = (finContador - inicioContador) / 1000;

		// If the ad is null, && stops early and the counter stays as stored. If contadorAnuncio is
		// true, || never evaluates the time limit.
		if (mInterstitialAd != null && (contadorAnuncio() || tiempo > 60)) {
			mInterstitialAd.show(oddun12.this);
			reiniciaContador();
			finish();
		} else {
			finish();
		}

	}
}
