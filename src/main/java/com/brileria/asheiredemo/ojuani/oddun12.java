/*
 * Shows the bundled page 11-12.htm in a WebView and, on a back press, may show an interstitial ad
 * before closing. onCreate records a start time, starts the Mobile Ads SDK and requests an
 * interstitial, and the load callback fills mInterstitialAd later. onBackPressed shows that ad
 * only if it has loaded and either the stored "contador" value is above 1 or more than 60 seconds
 * have passed since onCreate. After showing the ad it resets the counter. The activity finishes on
 * both branches. The counter sits in the private "contadorAnuncio" preferences file, which each
 * activity of this package reads and resets under the same key.
 */
package com.brileria.asheiredemo.ojuani;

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
import com.brileria.asheiredemo.Odduns_Ojuani;
import com.brileria.asheiredemo.R;

public class oddun12 extends Activity {
	InterstitialAd mInterstitialAd;
    private WebView webView;
    private Intent inten;
	long inicioContador, finContador;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        WebView mWebView = findViewById(R.id.webView1);
        			inten=new Intent(this, Odduns_Ojuani.class); 
        			inicioContador = System.currentTimeMillis();
        			MobileAds.initialize(this, new OnInitializationCompleteListener() {
        			    @Override
        			    public void onInitializationComplete(InitializationStatus initializationStatus) {
        			    }
        			});
        			AdRequest adRequest = new AdRequest.Builder().build();

        			// Loading is asynchronous, so mInterstitialAd stays null until onAdLoaded
        			// runs, and a back press before then skips the ad.
        			InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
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
        			if (mWebView != null) {
        				mWebView.loadUrl("file:///android_asset/11-12.htm");
        				
        			 // Enable pinch to zoom
                        mWebView.getSettings().setBuiltInZoomControls(true);
        				
                
         }
    }

    /**
     * Returns true and writes "0" only when the stored value parses to 2 or more. A missing key
     * reads as "0" and gives false, while a non-numeric value makes Integer.parseInt throw
     * NumberFormatException.
     */
    public boolean contadorAnuncio(){
    	SharedPreferences preferencias = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		String contador = (preferencias.getString("contador", "0"));
		if (Integer.parseInt(contador)>1){
		final SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit();
		editor.putString("contador", "0");
		editor.commit();
		return true;
		}
		return false;
    }
    
    /**
     * Always writes "0" and returns true, but the parse before the write still throws on a
     * non-numeric stored value.
     */
    public boolean reiniciaContador(){
    	SharedPreferences preferencias = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
			String contador = (preferencias.getString("contador", "0"));
			Integer.parseInt(contador);
			final SharedPreferences.Editor editor = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit();
			//reseteamos el contador a 0 en el shared preference
			editor.putString("contador", "0");
			editor.commit();
			return true;
    }
    
    
    @Override
  	public void onBackPressed(){
    	
        finContador = System.currentTimeMillis();
    	
		// Integer division truncates, e.g. 60999 ms gives 60 seconds, which fails the > 60 test,
		// while 61000 ms gives 61 and passes.
		long diffEnMiliSegundos = finContador - inicioContador;
		// diferencia en segundos
		long diffEnSegundos = diffEnMiliSegundos / 1000;
		
		// Because && short-circuits, contadorAnuncio runs only when an ad is loaded, and if it
		// returns true the elapsed time is never checked.
		if ((mInterstitialAd!=null) && ((contadorAnuncio()) || (diffEnSegundos > 60)) ){
        	mInterstitialAd.show(this);
        	reiniciaContador();
	        finish();	
    	}else{
    		finish();
    	}
    }

}
