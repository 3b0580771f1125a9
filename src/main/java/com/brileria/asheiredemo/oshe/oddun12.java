/*
 * Presents the asset page 5-12.htm in a WebView with zoom controls and may display an interstitial
 * ad on the way out. onCreate records the start time and kicks off an asynchronous ad load, and
 * the callback keeps the ad in mInterstitialAd. onBackPressed shows it only when it loaded and
 * either the counter in the "contadorAnuncio" preferences is at least 2 or more than 60 seconds
 * passed. That preferences key is shared by every activity shown in this package.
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

public class oddun12 extends Activity {
	
	private WebView webView;
	private Intent inten;
	/**
	 * Populated only by the load callback; it remains null before loading finishes and after a
	 * failed load.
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
		
        // Nothing is done on completion, and the ad load below does not wait for initialization.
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
		// Prevents a crash when the layout lacks this view, at the cost of an empty screen.
		if(webView1!=null)
		{
			webView1.loadUrl("file:///android_asset/5-12.htm");	
			webView1.getSettings().setBuiltInZoomControls(true);	
		}
	}
		
	public boolean contadorAnuncio() {

        SharedPreferences preferencias=getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);

        String contador = preferencias.getString("contador","0");
        // A missing key yields 0, and a stored value that is not an integer makes parseInt throw
        // NumberFormatException.
        int contadorINT = Integer.parseInt(contador);

        // Only a value of 2 or more clears the counter and returns true; 0 or 1 return false
        // untouched.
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
        // Division by 1000 gives whole seconds: 120000 ms gives 120, passing the test below, and
        // 30000 ms gives 30, failing it.
        long minutos = (duracion / (1000));

        // The null check short-circuits, so the counter is only read and possibly cleared when an
        // ad exists.
        if(mInterstitialAd != null && (contadorAnuncio() || minutos>60)){

            mInterstitialAd.show(this);
            reiniciaContador();

            finish();

            
        }else{

            
            // The back press ends the activity through finish, not super.onBackPressed.
            finish();

        }

    }
}
