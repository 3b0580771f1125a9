/*
 * Loads the bundled page 9-6.htm into a zoomable WebView, with an interstitial ad that may appear
 * when the user leaves. onCreate stores the start time and requests the ad; the request completes
 * asynchronously into mInterstitialAd. onBackPressed decides on showing the ad from the time on
 * screen and a string counter under key "contador" in the private preferences file
 * "contadorAnuncio". The other oddun activities use that same counter. Whatever the decision, the
 * activity finishes.
 */
package com.brileria.asheiredemo.osa;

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
import com.brileria.asheiredemo.Odduns_Osa;
import com.brileria.asheiredemo.R;

public class oddun6 extends Activity {
	  private WebView webView;
	  
	  /**
	   * Null until the load callback succeeds and reset to null on failure; while null, back
	   * closes the activity with no ad and no counter check.
	   */
	  InterstitialAd mInterstitialAd;
	  
	  /**
	   * System.currentTimeMillis() at onCreate, the starting point for measuring time on screen.
	   */
	  long inicioContador;
	  long finContador;
	  
	  private Intent inten;
		
		
		
	

	
	  @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.webview);
	        WebView myWebView = findViewById(R.id.webView1);
	        
	        // Obteniendo la referencia del webview.
	
	        
	        inten = new Intent(this, Odduns_Osa.class);
	        
	    	 inicioContador = System.currentTimeMillis();
	    	 
	    	 
	    	 
	    	 
     
	    	 MobileAds.initialize(this, new OnInitializationCompleteListener() {
	             @Override
	             public void onInitializationComplete(InitializationStatus initializationStatus) {
	            	 
	           
	             }
	         });
	         
	         AdRequest adRequest = new AdRequest.Builder().build();
	         
	  
	
	         
	         // Returns at once; the callbacks fire later and are the only places that assign
	         // mInterstitialAd.
	         InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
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
	       
	         
	         
	
	
	        // Verificando que el webview no sea nulo.
	        if (myWebView != null) {
	            // Obteniendo el Url desde assets
	            myWebView.loadUrl("file:///android_asset/9-6.htm");
	          
	          
	            // Activando el zoom propio de la webview
	            myWebView.getSettings().setBuiltInZoomControls(true);
	        }
	     
	  
	    }
	  
	  

	
		 /**
		  * Gives true only for a stored counter above 1, and resets it to "0" in the same call, so
		  * a true answer consumes the count. Missing key: defaults to "0", result false.
		  * Non-numeric value: Integer.parseInt throws NumberFormatException. For example "5"
		  * stores "0" and returns true, while "1" returns false without writing.
		  */
		 public boolean contadorAnuncio(){
				 
			 		  String varAnuncio="0";
			 	  		SharedPreferences datoMultiusuario = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
			 	  		varAnuncio = datoMultiusuario.getString("contador", "0");
			 	  		
			 	  		int valorAnuncio = Integer.parseInt(varAnuncio);
			 	  		
			 	  		
			 	  		
			 	  		if (valorAnuncio>1) {
			 	  			
						 	   SharedPreferences pref = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
						 	   SharedPreferences.Editor editor = pref.edit();
						 	   editor.putString("contador",  "0");
						 	   editor.commit();
			 	  			
						 	   return true;
			 	  			
			 	  			
			 	  			
			 	  		}else {
			 	  			
			 	  			
			 	  			
			 	  			return false;
			 	  		}
			 	  
			       
			        
			        
			        
		 	}

		 
		 /**
		  * Unconditionally writes "0" and returns true. It parses the current value beforehand, so
		  * a non-numeric value throws before anything is written.
		  */
		 public boolean reiniciaContador(){
			
				
			 	  		
			 	  		String varAnuncio="0";
			 	  		SharedPreferences datoMultiusuario = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
			 	  		varAnuncio = datoMultiusuario.getString("contador", "0");
			       int nuevoAnuncio=Integer.parseInt(varAnuncio);
			       
			   
			      
			 	   SharedPreferences pref = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
			 	   SharedPreferences.Editor editor = pref.edit();
			 	   editor.putString("contador",  "0");
			 	   editor.commit();
			 	   
			 	   return true;
			 	   
			 	   
			
			     	
		 	}

@Override
		public void onBackPressed() {
			
			  finContador = System.currentTimeMillis();
			 // Truncating division: 59999 ms gives 59 and 61000 ms gives 61, and only values from
			 // 61000 ms up pass the > 60 check.
			 long  finS = (finContador - inicioContador) / 1000;
			 
			 if (mInterstitialAd != null) {
				    // Evaluation order matters: contadorAnuncio is called first and has already
				    // zeroed the counter when it returns true; the elapsed time is tested only on
				    // false. With no ad loaded this line is skipped, and the counter is not
				    // touched.
				    if(contadorAnuncio()==true||finS>60) {
						mInterstitialAd.show(this);
						reiniciaContador();
						finish();
						
					}else {
						
						finish();
						
					}
				  
				} else {
					
					finish();
				    
				}
		   
		   
		   
			
			
			
		
			
		}		

}
