/*
 * Shows a bundled HTML page inside a WebView and may display an interstitial ad before the screen
 * closes on Back. onCreate stores the start timestamp, starts the Mobile Ads SDK and requests an
 * interstitial, which lands in mInterstitialAd when loaded. onBackPressed shows it only if present
 * and either the "contador" preference exceeds 1 or over 60 seconds have passed. It then rewrites
 * that counter as "0", and both branches call finish.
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

public class oddun3 extends Activity{

	private Intent inten;
	

	private WebView webView;
	//PUBLICIDAD CONTADOR	
		InterstitialAd mInterstitialAd;

		  
		long inicioContador, finContador;
		 //FIN DE DECLARACION CONTADOR ANUNCIO


		 public boolean contadorAnuncio(){
	    	   	   // Parses the stored counter, falling back to "0" when the key is absent. A
	    	   	   // value of "7" returns true and is reset to "0", while "1" returns false
	    	   	   // unchanged. Non-numeric content raises NumberFormatException.
	    	   	   if(Integer.parseInt(getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).getString("contador", "0"))>1){
	    	   		SharedPreferences sharedPref3;		        
		            sharedPref3 = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);       
		     	   SharedPreferences.Editor editor3 = sharedPref3.edit();
		     	    editor3.putString("contador", "0");    
		   		editor3.commit();    
		    
	    	   		
	    	   		return true;
	    	   	   }
	    	   	   return false;
	    		}

		 /**
		  * Stores "0" via a synchronous commit and returns true, independent of the previous
		  * counter value.
		  */
		 public boolean reiniciaContador(){
	    		int contadorPresiones=Integer.parseInt(getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).getString("contador", "0"));

	    	   		SharedPreferences sharedPref3;		        
		            sharedPref3 = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);       
		     	   SharedPreferences.Editor editor3 = sharedPref3.edit();
		     	    editor3.putString("contador", "0");    
		   		editor3.commit();    
		    
	    	   		
	    	   		return true;
	    	   	   }

		 @Override
		public void onBackPressed() {
		  // on pressing back button finish the activity
			 finContador = System.currentTimeMillis();
		  		// Whole seconds elapsed since onCreate. 75,300 ms becomes 75 and allows the ad,
		  		// but 60,000 ms becomes 60 and does not, because the comparison is strictly
		  		// greater than 60.
		  		long diferencia = (finContador - inicioContador) / 1000;
		  		long asuntito=diferencia;

		  		    // Short-circuiting keeps the counter untouched while no ad is loaded, and
		  		    // skips the elapsed-time check whenever contadorAnuncio already returned true.
		  		    if (mInterstitialAd != null&&(contadorAnuncio()||asuntito>60)) {
		        	  mInterstitialAd.show(this);
		        	  reiniciaContador();

		        	  	 finish();
		        	    
		                } else {
		                    finish();

		                }
		}
	
	@Override
	 protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);   
	        setContentView(R.layout.webview);      
	          WebView webView = findViewById(R.id.webView1);
		         
	          inten=new Intent(this,Odduns_Osa.class);
	          
	          inicioContador = System.currentTimeMillis();
	          
	          MobileAds.initialize(this, new OnInitializationCompleteListener() {
	        	  @Override
	        	  public void onInitializationComplete(InitializationStatus initializationStatus) {
	        	      
	        	  }
	        	});
	          
	          // The request is asynchronous, and its callbacks either store the ad or log the
	          // error and leave null. A null ad makes Back finish directly.
	          InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
		                  new InterstitialAdLoadCallback() {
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
	   
	      	
	      	
	    	        
	          if(webView!=null) 
		       {
		            // Only this asset path changes the content, and zoom controls are switched on
		            // only if webView1 was found.
		            webView.loadUrl("file:///android_asset/9-3.htm"); 
		            webView.getSettings().setBuiltInZoomControls(true);
		       }  
	          
	        	  }
	
	
	}
