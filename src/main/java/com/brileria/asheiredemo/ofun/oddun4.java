/*
 * Displays the bundled page 10-4.htm in a WebView and may show an interstitial ad when the user
 * presses back. onCreate records a start time and starts an asynchronous ad load whose callbacks
 * set or clear mInterstitialAd. onBackPressed then weighs the loaded ad, the elapsed seconds and a
 * "contador" value kept in the "contadorAnuncio" preferences file, which every class shown here
 * reads and resets in the same way.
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

public class oddun4 extends Activity {
	private WebView webView;
	/**
	 * Null until the load callback delivers an ad, and set back to null when loading fails.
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
		// Loading is asynchronous, so a back press before either callback runs finds no ad and
		// simply finishes.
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
			webview.loadUrl("file:///android_asset/10-4.htm");
			webview.getSettings().setBuiltInZoomControls(true);
		}
	
	}
	
	/**
	 * True only when the stored count exceeds 1, and in that case it also writes "0"; e.g. "3"
	 * returns true and leaves "0", while "1" returns false and changes nothing.
	 */
	public boolean contadorAnuncio(){
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio", MODE_PRIVATE);
		
		
		String restoredText = prefs.getString("contador", "0");
		
		// A stored value that is not a decimal int makes parseInt throw NumberFormatException
		// here.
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
	 * Always stores "0" and returns true; the value read first matters only in that parsing it can
	 * throw.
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
    	// Integer division truncates: 61500 ms gives 61, which passes the > 60 test, while 60999
    	// ms gives 60, which does not.
    	long diffSeconds =  (finContador - inicioContador) / 1000;
    	// Show the interstitial when the counter is high enough or after more than a minute on the page
        if(mInterstitialAd != null){
            // contadorAnuncio runs first and, when it returns true, has already reset the count;
            // the time test is reached only otherwise.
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
