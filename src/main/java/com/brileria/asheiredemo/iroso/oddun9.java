package com.brileria.asheiredemo.iroso;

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
import com.brileria.asheiredemo.Odduns_Iroso;
import com.brileria.asheiredemo.R;

/**
 * Shows the bundled page 4-9.htm and may show an interstitial ad when the user leaves with Back.
 */
public class oddun9 extends Activity {

    private WebView webView;
    InterstitialAd mInterstitialAd;
    private Intent nextIntent;
    long inicioContador, finContador; //variaveis para contagem de tempo


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);

        WebView engine1 = findViewById(R.id.webView1);//identificar o webview
        nextIntent = new Intent(this, Odduns_Iroso.class);//intent para Odduns_Iroso

        // Start time in milliseconds; onBackPressed measures the stay on the page from here.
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
                        // Null makes onBackPressed skip the ad.
                        mInterstitialAd = null;
                    }
                });
        //FIM ANUNCIO

        //Iniciando WEBVIEW
        if(engine1!=null){
            engine1.loadUrl("file:///android_asset/4-9.htm");
            engine1.getSettings().setBuiltInZoomControls(true);
        }
    }


    //contador de anuncios a cada duas acessos ===================================
    /*
     * metodo para ler o valor da variavel contador existente em SharedPreferences suas respectivas implicancias
     * **/
    public boolean contadorAnuncio(){
        // Shared by every page activity through the same file and key.
        SharedPreferences prefs = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
        // A missing key reads as 0, and a non-numeric value throws NumberFormatException.
        int contadorAnuncio = Integer.parseInt(prefs.getString("contador","0"));

        // True only from 2 upward, with the count reset to "0" first.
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
        // The value is parsed before the reset, so a non-numeric value throws and the count stays
        // as it was.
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
        // Truncated to whole seconds: 60999 ms gives 60, and at least 61000 ms is needed to pass.
        long duracaoSegundos = (finContador - inicioContador)/1000;
        //FIM CONTADOR DE TEMPO


        //condições para mostrar anuncio
        if((mInterstitialAd != null &&( contadorAnuncio() || duracaoSegundos>60)) ){
            mInterstitialAd.show(this); //mostrar anuncio
            reiniciaContador();

            // Called right after show(), without waiting for the ad to be dismissed.
            finish();
            return;
        }
        else {
            finish();
            return;
        }
    }
}
