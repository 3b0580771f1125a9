/*
 * Shows the bundled page 10.htm in a WebView with built-in zoom and, on Back, can show an
 * interstitial ad before the activity finishes. The ad request starts in onCreate and resolves
 * later in a callback that sets or clears mInterstitialAd. onBackPressed combines that field with
 * the seconds since onCreate and the counter stored in the "contadorAnuncio" preferences.
 */
package com.brileria.asheiredemo.ofun;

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
import com.brileria.asheiredemo.Odduns_Ofun;
import com.brileria.asheiredemo.R;

public class oddun extends Activity {
	private WebView webView;
	private Intent inten ;

	InterstitialAd mInterstitialAd;
	long inicioContador;
	long finContador ;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);

		WebView webview = findViewById(R.id.webView1);
		inten = new Intent(this, Odduns_Ofun.class);
		inicioContador = System.currentTimeMillis(); 

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		AdRequest adRequest = new AdRequest.Builder().build();
		// Asynchronous: nothing is shown here, and a Back press before the callback runs finds
		// mInterstitialAd null and just finishes.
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
						// Keeps the field null after a failed load so onBackPressed skips the ad.
						mInterstitialAd = null;
					}
				});

		if (webview != null) {
			webview.loadUrl("file:///android_asset/10.htm");
			WebSettings webSettings = webview.getSettings();
			webSettings.setBuiltInZoomControls(true);
		}
	}

	public boolean contadorAnuncio(){
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		// A missing key falls back to "0", giving 0 and a false result; non-numeric text makes
		// parseInt throw NumberFormatException.
		Integer instanciasCont = Integer.parseInt(prefs.getString("contador","0"));
		if(instanciasCont>1){
			prefs = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
			// Resetting here means a true result also consumes the counter before the ad is shown.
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
		// Example: 120000 ms elapsed gives 120, so a loaded ad is shown whatever the counter
		// holds.
		tiempo = (finContador - inicioContador )/1000 ;
		if (mInterstitialAd != null && (this.contadorAnuncio() || tiempo >60)) {
			mInterstitialAd.show(this);
			this.reiniciaContador();

			finish();
		} else {
			finish();
		}
	}
}
