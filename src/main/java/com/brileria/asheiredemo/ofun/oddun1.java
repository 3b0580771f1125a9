/*
 * Presents the bundled page 10-1.htm in a zoomable WebView and, when the user presses Back, may
 * show an interstitial ad and then finishes. Ad loading starts in onCreate and completes in a
 * callback that fills mInterstitialAd. The Back handler shows the ad only if it is loaded and
 * either the preferences counter exceeds 1 or the screen was open more than 60 seconds.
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
import com.brileria.asheiredemo.MainActivity;
import com.brileria.asheiredemo.R;

public class oddun1 extends Activity {
	private WebView webView;
	private Intent inten ;

	InterstitialAd mInterstitialAd;
	long inicioContador;
	long finContador ;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);

		WebView webview = findViewById(R.id.webView1);
		inten = new Intent(this, MainActivity.class);
		// Taken before the ad load starts; onBackPressed uses it to measure how long the page was
		// open.
		inicioContador = System.currentTimeMillis(); 

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		AdRequest adRequest = new AdRequest.Builder().build();
		// The callback may run after onBackPressed; until then the field stays null and Back
		// closes the screen without an ad.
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
			webview.loadUrl("file:///android_asset/10-1.htm");
			WebSettings webSettings = webview.getSettings();
			webSettings.setBuiltInZoomControls(true);
		}
	}

	public boolean contadorAnuncio(){
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		// Parsed from a string value; the default "0" covers a first run where the key does not
		// exist yet.
		Integer instanciasCont = Integer.parseInt(prefs.getString("contador","0"));
		if(instanciasCont>1){
			prefs = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
			// commit blocks until the write finishes, so the zero is stored before the method
			// returns true.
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
		// Example: 61000 ms since onCreate divides to 61 seconds, just over the limit in the check
		// below.
		tiempo = (finContador - inicioContador )/1000 ;
		if (mInterstitialAd != null && (this.contadorAnuncio() || tiempo >60)) {
			mInterstitialAd.show(this);
			// Zeroes the counter after any shown ad, including one shown because of the time
			// limit.
			this.reiniciaContador();

			finish();
		} else {
			finish();
		}
	}
}
