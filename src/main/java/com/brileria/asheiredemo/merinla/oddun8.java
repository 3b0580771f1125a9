/*
 * Shows the bundled page 14-8.htm in a WebView and, when the user presses back, may show an
 * interstitial ad before closing. onCreate records the start time and starts an asynchronous ad
 * load, and the load callback fills mInterstitialAd. onBackPressed shows the ad only when one has
 * loaded and either more than 60 seconds have passed or the counter under key "contador" in the
 * preference file "contadorAnuncio" is above 1.
 */
package com.brileria.asheiredemo.merinla;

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
import com.brileria.asheiredemo.Odduns_Merinla;
import com.brileria.asheiredemo.R;

public class oddun8 extends Activity {
	private WebView webView;

	/**
	 * Stays null until the load callback succeeds and is set back to null on failure, so pressing
	 * back early shows no ad.
	 */
	InterstitialAd mInterstitialAd;
    long inicioContador, finContador;
	private Intent inten;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		WebView webView = findViewById(R.id.webView1);



		inten = new Intent(oddun8.this, Odduns_Merinla.class);

		inicioContador = System.currentTimeMillis();


		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

        AdRequest adRequest = new AdRequest.Builder().build();

		InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						mInterstitialAd = interstitialAd;
						Log.i("FadeMove", "onAdLoaded");
					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						Log.i("FadeMove", loadAdError.getMessage());
						mInterstitialAd = null;
					}
				});


		if (webView != null){
			webView.loadUrl("file:///android_asset/"+"14-8.htm");
			webView.getSettings().setBuiltInZoomControls(true);
		}
	}

	public boolean contadorAnuncio()
	{
		String con1 = getSharedPreferences("contadorAnuncio", 0).getString("contador","0");
		// Values of 2 or more pass and are reset to "0" with a synchronous commit. A stored string
		// that is not a number throws NumberFormatException.
		if (Integer.parseInt(con1) > 1 ){
			SharedPreferences settings = getSharedPreferences("contadorAnuncio", 0);
			SharedPreferences.Editor editor = settings.edit();
			editor.putString("contador", "0");
			editor.commit();
			return true;}
		else{return false;}
	}

	public boolean reiniciaContador()
	{
		String con1 = getSharedPreferences("contadorAnuncio", 0).getString("contador","0");
		int soma = Integer.parseInt(con1);
		SharedPreferences settings = getSharedPreferences("contadorAnuncio", 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("contador","0");
		editor.commit();
		return true;
	}

	@Override
	public void onBackPressed() {
		finContador = System.currentTimeMillis();
		// Integer division truncates: 61500 ms gives 61, which passes the 60-second test, while
		// 60999 ms gives 60, which does not.
		long Contador2 = (finContador-inicioContador)/1000;

	// contadorAnuncio clears the counter, and it runs only once an ad has loaded; the time test
	// runs only if it returns false.
	if (mInterstitialAd != null && (contadorAnuncio() || Contador2 > 60)) {
	mInterstitialAd.show(this);
	reiniciaContador();
	finish();
	} else {
	finish();
	}

    }
}
