package com.brileria.asheiredemo.marunla;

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
import com.brileria.asheiredemo.Odduns_Marunla;
import com.brileria.asheiredemo.R;

/**
 * Shows the bundled page 15-10.htm and may show an interstitial ad when the user leaves with Back.
 */
public class oddun10 extends Activity {

	private WebView webView;
	InterstitialAd mInterstitialAd;
	private Intent nextIntent;
	long inicioContador, finContador; //variaveis para contagem de tempo

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);

		WebView engine1 = findViewById(R.id.webView1);//identificar o webview
		nextIntent = new Intent(this, Odduns_Marunla.class);//intent para Odduns_Marunla

		inicioContador = System.currentTimeMillis(); //inicio da contagem de tempo para concessa/o do anuncio

		//INICIALIZA PRIMEIRO ANUNCIO 
		// Initialize the Mobile Ads SDK.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Load an ad.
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
						// Null makes the check in onBackPressed skip the ad.
						mInterstitialAd = null;
					}
				});
		//FIM ANUNCIO

		//Iniciando WEBVIEW
		if(engine1!=null){
			engine1.loadUrl("file:///android_asset/15-10.htm");
			engine1.getSettings().setBuiltInZoomControls(true); 
		}
	}


	//contador de anuncios a cada duas acessos ===================================
	/*
	 * metodo para ler o valor da variavel contador existente em SharedPreferences suas respectivas implicancias
	 * **/
	public boolean contadorAnuncio(){ 
		// Every page activity uses this file and key, so the count is shared between them.
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		// A missing key gives 0, and a non-numeric value throws NumberFormatException.
		int contadorAnuncio = Integer.parseInt(prefs.getString("contador","0"));

		// True only from 2 upward, and the count is reset to "0" before returning.
		if (contadorAnuncio>1){
			SharedPreferences.Editor editor2 = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit();
			editor2.putString("contador", "0");
			editor2.commit();

			return true;
		}
		else{

			return false;
		}
	}
	/*
	 * metodo para zerar o valor da variavel contador existente em SharedPreferences
	 * **/
	public boolean reiniciaContador(){
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
		int contadorAnuncio = Integer.parseInt(prefs.getString("contador","0"));

		SharedPreferences.Editor editor2 = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE).edit();
		editor2.putString("contador", "0");
		editor2.commit();
		return true;
	}
	//FIM CONTADOR DE ANUNCIOS==================================================

	@Override
	public void onBackPressed() {

		//CONTADOR DE TEMPO
		finContador = System.currentTimeMillis(); // momento em que a activity do webview é encerrada 
		// Integer division truncates: 60999 ms gives 60, which does not pass the test; 61000 ms
		// does.
		long duracaoSegundos = (finContador - inicioContador)/1000;
		//FIM CONTADOR DE TEMPO


		//condições para mostrar anuncio
		if((mInterstitialAd != null &&( contadorAnuncio() || duracaoSegundos>60)) ){
			mInterstitialAd.show(this); //mostrar anuncio
			reiniciaContador();

			// Runs right after show(), without waiting for the ad to close.
			finish();
			return; 
		}       
		else {
			finish();
			return;
		}
	}
}
