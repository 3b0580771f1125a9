/*
 * Shows the bundled page 10-5.htm in a zoomable WebView and decides at back press whether to show
 * an interstitial ad first. onCreate stamps the start time and requests the ad asynchronously, and
 * the result lands in mInterstitialAd through the load callbacks. At back press a loaded ad is
 * shown when the "contador" preference is above 1 or more than 60 whole seconds have passed, and
 * the activity then finishes.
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

public class oddun5 extends Activity {
	private WebView webView;
	/**
	 * Written only from the load callbacks; a non-null value means an ad is ready to show.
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
				
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
	        @Override
	        public void onInitializationComplete(InitializationStatus initializationStatus) {
	        }
	    });
			
        AdRequest adRequest = new AdRequest.Builder().build();
		// Returns at once; the outcome arrives later through one of the two callbacks below.
		InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
			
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
				
		// No page is loaded if the layout has no webView1.
		if (webview != null) {
			webview.loadUrl("file:///android_asset/10-5.htm");
			webview.getSettings().setBuiltInZoomControls(true);
		}
			
	}
	
	/**
	 * Reads the count with a default of "0", so a missing key returns false; only values of 2 and
	 * up return true and reset the count to "0".
	 */
	public boolean contadorAnuncio(){
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio", MODE_PRIVATE);
		
		String restoredText = prefs.getString("contador", "0");
		int limite = Integer.parseInt(restoredText);
		
		if(limite >1){
		SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio", MODE_PRIVATE).edit();
		editor.putString("contador", "0");
		// commit writes synchronously, so the reset is stored before true is returned.
		editor.commit();
		return true;
		}else{
		 return false;
		}
	}
	
	/**
	 * Unconditionally stores "0" and returns true, but throws before writing if the current value
	 * is not an int.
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
	    // Whole seconds since onCreate; for example 125000 ms yields 125.
	    long diffSeconds =  (finContador - inicioContador) / 1000;
	    	
	    // Show the interstitial when the counter is high enough or after more than a minute on the page
	    if(mInterstitialAd != null){
	            // Short-circuit evaluation runs the counter check and its reset first; the time
	            // test runs only when the counter is 1 or less.
	            if( contadorAnuncio() || diffSeconds > 60){
	               	mInterstitialAd.show(this);
	                reiniciaContador();
	                finish();
	            }else{
	            	finish();
	            }
        }else{
        	// Without a loaded ad the counter is neither checked nor reset.
        	finish();
        }
	}	
}
