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
 * Shows the assets page 15-12.htm. On back, it may show an interstitial ad before closing.
 */
public class oddun12 extends Activity {

	private Intent inten;

	InterstitialAd mInterstitialAd;

	long inicioContador, finContador; 

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.webview);

		WebView browser = findViewById(R.id.webView1);

		inten = new Intent(oddun12.this, MainActivity.class);

		// Start time for the 60 second rule, set again on each onCreate.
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
						// The mInterstitialAd reference will be null until
						// an ad is loaded.
						mInterstitialAd = interstitialAd;

						Log.i("FadeMove", "onAdLoaded");
					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// Handle the error
						Log.i("FadeMove", loadAdError.getMessage());
						// Null here makes onBackPressed skip the ad and just finish.
						mInterstitialAd = null;
					}
				});

		if (browser != null) {
			browser.loadUrl("file:///android_asset/15-12.htm");
			browser.getSettings().setBuiltInZoomControls(true);
		}

	}

	// Metodo que verifica o contador, para poder exibir o anuncio de tempos em
	// tempos
	public boolean contadorAnuncio() {

		// Recupera o contador do sharedPrefs
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio",
				MODE_PRIVATE);
		// The counter is a string in the "contadorAnuncio" prefs file, shared by name with the
		// other screens here. A missing value reads as "0", and a non-numeric one makes parseInt
		// throw.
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
			// commit() writes before returning, so a stored 2 yields true once and then reads back
			// as 0.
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

		// Integer division truncates: 61,999 ms gives 61 and qualifies, while 60,999 ms gives 60
		// and does not.
		finContador = System.currentTimeMillis();

		// Calcula intervalo em segundos
		long intervalo = (finContador - inicioContador) / 1000;

		// The ad shows only once one has loaded, and then only if the stored counter is above 1 or
		// more than 60 whole seconds have passed. With no ad loaded, contadorAnuncio() is skipped
		// and the counter is left untouched.
		if (mInterstitialAd != null && (contadorAnuncio() || intervalo > 60)) {

			mInterstitialAd.show(oddun12.this);

			// Zera o contador de anuncios
			reiniciaContador();

			finish();

		} else {

			finish();

		}

	}

}
