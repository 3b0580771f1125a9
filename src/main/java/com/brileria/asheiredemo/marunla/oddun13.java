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
 * Shows the assets page 15-13.htm. On back, it may show an interstitial ad before closing.
 */
public class oddun13 extends Activity {

	private Intent inten;

	InterstitialAd mInterstitialAd;

	long inicioContador, finContador;

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.webview);

		WebView browser = findViewById(R.id.webView1);

		inten = new Intent(oddun13.this, Odduns_Marunla.class);

		// Start time for the 60 second rule, set again each time the activity is created.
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

		// Loading starts without waiting for initialize, and mInterstitialAd stays null until
		// onAdLoaded.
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
						mInterstitialAd = null;
					}
				});

		if (browser != null) {
			browser.loadUrl("file:///android_asset/15-13.htm");
			browser.getSettings().setBuiltInZoomControls(true);
		}

	}

	// Metodo que verifica o contador, para poder exibir o anuncio de tempos em
	// tempos
	public boolean contadorAnuncio() {

		// Recupera o contador do sharedPrefs
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio",
				MODE_PRIVATE);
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
		// A missing "contador" reads as "0". A non-numeric value makes parseInt throw before the
		// reset.
		String recuperaContador = prefs.getString("contador", "0");

		// Converte para integer
		Integer contadorAnuncio = Integer.parseInt(recuperaContador);

		// Zera
		SharedPreferences prefs1 = getSharedPreferences("contadorAnuncio",
				MODE_PRIVATE);
		SharedPreferences.Editor editor1 = prefs1.edit();
		editor1.putString("contador", "0");
		// Always resets to "0" and returns true, whatever was stored.
		editor1.commit();

		return true;

	}

	// Método onBackPressed: fecha a tela (volta para a tela anterior)
	// Adiciona tb o interstictial quando o usuario voltar para a tela anterior
	@Override
	public void onBackPressed() {

		// Whole seconds, truncated: 60,999 ms becomes 60 and fails the > 60 test.
		finContador = System.currentTimeMillis();

		// Calcula intervalo em segundos
		long intervalo = (finContador - inicioContador) / 1000;

		// Needs a loaded ad, plus either a counter above 1 or more than 60 seconds open. The &&
		// short-circuits, so with no ad the counter is neither read nor reset. If
		// contadorAnuncio() is true, it has already reset the counter.
		if (mInterstitialAd != null && (contadorAnuncio() || intervalo > 60)) {

			mInterstitialAd.show(oddun13.this);

			// Zera o contador de anuncios
			reiniciaContador();

			// finish() follows show() directly, so the back press always closes this screen.
			finish();

		} else {

			finish();

		}

	}

}
