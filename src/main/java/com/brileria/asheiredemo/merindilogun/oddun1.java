/*
 * Displays a single bundled HTML page in a WebView with zoom controls and, on Back, decides
 * whether to show an interstitial ad before finishing. onCreate stores the start time and starts
 * loading the ad asynchronously, and the load callbacks fill or clear mInterstitialAd.
 * onBackPressed needs a loaded ad plus either a stored counter above 1 or more than 60 seconds on
 * screen. That counter is kept in private preferences shared by all these activities.
 */
package com.brileria.asheiredemo.merindilogun;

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
import com.brileria.asheiredemo.Odduns_Merindilogun;
import com.brileria.asheiredemo.R;

public class oddun1 extends Activity {

	private WebView webView;
	private Intent inten;	
	/**
	 * Stays null until the load succeeds, and is nulled again if it fails.
	 */
	InterstitialAd mInterstitialAd;
  	long inicioContador,finContador;

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		webView = findViewById(R.id.webView1);	
		inten = new Intent(this, Odduns_Merindilogun.class);		
		inicioContador=System.currentTimeMillis();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // The load runs in the background; this call returns before either callback fires.
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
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
            }
    );
		if(webView !=null){
		    webView.loadUrl("file:///android_asset/16-1.htm");
		    webView.getSettings().setBuiltInZoomControls(true);  
		}
	
	}
	
	// Consultar la posicion del contador
	public boolean contadorAnuncio() {
		  SharedPreferences preferencias = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		  String valor = preferencias.getString("contador", "0");
		  int resp = Integer.parseInt(valor);
		  // Values of 2 or more count as due: "2" returns true and is rewritten as "0", while "0",
		  // "1" or a missing key return false with no write.
		  if (resp>1) {
			  Editor editor = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit(); 
			  editor.putString("contador", "0"); 
			  editor.commit(); 
			  return true; 
		  }else {
			  return false;  
		  }
	 }

	// Reiniciamos el contador
	public boolean reiniciaContador() {
		  SharedPreferences preferencias = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		  String valor = preferencias.getString("contador", "0");
		  // A non-numeric stored string makes parseInt throw here, before "0" is stored.
		  int nuevoValor = Integer.parseInt(valor);
		  Editor editor = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit(); 
		  editor.putString("contador", "0"); 
		  editor.commit(); 
		  return true;  
	 }
	
	
	// Boton Atras
    @Override
    public void onBackPressed() {

    	finContador=System.currentTimeMillis();
    	// Milliseconds are cut down to whole seconds: 60,999 ms gives 60, which fails the "> 60"
    	// test, and 61,000 ms gives 61, which passes.
    	long diferencia=(finContador-inicioContador)/1000;  	    
        // Short-circuit order: the counter is only consulted once an ad has loaded, and the time
        // test runs only when contadorAnuncio returns false.
        if (mInterstitialAd != null && (contadorAnuncio() || diferencia >60)) {            
        	mInterstitialAd.show(this);      
        	reiniciaContador();
        	finish();
        } else {        	
        	finish();
        }

    }
	
	
}
