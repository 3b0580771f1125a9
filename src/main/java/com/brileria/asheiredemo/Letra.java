/*
 * Displays the bundled page letra.htm in a zoomable WebView and may show an interstitial ad when
 * the user leaves. onCreate initialises the Mobile Ads SDK and starts an asynchronous interstitial
 * load whose callback stores the ad in mInterstitialAd or clears it on failure. onBackPressed asks
 * contadorAnuncio whether the shared 'contadorAnuncio' preference counter has passed its
 * threshold, and only then, if an ad has arrived, shows it before finishing.
 */
package com.brileria.asheiredemo;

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

public class Letra extends Activity {
private WebView webView;
private Intent inten;
/**
 * Stays null until the load callback succeeds and is set back to null on failure; onBackPressed
 * checks it before showing.
 */
InterstitialAd mInterstitialAd;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.webview);
    WebView myWebView = findViewById(R.id.webView1);

  inten = new Intent(this, MainActivity.class);
    
    
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
        }
    });
    
    AdRequest adRequest = new AdRequest.Builder().build();

    // The load finishes later, so a back press may come before either callback has run; that case
    // falls through to a plain finish.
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
    
    
    
    // findViewById returns null when the layout has no view with this id, so page loading is
    // skipped instead of failing.
    if (myWebView != null) {
      myWebView.loadUrl("file:///android_asset/letra.htm");
      myWebView.getSettings().setBuiltInZoomControls(true);
      }
    
  }
  
  /**
   * Parses the string stored under 'contador' (default "0"). Above 1, e.g. "2", it writes "0" back
   * and returns true; "0" or "1" returns false and leaves it unchanged. A non-numeric stored value
   * makes parseInt throw NumberFormatException. This method only reads and resets the counter.
   */
  public boolean contadorAnuncio() {
  	SharedPreferences preferencias2=getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE);
      String x=preferencias2.getString("contador", "0");
      int Fin=Integer.parseInt(x);
      int contador_final=1;
          if (Fin > contador_final) {
          	SharedPreferences preferencias3=getSharedPreferences("contadorAnuncio",Context.MODE_PRIVATE);
              Editor editor=preferencias3.edit();
              editor.putString("contador", "0");
              // commit writes synchronously, so the reset is stored before the ad is shown and the
              // activity finishes.
              editor.commit();
              return true;
          }else {
          return false;
           
          }
      }

  /**
   * contadorAnuncio runs first, so the counter is reset whenever it was above 1, even when no ad
   * is ready; show is followed directly by finish.
   */
  public void onBackPressed() {
  	if(contadorAnuncio())
  	{
  		if (mInterstitialAd != null) {
  			mInterstitialAd.show(this);
  			 finish();
  				}else
  				{
  				finish();
  				}
		
  	  } 
  	  else {
      finish();
      }
  }
  
  }
