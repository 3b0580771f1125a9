/*
 * Presents 8-15.htm from the app's assets in a WebView and chooses, on back press, between
 * finishing directly and showing an interstitial ad first. onCreate notes the start time and
 * requests an interstitial; the load callback later stores the ad in mInterstitialAd or clears it.
 * onBackPressed decides from that reference, the seconds since onCreate and a count string under
 * "contador" in the private "contadorAnuncio" preferences. The counter methods store "0" there
 * when they consume the count.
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

public class oddun15 extends Activity {
	private Intent inten;
	/**
	 * Null until onAdLoaded runs, and null again after a failed load; the back-press check relies
	 * on this.
	 */
	InterstitialAd mInterstitialAd;
	long inicioContador;
	long finContador;
	private WebView webView;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);

		WebView myWebView = findViewById(R.id.webView1);

		inten = new Intent(oddun15.this, Odduns_Ejeunle.class);

		////////////// ADMOB////////////////////////////////////////
		
	    inicioContador = System.currentTimeMillis();
	    
	    MobileAds.initialize(this, new OnInitializationCompleteListener() {
	        @Override
	        public void onInitializationComplete(InitializationStatus initializationStatus) {}
	    });
	    
	    // Request for Ads
	    AdRequest adRequest = new AdRequest.Builder().build();

	    // Load ads into Interstitial Ads
	    InterstitialAd.load(oddun15.this, "ca-app-pub-0000000000000000/0000000000", adRequest,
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

			// Loaded after the ad request is started; the ad load does not block the page.
			myWebView.loadUrl("file:///android_asset/8-15.htm");

			
			myWebView.getSettings().setBuiltInZoomControls(true);

		}

	}

	/**
	 * Treats a stored count above 1 as due: it stores "0" and returns true. For "0", "1" or a
	 * missing key, which reads as "0", it returns false and leaves the file unchanged.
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
			// Synchronous write; the returned success flag is not checked.
			editor.commit();
			return true;
		}

		return false;
	}

	/**
	 * Always ends with "0" stored and true returned; a non-numeric stored value throws in parseInt
	 * before the write.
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
		// Truncating seconds: 61,500 ms becomes 61, which is past the 60 s limit.
		long x =  tempoExec/1000;
		
	    // An ad appears only if one is loaded and either the count is above 1 or more than 60 s
	    // have passed. Example: count "1" at 61 s shows it; count "1" at 20 s does not. The count
	    // check is skipped entirely while the ad is null.
	    if (mInterstitialAd == null || (contadorAnuncio()==false && x <=60)) {
	      
	    	finish();
	    }else {
	            
	    	// Show Ads
	    	mInterstitialAd.show(oddun15.this);
	    	// Resets the count right after the show request; both branches then finish the
	    	// activity.
	    	reiniciaContador();
	    	finish();
	    }
	

	}

}
