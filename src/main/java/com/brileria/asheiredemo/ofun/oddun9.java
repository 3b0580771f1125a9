/*
 * Shows the bundled page 10-9.htm in a zoomable WebView and may display an interstitial ad when
 * the user presses back. The ad is requested asynchronously in onCreate and saved in
 * mInterstitialAd by the load callbacks, next to a start timestamp. At back press a loaded ad is
 * shown if the "contador" preference exceeds 1 or more than 60 seconds have elapsed; every path
 * then calls finish.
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

public class oddun9 extends Activity {
	private WebView webView;
	/**
	 * Assigned only inside the load callbacks; non-null means an ad is ready.
	 */
	InterstitialAd mInterstitialAd;
	
	private Intent inten;
	/**
	 * Millisecond timestamps: the start is set in onCreate and the end at back press.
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
				
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
	        @Override
	        public void onInitializationComplete(InitializationStatus initializationStatus) {
	        }
	    });
			
        AdRequest adRequest = new AdRequest.Builder().build();
		// The load completes later, so mInterstitialAd can still be null on an early back press.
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
			webview.loadUrl("file:///android_asset/10-9.htm");
			webview.getSettings().setBuiltInZoomControls(true);
		}
	
	}
	
	/**
	 * Returns true and resets the count to "0" only when the stored value is above 1; e.g. "4"
	 * returns true, while the default "0" returns false.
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
	 * Always writes "0" and returns true unless parsing the current value throws first.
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
	    // 300000 ms gives 300 seconds; anything under 61000 ms gives 60 or less and fails the time
	    // test.
	    long diffSeconds =  (finContador - inicioContador) / 1000;
	    	
	    // Show the interstitial when the counter is high enough or after more than a minute on the page
	    if(mInterstitialAd != null){
	    	// When contadorAnuncio returns true it has already reset the count, and the
	    	// elapsed-time test is not evaluated.
	    	if( contadorAnuncio() || diffSeconds > 60){
	            mInterstitialAd.show(this);
	            reiniciaContador();
	            finish();
	        }else{
	            finish();
	        }
	    }else{
	    	// With no ad loaded, the counter is neither read nor reset.
	    	finish();
	    }
	}
	
}
