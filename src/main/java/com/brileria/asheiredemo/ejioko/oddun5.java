/*
 * Shows the asset page 2-5.htm in a WebView with zoom controls and decides on back press whether
 * to display an interstitial ad first. onCreate stores the start time and requests the ad; the
 * load callbacks fill or clear mInterstitialAd. onBackPressed needs a loaded ad plus either a
 * stored "contador" value above 1 in the "contadorAnuncio" preferences or more than 60 elapsed
 * seconds.
 */
package com.brileria.asheiredemo.ejioko;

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
import com.brileria.asheiredemo.Odduns_Ejioko;
import com.brileria.asheiredemo.R;

public class oddun5  extends Activity {
 
    private WebView webView;
    private Intent inten;
    long inicioContador,finContador;
    /**
     * Written only by the load callbacks; it stays null if back is pressed before loading finishes
     * or after a failure.
     */
    InterstitialAd mInterstitialAd;


 
 
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		   super.onCreate(savedInstanceState);
		   setContentView(R.layout.webview);
	       WebView webView = findViewById(R.id.webView1);
           inten = new Intent(this, Odduns_Ejioko.class);
        
		   // onBackPressed subtracts this from the current time to get the elapsed seconds.
		   inicioContador=System.currentTimeMillis(); // inicio contador

          MobileAds.initialize(this, new OnInitializationCompleteListener() {
              @Override
              public void onInitializationComplete(InitializationStatus initializationStatus) {
              }
          });

          AdRequest adRequest = new AdRequest.Builder().build();

          // The load returns at once, and a result arrives later through one of the two callbacks
          // below.
          InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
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
		   
		   
		   if (webView!=null)
		   {
		          webView.loadUrl("file:///android_asset/2-5.htm");
		          webView.getSettings().setBuiltInZoomControls(true);
    		
		   }
		   
		   
	     }
 
     
  	
      public boolean contadorAnuncio () {
            
      final SharedPreferences preferences = getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE );

      String valorRecuperadoA = preferences.getString("contador", "0");

      // Parses the string stored under "contador", or "0" when the key is absent; non-numeric text
      // throws NumberFormatException.
      int valorRecuperado = Integer.parseInt(valorRecuperadoA);

      // "3" returns true after resetting to "0"; "0" or "1" returns false with no write.
      if (valorRecuperado > 1){
          

         final SharedPreferences preferences3 = getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE);
         SharedPreferences.Editor editor3 = preferences3.edit();
         editor3.putString("contador", "0");
         // commit() writes synchronously, so the reset is stored before the method returns.
         editor3.commit();

         return true;
      
      }

      return false;
      }
 
  	
      /**
       * Stores "0" as the counter unconditionally and always returns true.
       */
      public boolean reiniciaContador () {
              
         int valorRecuperado2 = Integer.parseInt(getSharedPreferences("contadorAnuncio",MODE_PRIVATE ).getString("contador", "0"));
  
         final SharedPreferences preferences4 = getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE);
         SharedPreferences.Editor editor4 = preferences4.edit();
         editor4.putString("contador", "0");
         editor4.commit();
  
         return true;
        
       }
  	
  @Override
  public void onBackPressed() { 
	
	  finContador= System.currentTimeMillis();
	  // Integer division drops the remainder: 90,500 ms gives 90 seconds, enough to pass the > 60
	  // test.
	  long tiempo = (finContador-inicioContador)/1000;

	  // contadorAnuncio is called only when an ad exists, because && stops at a null
	  // mInterstitialAd.
	  if (mInterstitialAd != null && (contadorAnuncio() || tiempo > 60)) {
      
       mInterstitialAd.show(this);
       // Zeroes the counter after showing, whichever condition chose the ad.
       reiniciaContador();
       finish();

     }else{
       // Closes immediately when there is no ad or neither threshold is reached.
       finish();
    
      }
      
  }  

}
