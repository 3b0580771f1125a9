/*
 * Renders a bundled HTML asset in a zoomable WebView and decides on back press whether to show an
 * interstitial ad. The ad request starts in onCreate together with a millisecond timer, and the
 * load callback stores the ad or null in mInterstitialAd. onBackPressed shows the ad only when it
 * has loaded and either the stored counter exceeds 1 or more than 60 seconds have passed,
 * resetting the counter afterwards. Each back press closes the activity.
 */
package com.brileria.asheiredemo.obara;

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
import com.brileria.asheiredemo.Odduns_Obara;
import com.brileria.asheiredemo.R;

public class oddun10 extends Activity {

	private WebView webView;
	private Intent inten;
	InterstitialAd mInterstitialAd;
	  /**
	   * Hold System.currentTimeMillis readings; their difference is the time on the page in
	   * milliseconds.
	   */
	  long inicioContador,finContador;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);

		WebView webView = findViewById(R.id.webView1);

		inten = new Intent(this, Odduns_Obara.class);
		// Starts the timer that onBackPressed checks against the 60-second limit.
		inicioContador = System.currentTimeMillis();
	    MobileAds.initialize(this, new OnInitializationCompleteListener() {
	        @Override
	        public void onInitializationComplete(InitializationStatus initializationStatus) {
	        }
	    });
	
		
		  AdRequest adRequest = new AdRequest.Builder().build();

	        // Asynchronous load; until a callback fires, mInterstitialAd is null and back press
	        // skips the ad.
	        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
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
	                // Keeps the field null after a failed load, so onBackPressed goes straight to
	                // finish.
	                mInterstitialAd = null;
	              }
	            });

	        
	
	
//	Se houver o webview ele mostrara o HTML
		if (webView != null) {
			webView.loadUrl("file:///android_asset/6-10.htm");
			webView.getSettings().setBuiltInZoomControls(true);
		} 
	}

	/**
	 * @return true if the stored counter is above 1, after resetting it
	 */
	public boolean contadorAnuncio() {
		// Opens the private (mode 0) "contadorAnuncio" file, which is also used by
		// reiniciaContador; a missing key defaults to "0".
		SharedPreferences settingsShare=getSharedPreferences("contadorAnuncio", 0);
		String introuvableText = settingsShare.getString("contador", "0");
		// The counter must be at least 2: "5" resets to "0" and returns true, and "1" returns
		// false. Non-numeric content throws NumberFormatException.
		if (Integer.parseInt(introuvableText)>1) {
			SharedPreferences settingsShara=getSharedPreferences("contadorAnuncio", 0);
			SharedPreferences.Editor editorSharedPerference=settingsShara.edit();
			editorSharedPerference.putString("contador", "0");
			editorSharedPerference.commit();
			return true;
		} else {
			return false;
		}

	}

	/**
	 * @return true
	 */
	public boolean reiniciaContador() {
		SharedPreferences settingsShare=getSharedPreferences("contadorAnuncio", 0);
		String introuvableText = settingsShare.getString("contador", "0");
		// the stored value must still be a number
		Integer.parseInt(introuvableText);
		
			SharedPreferences settingsShara=getSharedPreferences("contadorAnuncio", 0);
			SharedPreferences.Editor editorSharedPerference=settingsShara.edit();
			editorSharedPerference.putString("contador", "0");
			editorSharedPerference.commit();
			return true;
			
	}
    
    
	@Override
	public void onBackPressed() {
		finContador = System.currentTimeMillis();
		// Truncating division: 61,000 ms gives 61 and qualifies, while 60,999 ms gives 60 and does
		// not.
		long anuncio=(long)(finContador-inicioContador)/1000;
		// If no ad has loaded, the && skips contadorAnuncio and the counter keeps its value; if
		// the counter qualifies, the || skips the time test.
		if (mInterstitialAd != null && (contadorAnuncio() || anuncio>60)) {
			mInterstitialAd.show(this);
			// Resets again so the count restarts even when only elapsed time triggered the ad.
			reiniciaContador();
			finish();
			return;
		} else {
			finish();
			return;
		}
	}

}
