package com.brileria.asheiredemo.iroso;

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
import com.brileria.asheiredemo.Odduns_Iroso;
import com.brileria.asheiredemo.R;

/**
 * Shows one bundled HTML page and may show an interstitial ad when back is pressed.
 */
public class oddun5 extends Activity {
    private WebView webView; // código del web view
    private Intent inten; //código del intet
    long inicioContador;
    long finContador;
	 InterstitialAd mInterstitialAd; //códido del anuncio
    @Override

	 
      protected void onCreate(Bundle savedInstanceState) { //código del on creat
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        WebView miweb = findViewById(R.id.webView1);
                inten = new Intent(this,Odduns_Iroso.class);
        						
        // The 60 s rule counts from the latest onCreate, so a recreated screen starts over.
        inicioContador = System.currentTimeMillis();//código para iniciar el contador, pasados 60 s se muestra el anuncio al salir

		  MobileAds.initialize(this, new OnInitializationCompleteListener() {
			  @Override
			  public void onInitializationComplete(InitializationStatus initializationStatus) {
			  }
		  });

		  AdRequest adRequest = new AdRequest.Builder().build();

		  // Loading is asynchronous; a back press before onAdLoaded finds mInterstitialAd null and
		  // shows no ad.
		  InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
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
        if (miweb != null) {
                miweb.loadUrl("file:///android_asset/4-5.htm");
                miweb.getSettings().setBuiltInZoomControls(true);
                }
        }
	 
    //funcion para decidir si se muestra el anuncio
     public boolean contadorAnuncio(){   
		 // This preference file is shared with the other screens that read "contadorAnuncio".
		 SharedPreferences settings = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE); //lee las preferencias compartidas para recuperar datos	
		 String contenidoPrefs = settings.getString("contador", "0"); //recupera el valor guardado del contador
		 // Throws NumberFormatException if the stored string is not a decimal integer.
		 int contador = Integer.parseInt(contenidoPrefs); //guardamos los datos de la preferencia en una variable de tipo entero
		 // Only 2 or more counts; 0 and 1 leave the stored value untouched.
		 if(contador>1){ //si el contador es mayor a 1 lo reiniciamos y retornamos true
			 SharedPreferences.Editor editoreliminadoInicial = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit(); //procedemos a editar las preferencias
			 editoreliminadoInicial.putString("contador", "0");
			 editoreliminadoInicial.commit(); // guarda todo el objeto
			 return true; //si el contador es mayor a 1 al retornar true onBackPressed mostrara el anuncio
		 }else{	return false;	}
	} 
	 
	// reinicia el contador de anuncios
    public boolean reiniciaContador(){   
				    		SharedPreferences settings = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE); //lee las preferencias compartidas para recuperar datos						
							String contenidoPrefs = settings.getString("contador", "0"); //recupera el valor guardado del contador
							int contador_base = Integer.parseInt(contenidoPrefs);  //convierte el valor guardado en un numero entero
							 SharedPreferences.Editor editoreliminadoFinal = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit();
							 editoreliminadoFinal.putString("contador", "0");    //reinicia el contador a 0
							 editoreliminadoFinal.commit();  //guardamos el valor en la preferencia
							 return true;  
    								 
	} 
    
    
  //codigo para mostrar el admob
 	 @Override
 	   public void onBackPressed() {
 		finContador = System.currentTimeMillis();
 		long diferencialTiempo = (finContador-inicioContador);
 		// Integer division truncates: 60999 ms gives 60, which is not over 60, so the ad needs at
 		// least 61 s.
 		diferencialTiempo= diferencialTiempo/1000;   
 		// Short-circuit: the counter is read and reset only when an ad is loaded; if it returns
 		// true the elapsed time is not checked.
 		if (mInterstitialAd != null && (contadorAnuncio() || diferencialTiempo>60)) { //si el contador es mayor a 1 o la diferencia de tiempo >60 s mostrar anuncio
    mInterstitialAd.show(oddun5.this);
    // Resets the counter whichever condition showed the ad.
    reiniciaContador();
    // Both branches finish, so back always closes this screen.
    finish();
 		}else {	finish();
 		} 
      }

}
