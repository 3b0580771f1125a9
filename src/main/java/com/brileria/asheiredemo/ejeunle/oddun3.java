/*
 * Puts 8-3.htm from the app's assets into a WebView and, on back press, may show an interstitial
 * ad before finishing. onCreate records when the screen opened and begins an asynchronous
 * interstitial load that fills or nulls mInterstitialAd. onBackPressed weighs the loaded ad, the
 * seconds elapsed and a count string kept under "contador" in the private preferences file
 * "contadorAnuncio". The counter methods write "0" back to that count.
 */
package com.brileria.asheiredemo.ejeunle;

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
import com.brileria.asheiredemo.Odduns_Ejeunle;
import com.brileria.asheiredemo.R;

public class oddun3 extends Activity {
	private Intent inten;
	/**
	 * Set by the load callback; null before it runs and after a failed load.
	 */
	InterstitialAd mInterstitialAd;
	long inicioContador;
	long finContador;
	private WebView webView;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);

		WebView myWebView = findViewById(R.id.webView1);

		inten = new Intent(oddun3.this, Odduns_Ejeunle.class);

		////////////// ADMOB////////////////////////////////////////

		inicioContador = System.currentTimeMillis();

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {}
		});

		// Request for Ads
		AdRequest adRequest = new AdRequest.Builder().build();

		// Load ads into Interstitial Ads
		InterstitialAd.load(oddun3.this, "ca-app-pub-0000000000000000/0000000000", adRequest,new InterstitialAdLoadCallback() {

					@Override
					public void onAdLoaded(InterstitialAd interstitial) {

						// The mInterstitialAd reference will be null until
						// an ad is loaded.

						mInterstitialAd = interstitial;
						Log.i("FadeMove", "onAdLoaded");
					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						Log.i("FadeMove", loadAdError.getMessage());
						mInterstitialAd = null;
					}
				});

		////////FIM ADMOB//////////////////////////////////


		if (myWebView != null) {

			myWebView.loadUrl("file:///android_asset/8-3.htm");


			myWebView.getSettings().setBuiltInZoomControls(true);

		}

	}

	/**
	 * True only for a stored count above 1, which is reset to "0" first; a missing key reads as
	 * "0". A non-numeric value makes parseInt throw.
	 */
	public boolean contadorAnuncio() {
		int contador;

		SharedPreferences guardarPreferences = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		String string2 = guardarPreferences.getString("contador", "0");
		contador = Integer.parseInt(string2);
		if (contador > 1) {
			Editor editor = getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE).edit();
			editor.putString("contador", "0");
			// commit writes synchronously before true is returned.
			editor.commit();
			return true;
		}

		return false;
	}

	/**
	 * Unconditionally stores "0" and reports true.
	 */
	public boolean reiniciaContador() {
		int contador;

		SharedPreferences guardarPreferences = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		String string = guardarPreferences.getString("contador", "0");
		contador = Integer.parseInt(string);

		Editor editor = getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE).edit();
		editor.putString("contador", "0");
		editor.commit();
		return true;
	}

	// Show Ads
	@Override
	public void onBackPressed() {

		finContador = System.currentTimeMillis();
		long tempoExec = finContador - inicioContador;
		// Seconds rounded down: 60,400 ms is 60, so the 60 s window still applies.
		long x =  tempoExec/1000;

		// Without parentheses this still groups as null || (count check false && x <= 60), since
		// && binds tighter than ||. Example: a loaded ad, count "1" and 30 s finishes without it;
		// count "2" at any time shows it.
		if (mInterstitialAd == null || contadorAnuncio()==false && x <=60) {

			finish();
		}else {

			// Show Ads
			mInterstitialAd.show(oddun3.this);
			// The count is cleared after the show request.
			reiniciaContador();
			finish();
		}


	}

}
