/*
 * Shows a bundled HTML page in a zoomable WebView and, when the user presses Back, may show a
 * full-screen interstitial ad before closing. onCreate records the start time and starts an
 * asynchronous ad load whose callback fills mInterstitialAd. onBackPressed then combines that
 * field, the elapsed time and a counter stored in the contadorAnuncio preferences. The ad is shown
 * only if it has loaded and either the stored counter exceeds 1 or more than 60 whole seconds have
 * passed; the activity finishes either way.
 */
package com.brileria.asheiredemo.ogunda;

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
import com.brileria.asheiredemo.Odduns_Ogunda;
import com.brileria.asheiredemo.R;

public class oddun15 extends Activity {
	private WebView webView;
	private Intent inten;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);

        WebView webview = findViewById(R.id.webView1);
 
        inten = new Intent(oddun15.this,Odduns_Ogunda.class);
        inicioContador=System.currentTimeMillis();


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}});


        // Loading is asynchronous, so mInterstitialAd stays null until onAdLoaded runs, and a Back
        // press before then just finishes without an ad.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback(){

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

        if (webview != null)
        {
        	webview.loadUrl("file:///android_asset/3-15.htm");

        	//activamos los  zoom
        	webview.getSettings().setBuiltInZoomControls(true);
        	}
	}
	public boolean contadorAnuncio(){
    	// creamos el contador
		int contador;
        String scontador ;
        
    	SharedPreferences preferencias = getSharedPreferences("contadorAnuncio",0);
		scontador=preferencias.getString("contador", "0");
			
		// A stored value that is not a decimal integer makes parseInt throw NumberFormatException.
		contador = Integer.parseInt(scontador);
		
		
		// Only values of 2 or more qualify: a stored "2" returns true and is reset to "0", while
		// "0" or "1" returns false and stays unchanged.
		if (contador>1){		
			
			SharedPreferences.Editor editor = preferencias.edit();               
			editor.putString("contador", "0");
			editor.commit();
			
			return true;
			
         }
		else{
			return false;}
					
		
    }
	public boolean reiniciaContador(){
    	// creamos el contador
		int contador;
        String scontador ;
        
    	SharedPreferences preferencias = getSharedPreferences("contadorAnuncio",0);
    	scontador=preferencias.getString("contador", "0");
			
		contador = Integer.parseInt(scontador);
		
			SharedPreferences.Editor editor = preferencias.edit();               
			editor.putString("contador", "0");
			editor.commit();
			
			return true;
					
		
    }
	@Override
	public void onBackPressed(){
        finContador=System.currentTimeMillis();
    
// Integer division truncates to whole seconds, so 60999 ms gives 60, which fails the check below,
// while 61000 ms gives 61.
long diferencia = (finContador - inicioContador)/1000;

// Because of short-circuiting, the counter is read and possibly reset only when an ad has loaded.
if (mInterstitialAd!= null && (contadorAnuncio()==true ||diferencia>60)){

    mInterstitialAd.show(oddun15.this);
    reiniciaContador();
	finish();

}

else
{

	finish();
}
        
}
long inicioContador;
long finContador;
InterstitialAd mInterstitialAd;

}
