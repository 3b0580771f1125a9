/*
 * Displays the bundled page 16-3.htm in a WebView with built-in zoom and may show an interstitial
 * ad when the user presses back. onCreate records the start time and starts an asynchronous ad
 * load whose callbacks set mInterstitialAd. onBackPressed then uses that field, the elapsed time
 * and a "contador" value in the "contadorAnuncio" preferences to decide whether to show the ad
 * before finish(). This class reads and resets the counter but never raises it.
 */
package com.brileria.asheiredemo.merindilogun;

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
import com.brileria.asheiredemo.Odduns_Merindilogun;
import com.brileria.asheiredemo.R;

public class oddun3 extends Activity {
	
	private WebView webView;


	public oddun3() {
		super();
	}
	
	private Intent inten;
	long inicioContador, finContador;
	/**
	 * Written only by the load callbacks in onCreate, so a back press before loading finishes, or
	 * after a failed load, finds null and the page simply closes.
	 */
	InterstitialAd mInterstitialAd;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	    setContentView(R.layout.webview);
	    
	    WebView wbv = findViewById(R.id.webView1); 
	    
	    
	    inten = new Intent(oddun3.this, Odduns_Merindilogun.class);
		 
		inicioContador = System.currentTimeMillis();
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
	    @Override
	    	public void onInitializationComplete(InitializationStatus initializationStatus) {}
		});
		
		AdRequest adRequest = new AdRequest.Builder().build();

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
		         Log.i("FadeMove", loadAdError.getMessage());
		         mInterstitialAd = null;
		      }
		});
		
			
	    if (wbv != null ){
	       wbv.loadUrl("file:///android_asset/" + "16-3.htm");
	       wbv.getSettings().setBuiltInZoomControls(true);
	    }
	    
	    
	}

public boolean contadorAnuncio(){
		
		SharedPreferences contadorAnuncio = getSharedPreferences("contadorAnuncio", 0);
		
		Integer cont = Integer.parseInt(contadorAnuncio.getString("contador", "0"));
		
		// True only for a stored value of 2 or more, which is then reset to "0": "2" returns true
		// and becomes "0", while "1" returns false and stays. commit() writes synchronously, and a
		// non-numeric stored string makes parseInt throw.
		if (cont > 1)	{
			SharedPreferences.Editor pref = contadorAnuncio.edit();
			pref.putString("contador", "0");
			pref.commit();
			return true;
		}

		return false;
	}
	
public boolean reiniciaContador(){
		
		SharedPreferences contadorAnuncio = getSharedPreferences("contadorAnuncio", 0);
		
		Integer cont = Integer.parseInt(contadorAnuncio.getString("contador", "0"));
		
			SharedPreferences.Editor pref = contadorAnuncio.edit();
			pref.putString("contador", "0");
			pref.commit();
			return true;
	}

	
	@Override
	   public void onBackPressed() {
		finContador = System.currentTimeMillis();
	    long diff = finContador - inicioContador;
	    // Integer division truncates: 61999 ms gives 61 and passes the check below, while 60999 ms
	    // gives 60 and does not.
	    long seconds = diff / 1000;
	    
	    // Show the interstitial when the counter is due or the page was open more than a minute
	    if (mInterstitialAd != null){
			// contadorAnuncio() runs first and resets the counter when it returns true. The time
			// rule is checked only if it returns false, and reiniciaContador then clears the
			// counter in either case.
			if (contadorAnuncio()||seconds > 60){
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
