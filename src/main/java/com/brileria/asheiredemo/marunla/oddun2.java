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
 * Shows the assets page 15-2.htm. On back, it may show an interstitial ad before closing.
 */
public class oddun2 extends Activity {

	private Intent inten;

	InterstitialAd mInterstitialAd;

	long inicioContador, finContador;

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.webview);

		WebView browser = findViewById(R.id.webView1);

		inten = new Intent(oddun2.this, Odduns_Marunla.class);

		// Start of the 60 second window used by onBackPressed.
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
						// Null keeps onBackPressed from showing anything after a failed load.
						mInterstitialAd = null;
					}
				});

		// Without webView1 in the layout, the screen opens with no page.
		if (browser != null) {
			browser.loadUrl("file:///android_asset/15-2.htm");
			browser.getSettings().setBuiltInZoomControls(true);
		}

	}

	// Metodo que verifica o contador, para poder exibir o anuncio de tempos em
	// tempos
	public boolean contadorAnuncio() {

		// Recupera o contador do sharedPrefs
		SharedPreferences prefs = getSharedPreferences("contadorAnuncio",
				MODE_PRIVATE);
		// A missing "contador" reads as "0", and non-numeric text makes parseInt throw.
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
			// Only values above 1 are reset here; 0 or 1 return false and stay as stored.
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

		// Always returns true, and the stored value is replaced with "0" whatever it was.
		return true;

	}

	// Método onBackPressed: fecha a tela (volta para a tela anterior)
	// Adiciona tb o interstictial quando o usuario voltar para a tela anterior
	@Override
	public void onBackPressed() {

		// Division truncates: 61,200 ms gives 61 and passes, while 59,800 ms gives 59.
		finContador = System.currentTimeMillis();

		// Calcula intervalo em segundos
		long intervalo = (finContador - inicioContador) / 1000;

		// An ad appears only if one is loaded, and then only if the counter exceeds 1 or the
		// screen was open over 60 seconds. When contadorAnuncio() returns true, it has already
		// zeroed the counter.
		if (mInterstitialAd != null && (contadorAnuncio() || intervalo > 60)) {

			mInterstitialAd.show(oddun2.this);

			// Zera o contador de anuncios
			reiniciaContador();

			finish();

		} else {

			finish();

		}

	}

}
