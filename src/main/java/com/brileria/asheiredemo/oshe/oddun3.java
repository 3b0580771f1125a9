/*
 * Presents the bundled page 5-3.htm in a zoomable WebView and may show an interstitial ad on back
 * press. onCreate notes the start time, initializes the Mobile Ads SDK and requests an ad, then
 * loads the page. The ad's callback fills mInterstitialAd. onBackPressed checks that ad, the
 * elapsed seconds and a SharedPreferences counter before finishing.
 */
package com.brileria.asheiredemo.oshe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.brileria.asheiredemo.Odduns_Oshe;
import com.brileria.asheiredemo.R;

public class oddun3 extends Activity { 


	private WebView webView;
	private Intent inten;
	/**
	 * Null until the asynchronous load callback supplies an ad, and reset to null on failure, so
	 * back presses before that simply close the activity.
	 */
	InterstitialAd mInterstitialAd;

	long inicioContador, finContador;


	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		WebView webView1 = findViewById(R.id.webView1);
		inten = new Intent(this, Odduns_Oshe.class);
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
					public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
						// The mInterstitialAd reference will be null until
						// an ad is loaded.
						mInterstitialAd = interstitialAd;
						Log.i("FadeMove", "onAdLoaded");
					}

					@Override
					public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
						// Handle the error
						Log.i("FadeMove", loadAdError.getMessage());
						mInterstitialAd = null;
					}
				});

		// Avoids a NullPointerException when the layout lacks this view, at the cost of an empty
		// screen.
		if (webView1 != null) {
			webView1.loadUrl("file:///android_asset/5-3.htm");
			WebSettings webSettings = webView1.getSettings();
			webSettings.setBuiltInZoomControls(true);
		}

	}

	/**
	 * Returns true only if the stored counter is 2 or more, resetting it to "0" in that case: "4"
	 * gives true, while "1" gives false unchanged. Non-numeric text makes parseInt throw
	 * NumberFormatException.
	 */
	public boolean contadorAnuncio() {
		//Contador Anuncio
		SharedPreferences prefskp = getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE);
		String restoredText = prefskp.getString("contador", "0");

		if (Integer.parseInt(restoredText)>1) {

			SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE).edit();
			editor.putString("contador", "0");
			editor.commit();
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Stores "0" and returns true every time, but the old value is parsed first, so non-numeric
	 * text throws before the reset.
	 */
	public boolean reiniciaContador() {
		//Contador Anuncio
		SharedPreferences prefskp = getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE);
		String restoredText = prefskp.getString("contador", "0");

		int i = Integer.parseInt(restoredText);

		SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE).edit();
		editor.putString("contador", "0");
		editor.commit();
		return true;

	}


	

	@Override
	public void onBackPressed() {
		finContador = System.currentTimeMillis();
		// Truncating division: 60999 ms gives 60, which is not above 60, while 61000 ms gives 61,
		// which is.
		long dif = (finContador - inicioContador) / 1000;

		if(mInterstitialAd != null){

			// contadorAnuncio is evaluated first and may reset the counter; the time condition is
			// checked only if it returns false. All paths finish.
			if (contadorAnuncio()||dif>60) {
				
				mInterstitialAd.show(oddun3.this);
				reiniciaContador();
				finish();
			}else{
				finish();
			}
		}else{
			finish();
		}

	}

}
