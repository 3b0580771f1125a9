/*
 * Renders one packaged HTML page in a zoom-enabled WebView and offers an interstitial ad on exit.
 * onCreate notes the start time and asks for an ad, which the load callback later assigns to
 * mInterstitialAd. When back is pressed, the ad is shown only if it has loaded and either the
 * stored "contadorAnuncio" counter is above 1 or more than 60 seconds have gone by. The counter is
 * then reset to "0".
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

public class oddun11 extends Activity {

	private WebView webView;
	/**
	 * Null until onAdLoaded delivers an ad, and returned to null in onAdFailedToLoad; the back
	 * handler checks it before use.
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
		// The ad is loaded asynchronously, so a quick back press may close the screen with the
		// field still null.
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

		if (mWebView != null) {
			mWebView.loadUrl("file:///android_asset/3-11.htm");
			mWebView.getSettings().setBuiltInZoomControls(true);
		}

	}

	/**
	 * Returns true when the saved counter parses above 1, after synchronously committing "0" in
	 * its place. For example, "5" gives true and is reset, while "1" gives false and is kept.
	 * Non-numeric text makes parseInt throw.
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
		// Whole seconds by integer division: 75400 ms gives 75, which passes, and 59999 ms gives
		// 59, which fails.
		long tiempo = (finContador - inicioContador) / 1000;

		// Short-circuit evaluation means a null ad never reaches contadorAnuncio, so the counter
		// survives. A counter hit skips the time test.
		if (mInterstitialAd != null && (contadorAnuncio() || tiempo > 60)) {
			mInterstitialAd.show(oddun11.this);
			reiniciaContador();
			finish();
		} else {
			finish();
		}

	}
}
