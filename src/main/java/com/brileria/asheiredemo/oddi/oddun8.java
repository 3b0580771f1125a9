/*
 * Displays the bundled page 7-8.htm with built-in zoom and, when Back is pressed, may show a
 * preloaded interstitial ad before closing. The ad is loaded asynchronously in onCreate into
 * mInterstitialAd. The Back decision combines that field, the time since onCreate and a string
 * counter under key "contador" in the "contadorAnuncio" preferences, which this class only reads
 * and resets to "0".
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

public class oddun8 extends Activity {
	private WebView webView;
	private Intent inten ;

	InterstitialAd mInterstitialAd;
	/**
	 * Milliseconds at onCreate; onBackPressed subtracts it from the time of the Back press to get
	 * the visit length.
	 */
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
			webview.loadUrl("file:///android_asset/7-8.htm");
			WebSettings webSettings = webview.getSettings();
			webSettings.setBuiltInZoomControls(true);
		}
	}

	public boolean contadorAnuncio(){
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		// The counter is kept as a string, so it is parsed here; a value that is not a number
		// makes parseInt throw NumberFormatException.
		Integer instanciasCont = Integer.parseInt(prefs.getString("contador","0"));
		if(instanciasCont>1){
			prefs = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
			// commit writes synchronously, so the reset is stored before true is returned.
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
		// Example: a press 90000 ms after onCreate gives 90 seconds, enough to show a loaded ad
		// even when the counter is 0 or 1.
		tiempo = (finContador - inicioContador )/1000 ;
		if (mInterstitialAd != null && (this.contadorAnuncio() || tiempo >60)) {
			mInterstitialAd.show(this);
			// Runs after the ad was shown for either reason, so a show triggered by time also
			// zeroes the counter.
			this.reiniciaContador();

			finish();
		} else {
			finish();
		}
	}
}
