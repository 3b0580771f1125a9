/*
 * Shows one bundled HTML page in a zoomable WebView and, on Back, may show an interstitial ad
 * before closing. onCreate records the start time and starts an asynchronous ad load whose
 * callback fills or clears mInterstitialAd. onBackPressed checks that field, the seconds elapsed
 * and a string counter in the "contadorAnuncio" preferences, which contadorAnuncio and
 * reiniciaContador reset to "0".
 */
package com.brileria.asheiredemo.oddi;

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
import com.brileria.asheiredemo.Odduns_Oddi;
import com.brileria.asheiredemo.R;

public class oddun4 extends Activity
	{
	   private WebView webView;  
	   /**
	    * Null until onAdLoaded runs, and set back to null when a load fails.
	    */
	   InterstitialAd mInterstitialAd;
	   long inicioContador; 
	   long finContador; 
       private Intent inten;
	/** Called when the activity is first created. */
		@Override
		protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);  
		 
		
		    WebView mWebView = this.findViewById(R.id.webView1); 
		    
		    
			this.inten = new Intent(this, Odduns_Oddi.class);
			
			  // ************************** ANUNCIOS INICIO ******************************************
			    
		    //ADMOB//
		   inicioContador=System.currentTimeMillis();
		   MobileAds.initialize(this, new OnInitializationCompleteListener() {
		        @Override
		        public void onInitializationComplete(InitializationStatus initializationStatus) {
		        }
		    });
		     
		    AdRequest adRequest = new AdRequest.Builder().build();
		     
		    // The load is asynchronous, so a Back press before onAdLoaded runs finds
		    // mInterstitialAd null and finishes without an ad.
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
		    });
		 	  // ************************** ANUNCIOS FIN ******************************************
		    
		    
		// Habilita ZoomControls 
		if (mWebView != null)
		  {
		    mWebView.loadUrl("file:///android_asset/7-4.htm");
		    mWebView.getSettings().setBuiltInZoomControls(true);
		  }
		  
		}
		

		/**
		 * A missing key counts as "0". Returns true only when the value is above 1, and then
		 * commits "0" synchronously: stored "2" gives true and leaves "0", while stored "1" gives
		 * false and is left unchanged. A non-numeric value makes parseInt throw
		 * NumberFormatException.
		 */
		public boolean contadorAnuncio(){
			
			 int anuncio100= Integer.parseInt(getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).getString("contador", "0"));
			 
			 if(anuncio100>1) { // Si se pulsa X veces se muestra el anuncio.. 
				  
				  SharedPreferences settings1 = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
				  SharedPreferences.Editor editor1 = settings1.edit();
				  editor1.putString("contador", "0");
				  editor1.commit(); 
				  
				return true;
				    
		            } else{
			   
		   return false;
		        
			}
			
		}
		
			/**
			 * Always commits "0" and returns true; the stored value is parsed first, so a
			 * non-numeric string throws before the reset.
			 */
			public boolean reiniciaContador(){
			
			 int anuncio101= Integer.parseInt(getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).getString("contador", "0"));
			 
				 
				  SharedPreferences settings2 = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
				  SharedPreferences.Editor editor2 = settings2.edit();
				  editor2.putString("contador", "0");
				  editor2.commit(); 
				  
				return true;
				    
	            
						 
			}

		
		@Override
		public void onBackPressed() {
			// Implementación personalizada del evento Back
			
			finContador = System.currentTimeMillis();
			 
			// Integer division truncates: 61500 ms gives 61, which passes the check below, while
			// 60999 ms gives 60, which does not.
			long transcurrido=(finContador-inicioContador)/1000;

			// Short-circuiting matters: with no loaded ad, contadorAnuncio is not called and the
			// counter keeps its value; when it returns true, the time test is skipped.
			if (mInterstitialAd != null && (contadorAnuncio()||(transcurrido>60))){
				mInterstitialAd.show(this);	 
				reiniciaContador(); 
				oddun4.this.finish();
				 
				 
			}else{ 
				
				oddun4.this.finish();
			}
			
			
		}

			 
		 
		 
}
