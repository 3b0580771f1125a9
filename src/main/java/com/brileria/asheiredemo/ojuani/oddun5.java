/*
 * Displays the bundled page 11-5.htm in a WebView with zoom controls and decides, on back press,
 * whether to show an interstitial ad first. onCreate records the start time and asks for the ad,
 * and the callback stores the result in mInterstitialAd. On back press the ad is shown only once
 * it has loaded and either the shared "contador" preference has reached 2 or more than 60 whole
 * seconds have passed; the activity then closes.
 */
package com.brileria.asheiredemo.ojuani;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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
import com.brileria.asheiredemo.Odduns_Ojuani;
import com.brileria.asheiredemo.R;

public class oddun5 extends Activity{
	
	// Intent para cargar los resultados 
	private Intent inten;
	private WebView webView;
	long inicioContador,finContador;

	/**
	 * Holds the loaded interstitial, or null before loading finishes or after a failure;
	 * onBackPressed reads it.
	 */
	InterstitialAd mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		WebView mWebview;
		mWebview = findViewById(R.id.webView1);

		// Intent para cargar los resultados 
		inten = new Intent(this, Odduns_Ojuani.class);

		// Taken before the ad request so the 60-second rule counts from the activity's creation.
		inicioContador = System.currentTimeMillis();
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) { }
		});

		AdRequest adRequest = new AdRequest.Builder().build();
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
				Log.i("FadeMove", loadAdError.getMessage());
				// Clearing the field makes onBackPressed skip the ad and just finish.
				mInterstitialAd = null;
			}

		});

		if (mWebview != null) {
			mWebview.loadUrl("file:///android_asset/11-5.htm");
			WebSettings webSettings = mWebview.getSettings();
			webSettings.setBuiltInZoomControls(true);
		}
	}
	/**
	 * Reads "contador" from the private "contadorAnuncio" file, defaulting to "0", and answers
	 * true only for values of 2 or more. Example: "2" is rewritten as "0" and true returns; "0" or
	 * "1" leaves the file alone and returns false.
	 */
	public boolean contadorAnuncio() {

		// obtengo el valor del contador de anuncio 
		SharedPreferences pref = getSharedPreferences("contadorAnuncio",MODE_PRIVATE); 
		String prefCuentA = pref.getString("contador","0");
		int cuentaA = Integer.parseInt(prefCuentA);
		if (cuentaA > 1) {
			SharedPreferences preferenCuentaA = getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE);
			Editor editor = preferenCuentaA.edit();
			editor.putString("contador","0");
			// commit writes synchronously, so the reset is stored before true is returned.
			editor.commit();
			return true;
		}
		else

		{return false;}
	}
	// Reinicia el contador y RETORNA VERDERO POR DEFECTO
	public boolean reiniciaContador() {
		// obtengo el valor del contador de anuncio 
		SharedPreferences pref = getSharedPreferences("contadorAnuncio",MODE_PRIVATE); 
		// Writes "0" regardless of the value just read, and returns true.
		String prefCuentA = pref.getString("contador","0");
		int cuentaA = Integer.parseInt(prefCuentA);
		SharedPreferences preferenCuentaA = getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE);
		Editor editor = preferenCuentaA.edit();
		editor.putString("contador","0");
		editor.commit();
		return true;
	}
	
	
	// Al apretar el botón de atrás muestra el intersticial si corresponde y cierra
	@Override
	public void onBackPressed() {
		finContador = System.currentTimeMillis();
		// Whole seconds, truncated: 90400 ms gives 90, while 60800 ms gives 60 and fails the test
		// below.
		long diferencia = (finContador - inicioContador) / 1000;

		if (mInterstitialAd != null)
		{
			// Short-circuit order: the counter check and its reset run first, and the time test
			// only matters when the counter is under 2.
			if (contadorAnuncio()|| diferencia>60) {
				mInterstitialAd.show(this);
				reiniciaContador();
			}
		}
				// Reached on every back press, after show when the ad qualified.
				this.finish();

		}


}
