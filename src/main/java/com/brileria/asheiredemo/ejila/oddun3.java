/*
 * Shows one bundled HTML page in a WebView and may show an interstitial ad when the user backs
 * out. onCreate records the start time and starts an asynchronous ad load whose callback fills
 * mInterstitialAd. onBackPressed shows the ad only if it has loaded and either the string counter
 * "contador" in the "contadorAnuncio" preferences is above 1 or more than 60 whole seconds have
 * passed on screen. It then resets that counter and finishes.
 */
package com.brileria.asheiredemo.ejila;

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
import com.brileria.asheiredemo.Odduns_Ejila;
import com.brileria.asheiredemo.R;

public class oddun3 extends Activity {
	private WebView webView;
	private Intent inten;
	/**
	 * Null until onAdLoaded sets it, and set back to null on a load failure; onBackPressed checks
	 * it before calling show.
	 */
	InterstitialAd mInterstitialAd;
	long inicioContador=0;
	long finContador=0;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		WebView myWebView = findViewById(R.id.webView1);
		inten = new Intent(this,Odduns_Ejila.class);

		inicioContador=System.currentTimeMillis();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous, so a back press before the callback runs finds mInterstitialAd
        // null and just closes the screen.
        InterstitialAd.load(oddun3.this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest, new InterstitialAdLoadCallback() {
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

		if (myWebView != null) {
			 myWebView.loadUrl("file:///android_asset/12-3.htm");
			                myWebView.getSettings().setBuiltInZoomControls(true);  
           }

	}
	
	/**
	 * Returns true only when the stored counter is above 1, and then writes "0" back with a
	 * synchronous commit. For example, "2" gives true and leaves "0", while a missing key or "1"
	 * gives false. A non-numeric stored value makes parseInt throw.
	 */
	public boolean contadorAnuncio(){
		SharedPreferences shared = getSharedPreferences("contadorAnuncio", Activity.MODE_PRIVATE);
		String numero = shared.getString("contador", "0"); 
		
		int numero2 =Integer.parseInt(numero);
		
		if(numero2>1){
			SharedPreferences sharedPreferences = getSharedPreferences("contadorAnuncio",
					MODE_PRIVATE);
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putString("contador", "0");
					editor.commit();
		return true;		
		}
		else
		{
		return false;	
		}
	
	}
	/**
	 * Writes "0" whatever the counter held and always returns true.
	 */
	public boolean reiniciaContador(){
		SharedPreferences shared = getSharedPreferences("contadorAnuncio", Activity.MODE_PRIVATE);
		String numero = shared.getString("contador", "0"); 
		
		int numero2 =Integer.parseInt(numero);
		
		
			SharedPreferences sharedPreferences = getSharedPreferences("contadorAnuncio",
					MODE_PRIVATE);
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putString("contador", "0");
					editor.commit();
		return true;		
			
	
	}
	@Override
	public void onBackPressed() {
	long tiempoJugado=0;
	finContador= System.currentTimeMillis();

   // Integer division truncates to whole seconds: 61500 ms gives 61, which passes the check below,
   // while 60999 ms gives 60, which does not.
   tiempoJugado=(finContador-inicioContador)/1000;
	
        // The condition short-circuits: with no loaded ad the counter is neither read nor reset,
        // and a true contadorAnuncio skips the time check.
        if (mInterstitialAd != null && (contadorAnuncio() || tiempoJugado>60)) {
        	mInterstitialAd.show(oddun3.this);
            
            
            reiniciaContador();
            finish();
        } else {
         finish();
        }

	}


}
