/*
 * Presents the bundled page 10-6.htm with built-in zoom and may show an interstitial ad as the
 * user leaves with back. The ad is loaded asynchronously from onCreate and kept in
 * mInterstitialAd, alongside a start timestamp. onBackPressed shows a loaded ad when the shared
 * "contador" preference is above 1 or the page has been open for more than 60 seconds, and
 * finishes in every case.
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

public class oddun6 extends Activity {
	private WebView webView;
	/**
	 * Null until the load callback delivers an ad; the failure callback clears it again.
	 */
	InterstitialAd mInterstitialAd;
	
	private Intent inten;
	/**
	 * Both hold System.currentTimeMillis values; only their difference, taken at back press, is
	 * used.
	 */
	long inicioContador, finContador;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
	
		WebView webview = findViewById(R.id.webView1);
		inten = new Intent(this, Odduns_Ofun.class);
		
		// Start of the time spent on this page
		inicioContador = System.currentTimeMillis();
		
		// The completion listener does nothing, and the ad load below does not wait for it.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
	        @Override
	        public void onInitializationComplete(InitializationStatus initializationStatus) {
	        }
	    });
	
        AdRequest adRequest = new AdRequest.Builder().build();
		// The request runs in the background, so the ad may still be missing when back is pressed.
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
		
		if (webview != null) {
			webview.loadUrl("file:///android_asset/10-6.htm");
			webview.getSettings().setBuiltInZoomControls(true);
		}
	
	}
	
	/**
	 * Example: a stored "2" returns true and is overwritten with "0"; a stored "0" or "1" returns
	 * false and is left unchanged.
	 */
	public boolean contadorAnuncio(){
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio", MODE_PRIVATE);
		
		String restoredText = prefs.getString("contador", "0");
		// Throws NumberFormatException if the stored text is not a decimal int.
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
	 * Always returns true after storing "0"; a non-numeric stored value makes it throw before the
	 * write.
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
	    // Truncating division: 90400 ms gives 90 seconds, which passes the > 60 test below.
	    long diffSeconds =  (finContador - inicioContador) / 1000;
	    	
	    // Show the interstitial when the counter is high enough or after more than a minute on the page
	    if(mInterstitialAd != null){
	    	// When contadorAnuncio returns true it has already reset the count, and the
	    	// elapsed-time test is skipped.
	    	if(contadorAnuncio() || diffSeconds > 60){
	    		mInterstitialAd.show(this);
	            reiniciaContador();
	            finish();
	        }else{
	        	finish();
	        }
	    }else{
	        // With no ad, contadorAnuncio is never called, so the stored count is left as it is.
	        finish();
	    }
	}	
}
