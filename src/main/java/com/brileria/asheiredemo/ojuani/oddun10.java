/*
 * Renders the bundled page 11-10.htm in a zoomable WebView and may show an interstitial ad when
 * the user presses Back. onCreate records the opening time and starts loading an interstitial
 * asynchronously; the callbacks keep the result in mInterstitialAd or clear it. onBackPressed
 * shows a loaded ad when the "contador" value in the private "contadorAnuncio" preferences is
 * above 1 or more than 60 whole seconds have passed, then resets that shared counter. The activity
 * finishes in every case.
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

public class oddun10 extends Activity {
	
	private WebView webView;
	private Intent inten;

	long inicioContador, finContador;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.webview);

		WebView webView = findViewById(R.id.webView1);
		inten = new Intent(this, Odduns_Ojuani.class);
		inicioContador = System.currentTimeMillis();


		// The completion listener does nothing, and the load below is issued without waiting for
		// it.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                    }
                });
                AdRequest adRequest = new AdRequest.Builder().build();

                // Asynchronous: mInterstitialAd stays null until onAdLoaded runs, so Back before
                // that closes without an ad.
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
                            public void onAdFailedToLoad(LoadAdError adError) {
                                // Handle the error
                                Log.i("FadeMove", adError.getMessage());
                                mInterstitialAd = null;
                            }
                        });


		if (webView != null) {
			webView.loadUrl("file:///android_asset/11-10.htm");
			webView.getSettings().setBuiltInZoomControls(true);
		}
	}

    InterstitialAd mInterstitialAd;

	//contador
	public boolean contadorAnuncio(){
		SharedPreferences pref =
				getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		// A missing key reads as "0"; any non-numeric stored string makes parseInt throw
		// NumberFormatException.
		Integer texto =  Integer.parseInt(pref.getString("contador", "0"));
		boolean rtn;
		// For example, a stored "4" returns true and becomes "0", while "1" returns false and
		// stays "1".
		if (texto > 1){
			rtn = true;
			//RESETEAR VARIABLE
			SharedPreferences settings2 = getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE);
			SharedPreferences.Editor editor2 = settings2.edit();
			editor2.putString("contador", "0");
			// commit blocks until the write is done, so the reset is in place before onBackPressed
			// goes on.
			editor2.commit();
		}else{
			rtn = false;
			//RETURN FALSE
		}
		return rtn;
	}

	/**
	 * Sets "0" and returns true whatever was stored, so a time-triggered ad also restarts the
	 * count.
	 */
	public boolean reiniciaContador() {
		SharedPreferences pref = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		Integer texto = Integer.parseInt(pref.getString("contador", "0"));
				
		//RESETEAR VARIABLE
		SharedPreferences settings2 = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor2 = settings2.edit();
		editor2.putString("contador", "0");
		editor2.commit();

		return true;
	}

	@Override
	public void onBackPressed() {
		finContador = System.currentTimeMillis();

		long tiempo = finContador - inicioContador;

		// Whole seconds by truncation: 60500 ms gives 60 and no ad; 61000 ms gives 61 and passes.
		long tiempoS = tiempo / 1000;

		if (mInterstitialAd != null) {
			//verifica si el tiempo del usuario en el paso es mayor a 60 segundos (1 minuto)
				if (contadorAnuncio() || tiempoS > 60) {
					// The ad is shown before the counter reset and finish(), matching the order in
					// every sibling activity.
					mInterstitialAd.show(this);
					reiniciaContador();
					finish();			
				} else {
					finish();
				}
			} else {
			finish();
		}
		
	}
	
}
