package com.brileria.asheiredemo.marunla;

import android.app.Activity;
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
 * Shows the assets page 15-14.htm. On back, it may show an interstitial ad before closing.
 */
public class oddun14 extends Activity {

	private Intent inten;

	InterstitialAd mInterstitialAd;

	long inicioContador, finContador;

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.webview);

		WebView browser = findViewById(R.id.webView1);

		inten = new Intent(oddun14.this, Odduns_Marunla.class);

		inicioContador = System.currentTimeMillis();

		// Cria instancia (inicializacao demorada)
		MobileAds.initialize(
				this,
				new OnInitializationCompleteListener() {
					@Override
					public void onInitializationComplete(
							InitializationStatus initializationStatus) {
					}
				});

		// Carrega Intersticial do Google AdMob
		AdRequest adRequest = new AdRequest.Builder().build();

		InterstitialAd.load(
				this,
				"ca-app-pub-0000000000000000/0000000000",
				adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {

						mInterstitialAd = interstitialAd;

						Log.i("FadeMove", "onAdLoaded");
					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// Handle the error
						Log.i("FadeMove", loadAdError.getMessage());
						// Clearing the field keeps onBackPressed from calling show() after a
						// failed load.
						mInterstitialAd = null;
					}
				});

		// No page is loaded if the layout has no webView1.
		if (browser != null) {
			browser.loadUrl("file:///android_asset/15-14.htm");
			browser.getSettings().setBuiltInZoomControls(true);
		}

	}

	// Metodo que verifica o contador, para poder exibir o anuncio de tempos em
	// tempos
	public boolean contadorAnuncio() {

		// Recupera o contador do sharedPrefs
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio",
				MODE_PRIVATE);
		// Stored as a string under "contador" in the prefs file "contadorAnuncio", the same store
		// the other screens here use. An absent value means "0".
		String recuperaContador = prefs.getString("contador", "0");

		// Converte para integer
		Integer contadorAnuncio = Integer.parseInt(recuperaContador);

		// Se o contador passou de 1
		if (contadorAnuncio > 1) {

			// Zera
			SharedPreferences prefs1 = getSharedPreferences("contadorAnuncio",
					MODE_PRIVATE);
			SharedPreferences.Editor editor1 = prefs1.edit();
			editor1.putString("contador", "0");
			// The counter is back to "0" on disk before true is returned, so a value above 1
			// yields true only once.
			editor1.commit();

			return true;

		} else {
			return false;
		}

	}

	// Metodo que zera o contador, para poder exibir o
	// anuncio de tempos em tempos
	public boolean reiniciaContador() {

		// Recupera o contador do sharedPrefs
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio",
				MODE_PRIVATE);
		String recuperaContador = prefs.getString("contador", "0");

		// Converte para integer
		Integer contadorAnuncio = Integer.parseInt(recuperaContador);

		// Zera
		SharedPreferences prefs1 = getSharedPreferences("contadorAnuncio",
				MODE_PRIVATE);
		SharedPreferences.Editor editor1 = prefs1.edit();
		editor1.putString("contador", "0");
		editor1.commit();

		return true;

	}

	// Método onBackPressed: fecha a tela (volta para a tela anterior)
	// Adiciona tb o interstictial quando o usuario voltar para a tela anterior
	@Override
	public void onBackPressed() {

		// Integer division: 61,500 ms gives 61, which is enough, and 60,500 ms gives 60, which is
		// not.
		finContador = System.currentTimeMillis();

		// Calcula intervalo em segundos
		long intervalo = (finContador - inicioContador) / 1000;

		// Shows the ad only when one has loaded and either the shared counter is above 1 or the
		// screen has been open more than 60 seconds. Without an ad, contadorAnuncio() never runs.
		if (mInterstitialAd != null && (contadorAnuncio() || intervalo > 60)) {

			mInterstitialAd.show(oddun14.this);

			// Zera o contador de anuncios
			reiniciaContador();

			finish();

		} else {

			finish();

		}

	}

}
