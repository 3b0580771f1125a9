/*
 * Displays the bundled page 10-8.htm in a WebView with built-in zoom and may show an interstitial
 * ad when the user goes back. onCreate stores the start time and starts an asynchronous ad load
 * whose callbacks fill or clear mInterstitialAd. onBackPressed uses the loaded ad, the elapsed
 * whole seconds and the "contador" value in the "contadorAnuncio" preferences to decide whether to
 * show the ad, then finishes.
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

public class oddun8 extends Activity {
	private WebView webView;
	/**
	 * Remains null until an ad loads, and goes back to null if loading fails.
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
		// Asynchronous: a back press before a callback runs sees a null ad and simply finishes.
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
				
		// If the layout has no webView1, the page is skipped without an error.
		if (webview != null) {
			webview.loadUrl("file:///android_asset/10-8.htm");
			webview.getSettings().setBuiltInZoomControls(true);
		}
	
	}
	
	/**
	 * Compares the stored count against 1: "5" returns true and is rewritten as "0", while "1"
	 * returns false unchanged.
	 */
	public boolean contadorAnuncio(){
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio", MODE_PRIVATE);
		
		String restoredText = prefs.getString("contador", "0");
		int limite = Integer.parseInt(restoredText);
		
		if(limite >1){
			SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio", MODE_PRIVATE).edit();
			editor.putString("contador", "0");
			// commit is synchronous, so the reset is stored before true is returned.
			editor.commit();
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Stores "0" and returns true on every call that does not throw; a non-numeric stored value
	 * makes parseInt throw first.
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
	    // Whole seconds, truncated: 61000 ms gives 61, just enough to pass the > 60 test.
	    long diffSeconds =  (finContador - inicioContador) / 1000;
	    
	    // Show the interstitial when the counter is high enough or after more than a minute on the page
	    if(mInterstitialAd != null){
	            // Short-circuit: contadorAnuncio runs and may reset the count first; the time test
	            // runs only when it returns false.
	            if( contadorAnuncio() || diffSeconds > 60){
	               	mInterstitialAd.show(this);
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
