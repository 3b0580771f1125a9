/*
 * Renders one assets HTML page in a WebView with zoom controls and may show a full-screen
 * interstitial ad on leaving with back. onCreate stores the start time and starts the ad request;
 * the callback places the result in mInterstitialAd. onBackPressed combines that ad, elapsed
 * seconds and the "contadorAnuncio" preferences counter, which contadorAnuncio and
 * reiniciaContador inspect and reset.
 */
package com.brileria.asheiredemo.ejioko;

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
import com.brileria.asheiredemo.Odduns_Ejioko;
import com.brileria.asheiredemo.R;

/***********************************************************************
 * 
 * Tenga en cuenta que esta clase se utiliza para mostrar el contenido textual sobre Oddun.
 * 
 ***********************************************************************/

public class oddun10 extends Activity {
	 private Intent inten;
	 private WebView webView;
	 long inicioContador, finContador;
	 InterstitialAd mInterstitialAd;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		WebView myWebView = findViewById(R.id.webView1);
		inten = new Intent(this, Odduns_Ejioko.class);
		 inicioContador=System.currentTimeMillis();//Capturar tiempo de inicio en milisegundos.
		 MobileAds.initialize(this, new OnInitializationCompleteListener() {
			    @Override
			    public void onInitializationComplete(InitializationStatus initializationStatus) {
			    }
			});
		 AdRequest adRequest = new AdRequest.Builder().build();

			 // The request finishes later and independently of initialize. Until onAdLoaded runs,
			 // mInterstitialAd is null and back just finishes the screen.
			 InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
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
		 
		 
		
		// Load data
		
		if (myWebView != null){ 
		myWebView.loadUrl("file:///android_asset/2-10.htm");
		
		// Enable Zoom
		WebSettings webSettings = myWebView.getSettings();
		webSettings.setBuiltInZoomControls(true);
		}
	}
	public boolean contadorAnuncio(){

		SharedPreferences anuncioContador = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		int cont=Integer.parseInt(anuncioContador.getString("contador", "0"));

		// Fires only when the stored number is 2 or more: "2" is reset to "0" by a commit, which
		// persists before returning, and true is given. "0", "1" or a missing key give false with
		// no change.
		if( cont>1 ){
			SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit();
			editor.putString("contador", "0");
			editor.commit();
			return true;
		}
		else{
			return false;
		}

	}


	public boolean reiniciaContador(){

		SharedPreferences anuncioContador = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		int cont=Integer.parseInt(anuncioContador.getString("contador", "0"));

			SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit();
			editor.putString("contador", "0");
			editor.commit();
			return true;


	}

	@Override
    public void onBackPressed() {
        finContador=System.currentTimeMillis();
        //Diferencia de tiempo en segundos.
        long tiempototal = (finContador-inicioContador)/1000;

        // Since && short-circuits, contadorAnuncio runs only if an ad exists. Time is floored to
        // seconds: 61,500 ms → 61 satisfies the check, while 60,900 ms → 60 does not.
        if (mInterstitialAd != null && (contadorAnuncio() || tiempototal>60)) {

            mInterstitialAd.show(this);

            // Ensures a reset when the ad was triggered by time alone and contadorAnuncio
            // therefore kept the old value.
            reiniciaContador();

            finish();


        } else {
            finish();
        }
    }
}
