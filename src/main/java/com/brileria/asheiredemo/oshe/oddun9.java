/*
 * Displays the bundled asset page 5-9.htm in a zoomable WebView and requests an interstitial ad as
 * soon as the screen is created. On back press the ad is shown only if it has loaded and either
 * the "contador" value in the "contadorAnuncio" preferences is 2 or more or over 60 seconds have
 * elapsed since onCreate. The counter is a string and is reset to "0" when the ad appears. The
 * activity finishes either way.
 */
package com.brileria.asheiredemo.oshe;

import android.app.Activity;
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
import com.brileria.asheiredemo.Odduns_Oshe;
import com.brileria.asheiredemo.R;

public class oddun9 extends Activity {

	private Intent inten;
	private WebView webView;

	long inicioContador;
	long finContador;
	/**
	 * Assigned only by onAdLoaded and cleared by onAdFailedToLoad; a null value makes the back
	 * handler skip the ad.
	 */
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState){

		super.onCreate(savedInstanceState);

		setContentView(R.layout.webview);

		WebView view = findViewById(R.id.webView1);

		inten = new Intent(oddun9.this, Odduns_Oshe.class);
		inicioContador = System.currentTimeMillis();

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		AdRequest adRequest = new AdRequest.Builder().build();

		InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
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

		// findViewById yields null when the layout has no webView1, and then the page is not
		// loaded, although the ad request has already been sent.
		if(view != null) // verificar se ele encontrou o webview
		{
			view.loadUrl("file:///android_asset/5-9.htm"); {
				WebSettings webSettings = view.getSettings();
				webSettings.setBuiltInZoomControls(true);
			}   }
	}

	public boolean contadorAnuncio(){

		SharedPreferences prefs = getSharedPreferences("contadorAnuncio", 0);
		String restoredText = prefs.getString("contador", "0");

		// For example, a stored "2" returns true and is rewritten as "0", while "0" or "1" returns
		// false and leaves the value unchanged.
		if(Integer.parseInt(restoredText) > 1){

			SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio", 0).edit();
			editor.putString("contador", "0");
			editor.commit();

			return true;

		}else{
			return false;
		}

	}

	public boolean reiniciaContador(){

		SharedPreferences prefs = getSharedPreferences("contadorAnuncio", 0);
		String restoredText = prefs.getString("contador", "0");
		int numero = Integer.parseInt(restoredText);

		SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio", 0).edit();
		editor.putString("contador", "0");
		editor.commit();

		return true;

	}

	public void onBackPressed() {

		finContador = System.currentTimeMillis();

		long diferencaContador = (finContador - inicioContador)/1000;

		// The counter check is evaluated first and only when an ad is loaded; the 60-second rule
		// decides only when that check returns false.
		if(mInterstitialAd != null && ( contadorAnuncio() || diferencaContador > 60) ) {
			mInterstitialAd.show(oddun9.this);
			reiniciaContador();
			finish();
		} else {
			finish();
		}
	}

}
