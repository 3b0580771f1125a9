/*
 * Loads the bundled page 10-7.htm into a zoomable WebView and may show an interstitial ad when
 * back is pressed. onCreate takes a start timestamp and begins an asynchronous ad load; its
 * callbacks store the ad in mInterstitialAd or clear it. At back press a loaded ad is shown when
 * the "contador" preference is above 1 or more than 60 seconds have passed, after which the
 * activity finishes.
 */
package com.brileria.asheiredemo.ofun;

import android.app.Activity;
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
import com.brileria.asheiredemo.Odduns_Ofun;
import com.brileria.asheiredemo.R;

public class oddun7 extends Activity {
	private WebView webView;
	/**
	 * Set and cleared only by the load callbacks; onBackPressed shows an ad only when this is
	 * non-null.
	 */
	InterstitialAd mInterstitialAd;

	private Intent inten;
	long inicioContador, finContador;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);

		WebView webview = findViewById(R.id.webView1);
		inten = new Intent(this, Odduns_Ofun.class);
	
		// Start of the time spent on this page
		inicioContador = System.currentTimeMillis();
	
		// Initialization completes in the background; the listener is empty, so nothing here
		// depends on its result.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
		    @Override
		    public void onInitializationComplete(InitializationStatus initializationStatus) {
		    }
		});
		
		AdRequest adRequest = new AdRequest.Builder().build();
		// Returns before any ad is available; the outcome arrives later through one of the
		// callbacks.
		InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
		
				new InterstitialAdLoadCallback() {
		            @Override
		            public void onAdLoaded(InterstitialAd interstitialAd) {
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
			webview.loadUrl("file:///android_asset/10-7.htm");
			webview.getSettings().setBuiltInZoomControls(true);
		}
	
	}
	
	/**
	 * Returns true only when the stored count is 2 or more, resetting it to "0" as a side effect;
	 * a missing key counts as "0" and returns false.
	 */
	public boolean contadorAnuncio(){
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio", MODE_PRIVATE);
		
		String restoredText = prefs.getString("contador", "0");
		// A stored value that is not a decimal int throws NumberFormatException here.
		int limite = Integer.parseInt(restoredText);
		
		if(limite >1){
			SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio", MODE_PRIVATE).edit();
			editor.putString("contador", "0");
			editor.commit();
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Always stores "0" and returns true; parsing the current value can still throw first.
	 */
	public boolean reiniciaContador(){
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio", MODE_PRIVATE);
		
		String restoredText = prefs.getString("contador", "0");
		int limite = Integer.parseInt(restoredText);
		
		SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio", MODE_PRIVATE).edit();
		
		editor.putString("contador", "0");
		editor.commit();
		
		return true;
	}
	
		@Override
		public void onBackPressed() {
			finContador = System.currentTimeMillis();
		    // Integer division truncates, so 60999 ms gives 60, which does not exceed 60, and the
		    // counter then decides alone.
		    long diffSeconds =  (finContador - inicioContador) / 1000;
		    
		    // Show the interstitial when the counter is high enough or after more than a minute on the page
		    if(mInterstitialAd != null){
		    	// contadorAnuncio is evaluated first, and on true it has already reset the count
		    	// before the time test would be reached.
		    	if(contadorAnuncio() || diffSeconds > 60){
	                mInterstitialAd.show(this);
	                reiniciaContador();
	                finish();
	            }else{
	            	finish();
	            }
	        }else{
	        	// No ad means no counter check or reset, only finish.
	        	finish();
	        }
	}
}
