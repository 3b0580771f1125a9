/*
 * Shows the asset page 6-9.htm in a WebView with zoom controls and, when the user presses Back,
 * may show an interstitial ad before the activity finishes. onCreate records a start time and
 * starts an ad load whose callback sets mInterstitialAd, or clears it on failure. onBackPressed
 * uses that ad only if it exists and either more than 60 seconds have passed or the
 * "contadorAnuncio" counter is 2 or more. After showing the ad, it zeroes the counter.
 */
package com.brileria.asheiredemo.obara;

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
import com.brileria.asheiredemo.Odduns_Obara;
import com.brileria.asheiredemo.R;

public class oddun9 extends Activity {
	long inicioContador;
	long finContador;
	private WebView webView;
	private Intent inten;
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		final WebView webView = findViewById(R.id.webView1);

		inten = new Intent(this, Odduns_Obara.class);
		// Start timestamp in milliseconds, used by onBackPressed for the more-than-60-seconds
		// rule.
		inicioContador = System.currentTimeMillis();
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		// The request completes later through the callback; until then the Back handler sees a
		// null ad.
		InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {
				oddun9.this.mInterstitialAd = interstitialAd;
				Log.i("FadeMove", "onAdLoaded");
			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				Log.i("FadeMove", loadAdError.getMessage());
				// Null here makes Back finish without showing anything.
				mInterstitialAd = null;
			}
		});

		if (webView != null) {
			webView.loadUrl("file:///android_asset/6-9.htm");
			webView.getSettings().setBuiltInZoomControls(true);
		}
	}

	public boolean contadorAnuncio() {
		final SharedPreferences numAnuncio = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		// The counter is kept as a string with "0" as the default; unparseable text would throw
		// from parseInt.
		final int numAds = Integer.parseInt(numAnuncio.getString("contador", "0"));
		// At 2 or above, the counter is reset and the method returns true; at 0 or 1 it returns
		// false and writes nothing.
		if (numAds > 1) {
			final SharedPreferences.Editor contEd = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit();
			contEd.putString("contador", "0");
			contEd.commit();
			return true;
		}
		return false;
	}

	/**
	 * Forces the counter to "0" with a synchronous commit and always reports true.
	 */
	@SuppressWarnings("unused")
	public boolean reiniciaContador() {
		final SharedPreferences numAnuncio = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		final int numAds = Integer.parseInt(numAnuncio.getString("contador", "0"));
		final SharedPreferences.Editor contEd2 = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit();
		contEd2.putString("contador", "0");
		contEd2.commit();
		return true;
	}

	public void onBackPressed() {
		finContador = System.currentTimeMillis();
		// Whole seconds: 61200 ms gives 61, which allows the ad, and 30000 ms gives 30, which does
		// not.
		long tiempo = (finContador - inicioContador) / 1000;
		if (mInterstitialAd != null) {
			// The counter check is evaluated first every time, so a counter of 2 or more is reset
			// here even when the time condition already holds.
			if (contadorAnuncio() == true || tiempo > 60) {
				mInterstitialAd.show(this);
				reiniciaContador();
				finish();
			} else {
				finish();
			}
		} else {
			finish();
		}
	}
}
