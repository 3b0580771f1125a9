/*
 * Shows the bundled page 5-13.htm in a zoomable WebView, with an optional interstitial ad when the
 * user backs out. onCreate records the opening time and starts an asynchronous ad load, and its
 * callback fills mInterstitialAd. onBackPressed decides from that reference, a counter stored
 * under "contadorAnuncio" and the seconds elapsed. Each activity shown in this package reads and
 * resets the same preferences key, so they share the count.
 */
package com.brileria.asheiredemo.oshe;

import android.app.Activity;
import android.content.Context;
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
import com.brileria.asheiredemo.Odduns_Oshe;
import com.brileria.asheiredemo.R;

public class oddun13 extends Activity {
	
	private WebView webView;
	private Intent inten;
	/**
	 * Filled asynchronously by onAdLoaded and cleared by onAdFailedToLoad; back presses before
	 * either callback see null.
	 */
	InterstitialAd mInterstitialAd;
    long inicioContador;
    long finContador;
    	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
	     WebView webView1=findViewById(R.id.webView1);
		inten= new Intent(this,Odduns_Oshe.class);
		
		inicioContador = System.currentTimeMillis();
		
        // The listener body is empty, and the load is issued without waiting for this to complete.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
AdRequest adRequest = new AdRequest.Builder().build();
String anuncio = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
				
InterstitialAd.load(this,anuncio, adRequest,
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
		// Avoids a crash if the layout has no such view; nothing is displayed then.
		if(webView1!=null)
		{
			webView1.loadUrl("file:///android_asset/5-13.htm");	
			webView1.getSettings().setBuiltInZoomControls(true);	
		}
	}
		
	public boolean contadorAnuncio() {

        SharedPreferences preferencias=getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);

        String contador = preferencias.getString("contador","0");
        // The missing-key default of "0" parses to 0, and a malformed value throws
        // NumberFormatException.
        int contadorINT = Integer.parseInt(contador);

        // A counter of 2 or more is cleared to "0" and yields true, while 0 or 1 yield false with
        // no change.
        if(contadorINT > 1){
            SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit();
            editor.putString("contador", "" + 0);
            editor.commit();
            return true;
        }else{
            return false;
        }
    }

    public boolean reiniciaContador() {


        SharedPreferences preferencias=getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);

        String contador = preferencias.getString("contador","0");
        int contadorINT = Integer.parseInt(contador);
        
            SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit();
            editor.putString("contador", "" + 0);
            editor.commit();
            return true;
    	}



    @Override
    public void onBackPressed(){

        finContador = System.currentTimeMillis();

        long duracion = finContador - inicioContador;
        // Whole seconds since creation: 61000 ms gives 61, which is more than 60, and 59000 ms
        // gives 59, which is not.
        long minutos = (duracion / (1000));

        // Without a loaded ad the right side is never evaluated, so the counter is neither read
        // nor cleared.
        if(mInterstitialAd != null && (contadorAnuncio() || minutos>60)){

            mInterstitialAd.show(this);
            // Writes "0" once more after the ad is shown, whichever condition triggered it.
            reiniciaContador();

            finish();

            
        }else{

            
            finish();

        }

    }
}
