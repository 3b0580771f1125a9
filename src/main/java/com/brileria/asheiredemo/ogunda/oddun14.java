/*
 * Shows one packaged HTML page inside a WebView with zoom controls and may display an interstitial
 * ad as the screen closes. onCreate timestamps the opening and begins an ad load, and the callback
 * later stores the result in mInterstitialAd. On back press, a loaded ad is shown only when the
 * shared "contadorAnuncio" counter exceeds 1 or more than 60 seconds have elapsed. The counter is
 * then reset and the activity finishes.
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

public class oddun14 extends Activity {

	private WebView webView;
	/**
	 * Assigned by onAdLoaded and nulled by onAdFailedToLoad; null means back closes the screen
	 * without an ad.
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
		// The load completes asynchronously, so an early back press can find the field still null.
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
			mWebView.loadUrl("file:///android_asset/3-14.htm");
			mWebView.getSettings().setBuiltInZoomControls(true);
		}

	}

	/**
	 * Returns true when the stored counter parses to more than 1, committing "0" before returning.
	 * For example, "2" gives true, while "1" or a missing key (default "0") gives false. A stored
	 * value that is not an integer makes parseInt throw.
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
		// Integer seconds since onCreate: 90200 ms gives 90, which passes, and 45000 ms gives 45,
		// which fails.
		long tiempo = (finContador - inicioContador) / 1000;

		// && skips everything when no ad has loaded, leaving the counter as is. || reaches the
		// time test only if the counter check fails.
		if (mInterstitialAd != null && (contadorAnuncio() || tiempo > 60)) {
			mInterstitialAd.show(oddun14.this);
			reiniciaContador();
			finish();
		} else {
			finish();
		}

	}
}
