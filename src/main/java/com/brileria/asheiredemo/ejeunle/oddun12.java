/*
 * Shows the bundled page 8-12.htm in a zoomable WebView and may show an interstitial ad when the
 * user backs out. onCreate stores the start time and starts an asynchronous ad load that fills or
 * clears mInterstitialAd. onBackPressed shows a loaded ad only if the shared 'contadorAnuncio'
 * counter is above 1 or more than 60 seconds have passed since onCreate, then resets that counter
 * to "0" and finishes.
 */
package com.brileria.asheiredemo.ejeunle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.brileria.asheiredemo.Odduns_Ejeunle;
import com.brileria.asheiredemo.R;

public class oddun12 extends Activity{
	private WebView webView;
	private Intent inten;
	InterstitialAd mInterstitialAd;
	long inicioContador, finContador;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.webview);
	WebView myWebView = findViewById(R.id.webView1);
	inten = new Intent(this, Odduns_Ejeunle.class);
	inicioContador = System.currentTimeMillis();
	MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
	});
	AdRequest adRequest = new AdRequest.Builder().build();

	// The ad arrives later through this callback; before then the field is null and a back press
	// simply finishes.
	InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
			new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
			// The mInterstitialAd reference will be null until
			// an ad is loaded.
			mInterstitialAd = interstitialAd;
			Log.i("FadeMove", "onAdLoaded");
			}
			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
			// Handle the error
			Log.i("FadeMove", loadAdError.getMessage());
			mInterstitialAd = null;
			}
			});
	
	if (myWebView != null) {
			myWebView.loadUrl("file:///android_asset/8-12.htm");
			myWebView.getSettings().setBuiltInZoomControls(true);
	}
	}
	
	/**
	 * Parses the string under 'contador' (default "0"); when above 1, e.g. "2", it commits "0"
	 * back and returns true, otherwise false. A non-numeric value makes parseInt throw
	 * NumberFormatException.
	 */
	public boolean contadorAnuncio() {
	SharedPreferences preferencias2=getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE);
	String x2=preferencias2.getString("contador", "0");
	int Fin=Integer.parseInt(x2);  
	int contador_final=1;
		if (Fin > contador_final) 
		{
			SharedPreferences preferencias3=getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE);
			Editor editor=preferencias3.edit();
			editor.putString("contador", "0");
			editor.commit();
			return true;
		}
		else 
		{
			return false;	
		}
	}
	
	// Resets the stored ad counter to "0"
	public boolean reiniciaContador() {
		SharedPreferences preferencias2=getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE);
		String x2=preferencias2.getString("contador", "0");
		Integer.parseInt(x2);
		
			SharedPreferences preferencias3=getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE);
			Editor editor=preferencias3.edit();
			editor.putString("contador", "0");
			editor.commit();
			return true;
	}
	
	@Override
	public void onBackPressed() {
		
		finContador = System.currentTimeMillis();
		// Integer division truncates: 60999 ms gives 60 seconds, which is not above 60, so the
		// time rule needs 61 full seconds.
		long segundosContador = (finContador - inicioContador) / 1000;
		// && short-circuits, so contadorAnuncio and its reset run only once an ad has loaded, and
		// || skips the time check when the counter already qualifies.
		if (mInterstitialAd != null&&(contadorAnuncio()||(segundosContador > 60))) {
			mInterstitialAd.show(this);
			reiniciaContador();
			finish();
			} else {
			finish();
			}
	}
}
