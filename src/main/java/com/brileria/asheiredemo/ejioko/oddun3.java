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

/**
 * Shows the bundled page 2-3.htm in a WebView. On back, it may show an interstitial ad before
 * closing.
 */
public class oddun3 extends Activity {
private WebView webView;
private Intent inten;
InterstitialAd mInterstitialAd;
long finContador;
long inicioContador;

@Override
protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.webview);

  WebView webview = findViewById(R.id.webView1);
			
		 inten= new Intent(this, Odduns_Ejioko.class);

   // Start time in milliseconds. onBackPressed measures time on screen from here, so the count
   // restarts whenever onCreate runs again.
   inicioContador= System.currentTimeMillis();
		 
		   //Admob
			MobileAds.initialize(this, new OnInitializationCompleteListener() {
				 @Override
				 public void onInitializationComplete(InitializationStatus initializationStatus) {
				 }
			    });
			
			 AdRequest adRequest = new AdRequest.Builder().build();
				
			 // Loading is asynchronous. Until onAdLoaded runs, mInterstitialAd stays null and back
			 // simply closes the activity.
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
					    // Handle the error
					        Log.i("FadeMove", loadAdError.getMessage());
					        // After a failed load no ad is kept, so the back handler takes the
					        // plain finish path.
					        mInterstitialAd = null;
					    }
					});
	
  // The page loads only if the layout provides webView1. Otherwise the screen stays empty instead
  // of throwing.
  if (webview != null) {
    webview.loadUrl("file:///android_asset/2-3.htm");

    //Configuramos y activamos el zoom 
    webview.getSettings().setBuiltInZoomControls(true);
 }
}


/**
 * Returns true only when the stored "contador" value is 2 or more, and then resets it to "0". For
 * 0 or 1 it returns false and writes nothing.
 */
public  boolean contadorAnuncio() {
	 
	  SharedPreferences prefs =getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
	    //Obtenemos el valor del SharedPreferences por su KEY
	    String numero = prefs.getString("contador", "0");
	    // The counter is stored as text. A non-numeric string makes parseInt throw here.
	    int num = Integer.parseInt(numero);
	    
	   if (num > 1) {
		   
		 //Establecemos el archivo de preferencias a editar
		   SharedPreferences sharedPref =getSharedPreferences("contadorAnuncio",   Context.MODE_PRIVATE);
		   SharedPreferences.Editor editor = sharedPref.edit();

		   //Inicializamos el SharedPreference
		   editor.putString("contador", "0");
		   editor.commit();
		   
		   return true;
		} else {
			return false;
		}
	   
}

/**
 * Resets "contador" to "0" whatever it held and always returns true.
 */
public  boolean reiniciaContador() {
	 
	  SharedPreferences prefs =getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
	    //Obtenemos el valor del SharedPreferences por su KEY
	    String numero = prefs.getString("contador", "0");
	    int num = Integer.parseInt(numero);
	    
	   
		 //Establecemos el archivo de preferencias a editar
		   SharedPreferences sharedPref =getSharedPreferences("contadorAnuncio",   Context.MODE_PRIVATE);
		   SharedPreferences.Editor editor = sharedPref.edit();

		   //Inicializamos el SharedPreference
		   editor.putString("contador", "0");
		   // commit writes synchronously, so the reset is stored before finish runs.
		   editor.commit();
		   return true;
   
}



//Vueve a la pantalla anterior
@Override
public void onBackPressed() {

finContador= System.currentTimeMillis();
// Whole seconds, truncated. 61500 ms gives 61 and allows the ad; 60999 ms gives 60 and does not.
long tiempo=(finContador-inicioContador)/1000;
// Mostramos el anuncio si es posible


if (mInterstitialAd != null) {
//mostramos el anuncio cuando el contador supera 1
//o cuando paso mas de un minuto en la actividad.
 if (contadorAnuncio() || tiempo > 60) {
 // Shown before finish() with this activity as host. The counter is then reset whichever condition
 // triggered it.
 mInterstitialAd.show(oddun3.this);
 
//Reiniciamos el contador de anuncios
 reiniciaContador();
 
//Cerramos la actividad (se quita del stack)
finish();
 }else {
	//Cerramos la actividad (se quita del stack)
	finish(); 
 }

} else {
 
//Cerramos la actividad (se quita del stack)
finish();
 
}

}

}
