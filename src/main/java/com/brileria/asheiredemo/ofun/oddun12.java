/*
 * Shows one bundled HTML page, 10-12.htm, in a WebView with zoom controls, and on back press may
 * show an interstitial ad before closing. onCreate records the start time and starts an
 * asynchronous ad load whose callback fills mInterstitialAd. onBackPressed then combines that
 * field, the seconds elapsed and a string counter stored under "contador" in the "contadorAnuncio"
 * preferences file. This class only ever resets that counter to "0" and never raises it.
 */
package com.brileria.asheiredemo.ofun;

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
import com.brileria.asheiredemo.Odduns_Ofun;
import com.brileria.asheiredemo.R;

public class oddun12 extends Activity {
	private WebView webView;
    /**
     * Null until onAdLoaded runs, and null again after a failed load, so a back press before
     * loading finishes closes the screen with no ad.
     */
    InterstitialAd mInterstitialAd;

    private Intent inten;
    long inicioContador;
    long finContador;

	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);  
		setContentView(R.layout.webview);

		WebView webView = findViewById(R.id.webView1);
        inten = new Intent(this, Odduns_Ofun.class);

        // Taken in onCreate, so the 60-second test in onBackPressed counts from when this screen
        // was created, not from when the ad arrived.
        inicioContador = System.currentTimeMillis();
        AdRequest adRequest;

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adRequest = new AdRequest.Builder().build() ;

        // The load starts without waiting for MobileAds.initialize to report completion, and its
        // result reaches this activity only through the callback below.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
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

        if (webView != null) 
		{
			webView.loadUrl("file:///android_asset/10-12.htm");
			webView.getSettings().setBuiltInZoomControls(true);
		}
	}

    /**
     * Returns true only when the stored counter is 2 or more, and resets it to "0" first. "2"
     * gives true and stores "0", "1" gives false and changes nothing, and a missing key reads as
     * "0" and gives false. A non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    public boolean contadorAnuncio(){//entre más abajo será más frecuente el anuncio
        String contador;
        contador = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).getString("contador", "0");

        if (Integer.parseInt(contador) > 1)
        {//seteo el marco para el siguiente tiempo
            SharedPreferences.Editor settings = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit();
            settings.putString("contador", "0");
            settings.commit();
            return true;
        }
        else {
            return false;
        }
    }//fin de métodos para contador de anuncios

    //metodo para contador de anuncios
    public boolean reiniciaContador(){
        // Unlike contadorAnuncio, this writes "0" whatever the stored number is, and returns true
        // whenever it returns normally.
        String contador;
        contador = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).getString("contador", "0");

        // falla si el contador guardado no es numérico
        Integer.parseInt(contador);
        //seteo el marco para el siguiente tiempo
        SharedPreferences.Editor settings = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit();
        settings.putString("contador", "0");
        settings.commit();
        return true;
    }//fin de métodos para contador de anuncios

    @Override
    public void onBackPressed() {
        long segundos;
        finContador = System.currentTimeMillis();
        // Integer division truncates: 60999 ms gives 60, which fails the > 60 test, while 61000 ms
        // gives 61 and passes.
        segundos = ((finContador - inicioContador) / 1000);
        // Both operators short-circuit. contadorAnuncio, with its reset, runs only when an ad is
        // loaded, and when it returns true the elapsed time is not checked.
        if (mInterstitialAd != null && (contadorAnuncio() || (segundos > 60))) {
            mInterstitialAd.show(this);
            reiniciaContador();
            finish();
        } else {
            finish();
        }
    }
}
