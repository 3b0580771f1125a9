/*
 * Shows the asset page 1-8.htm in a WebView with built-in zoom and decides on back press whether
 * to show an interstitial ad before closing. The ad is requested in onCreate, and its callback
 * stores the result in mInterstitialAd, which holds null until a load succeeds. The decision uses
 * seconds since onCreate and a counter persisted in the "contadorAnuncio" preferences under key
 * "contador". That store is shared by every activity in these files, and each branch of
 * onBackPressed finishes the activity.
 */
package com.brileria.asheiredemo.okana;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.brileria.asheiredemo.Odduns_Okana;
import com.brileria.asheiredemo.R;

public class oddun8 extends Activity
{
private WebView webView;
/**
 * Written only from the load callback, with the ad on success and null on failure. onBackPressed
 * skips all ad logic while it is null.
 */
InterstitialAd mInterstitialAd;
private Intent inten;
/**
 * Set in onCreate in milliseconds, so the 60-second rule counts from when this page was created,
 * not from when it finished loading.
 */
long inicioContador;
long finContador;
@Override
protected void onCreate(Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);
    setContentView(R.layout.webview);
    WebView webView = findViewById(R.id.webView1);
    inten = new Intent(this, Odduns_Okana.class);
    inicioContador= System.currentTimeMillis();
    MobileAds.initialize(this, new OnInitializationCompleteListener()
    {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {}
    });

    AdRequest adRequest = new AdRequest.Builder().build();
    InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback()
    {
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            mInterstitialAd = interstitialAd;
            Log.i("FadeMove", "onAdLoaded");
        }
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.i("FadeMove", loadAdError.getMessage());
            mInterstitialAd = null;
        }
    });
    if (webView != null)
    {
      webView.loadUrl("file:///android_asset/1-8.htm");
      WebSettings webSettings = webView.getSettings();
      webSettings.setBuiltInZoomControls(true);
    }

}

/**
 * Shared counter check: values of 2 or more are reset to "0" and give true, and lower values give
 * false and are left alone. A missing key is treated as "0".
 */
public boolean contadorAnuncio(){
    SharedPreferences prefs = this.getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE); 
    int numeroPulsaciones=Integer.parseInt(prefs.getString("contador", "0"));
    if (numeroPulsaciones>1){
   	 //estamos en la segunda pulsacion lo reiniciamos y sacamos el add
   	 SharedPreferences.Editor editor = this.getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE).edit();
        editor.putString("contador","0");
        // commit writes synchronously, so the reset is stored before onBackPressed goes on to
        // finish the activity.
        editor.commit();
   	 return true;
    }
    else{
   	 return false;
    }
}

public boolean reiniciaContador(){
    SharedPreferences prefs = this.getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE); 
    int numeroPulsaciones=Integer.parseInt(prefs.getString("contador", "0"));
     
   	 SharedPreferences.Editor editor = this.getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE).edit();
        editor.putString("contador","0");
        editor.commit();
   	 return true;

}


public void onBackPressed()
{
	finContador= System.currentTimeMillis();
	// Milliseconds are truncated to seconds: 75000 ms gives 75 and triggers the ad, while 60900 ms
	// gives 60 and does not.
	long diferencia = (finContador - inicioContador) / 1000; 
	if (mInterstitialAd != null) {
	    // The || short-circuits, so the elapsed-time test only matters when the counter check
	    // returns false.
	    if (contadorAnuncio() || diferencia>60)
    	{
    		mInterstitialAd.show(this);
    		reiniciaContador(); 
            finish();
    	}
		else
		{
            finish();
        }
	} else
	{
		 finish();
    }
}/// Fin onBackPressed    
    

	}
