/*
 * Shows the bundled page 8-14.htm in a WebView and, when back is pressed, may put an interstitial
 * ad up before finishing. onCreate stamps the creation time and starts an asynchronous
 * interstitial load, whose callback fills or clears mInterstitialAd. onBackPressed combines that
 * reference, the whole seconds since creation and a string count kept under "contador" in the
 * private preferences file "contadorAnuncio". The two counter methods read that count and may
 * store "0" in it.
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

public class oddun14 extends Activity {
	private Intent inten;
	InterstitialAd mInterstitialAd;
	/**
	 * Milliseconds since the epoch, taken in onCreate; onBackPressed subtracts it from the
	 * back-press time.
	 */
	long inicioContador;
	long finContador;
	private WebView webView;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);

		WebView myWebView = findViewById(R.id.webView1);

		inten = new Intent(oddun14.this, Odduns_Ejeunle.class);

		////////////// ADMOB////////////////////////////////////////
		
	    inicioContador = System.currentTimeMillis();
	    
	    // The empty listener ignores the initialisation status, and the ad load below starts
	    // without waiting for it.
	    MobileAds.initialize(this, new OnInitializationCompleteListener() {
	        @Override
	        public void onInitializationComplete(InitializationStatus initializationStatus) {}
	    });
	    
	    // Request for Ads
	    AdRequest adRequest = new AdRequest.Builder().build();

	    // Load ads into Interstitial Ads
	    InterstitialAd.load(oddun14.this, "ca-app-pub-0000000000000000/0000000000", adRequest,
	            new InterstitialAdLoadCallback() {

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

			// The page is read from the app's assets, not from the network.
			myWebView.loadUrl("file:///android_asset/8-14.htm");

			
			myWebView.getSettings().setBuiltInZoomControls(true);

		}

	}

	/**
	 * Example: a stored "2" is rewritten as "0" and true is returned, so the caller shows an ad; a
	 * stored "1" returns false and nothing is written. parseInt throws NumberFormatException on a
	 * non-numeric value.
	 */
	public boolean contadorAnuncio() {
		int contador;

		SharedPreferences guardarPreferences = getSharedPreferences(
				"contadorAnuncio", Context.MODE_PRIVATE);
		String string2 = guardarPreferences.getString("contador", "0");
		contador = Integer.parseInt(string2);
		if (contador > 1) {
			Editor editor = getSharedPreferences("contadorAnuncio",
					Context.MODE_PRIVATE).edit();
			editor.putString("contador", "0");
			editor.commit();
			return true;
		}

		return false;
	}

	/**
	 * Reads and parses the count, then unconditionally stores "0" and returns true.
	 */
	public boolean reiniciaContador() {
		int contador;

		SharedPreferences guardarPreferences = getSharedPreferences(
				"contadorAnuncio", Context.MODE_PRIVATE);
		String string = guardarPreferences.getString("contador", "0");
		contador = Integer.parseInt(string);

		Editor editor = getSharedPreferences("contadorAnuncio",
				Context.MODE_PRIVATE).edit();
		editor.putString("contador", "0");
		editor.commit();
		return true;
	}

	
	// Show Ads 
	@Override
	public void onBackPressed() {
		
		finContador = System.currentTimeMillis();
		long tempoExec = finContador - inicioContador;
		// Whole seconds on this screen; the fraction is dropped, so 60,999 ms counts as 60.
		long x =  tempoExec/1000;
		
	    // Close without an ad if no ad is loaded, or if the count is not above 1 and no more than
	    // 60 s have passed. contadorAnuncio is evaluated only when an ad exists, and it may reset
	    // the count itself. Example: count "0" at 45 s finishes plainly.
	    if (mInterstitialAd == null || (contadorAnuncio()==false && x <=60)) {
	      
	    	finish();
	    }else {
	            
	    	// Show Ads
	    	mInterstitialAd.show(oddun14.this);
	    	// Clears the count after show is requested, so the next back press reads "0".
	    	reiniciaContador();
	    	finish();
	    }
	

	}
	

}
