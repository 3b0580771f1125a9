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
import com.brileria.asheiredemo.MainActivity;
import com.brileria.asheiredemo.R;

/**
 * Shows the assets page 15-16.htm. On back, it may show an interstitial ad before closing.
 */
public class oddun16 extends Activity {

	private Intent inten;

	InterstitialAd mInterstitialAd;

	long inicioContador, finContador;

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.webview);

		WebView browser = findViewById(R.id.webView1);

		inten = new Intent(oddun16.this, MainActivity.class);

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

		// The request goes out without waiting for MobileAds initialization, and mInterstitialAd
		// is null until onAdLoaded.
		InterstitialAd.load(
				this,
				"ca-app-pub-0000000000000000/0000000000",
				adRequest,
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
						// A failed load leaves no ad, so onBackPressed only finishes.
						mInterstitialAd = null;
					}
				});

		if (browser != null) {
			browser.loadUrl("file:///android_asset/15-16.htm");
			browser.getSettings().setBuiltInZoomControls(true);
		}

	}

	// Metodo que verifica o contador, para poder exibir o anuncio de tempos em
	// tempos
	public boolean contadorAnuncio() {

		// Recupera o contador do sharedPrefs
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio",
				MODE_PRIVATE);
		// The prefs file "contadorAnuncio" is shared by name with the other screens here. An
		// absent "contador" counts as "0".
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
			// commit() writes synchronously, so a counter of 2 returns true once and reads 0
			// after.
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

		// Example: 125,000 ms since onCreate gives 125 s, while 60,999 ms truncates to 60, which
		// does not pass.
		finContador = System.currentTimeMillis();

		// Calcula intervalo em segundos
		long intervalo = (finContador - inicioContador) / 1000;

		// The ad needs to be loaded, plus either a counter above 1 or more than 60 seconds on
		// screen. With no ad, the counter check is skipped entirely, so the counter is not reset.
		if (mInterstitialAd != null && (contadorAnuncio() || intervalo > 60)) {

			mInterstitialAd.show(oddun16.this);

			// Zera o contador de anuncios
			reiniciaContador();

			// Both branches finish, so back always closes the screen, with or without the ad.
			finish();

		} else {

			finish();

		}

	}

}
