/*
 * Shows a book page with two buy buttons and a share button, wired up in onCreate. Each button
 * swaps its background drawable while pressed and restores it on release or cancel. Both buy
 * buttons read the mobile network's country code through obtenPais and pass it to tiendaPorPais.
 * tiendaPorPais maps the code to one of the per-country store URL fields and opens it in a browser
 * through abreNav. The share button sends a fixed text message through a system chooser.
 */
package com.brileria.asheiredemo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

public class Libro extends Activity {

    Button Adquirir1 ,   Adquirir2 ,  Compartir;

    /**
     * There is one store URL per supported country code, and these fields are read only by the
     * switch in tiendaPorPais.
     */
    String  uriUs = "https://www.amazon.com/dp/B08JF5KVSX";
    String  uriMx = "https://www.amazon.com.mx/dp/B08JHJ1TB7";
    String  uriUk = "https://www.amazon.co.uk/dp/B08JF5KVSX";
    String  uriDe = "https://www.amazon.de/dp/B08JF5KVSX";
    String  uriFr = "https://www.amazon.fr/dp/B08JF5KVSX";
    String  uriEs = "https://www.amazon.es/dp/B08JF5KVSX";
    String  uriIt = "https://www.amazon.it/dp/B08JF5KVSX";
    String  uriNl = "https://www.amazon.nl/dp/B08JHJ1TB7";
    String  uriJp = "https://www.amazon.co.jp/dp/B08JF5KVSX";
    String  uriBr = "https://www.amazon.com.br/dp/B08JHJ1TB7";
    String  uriCa = "https://www.amazon.ca/dp/B08JF5KVSX";
    String  uriAu = "https://www.amazon.com.au/dp/B08JHJ1TB7";
    String  uriIn = "https://www.amazon.in/dp/B08JHJ1TB7";
    /**
     * Any country code that tiendaPorPais does not list, including an empty string, opens this
     * page.
     */
    String  uriDefault = "https://www.book-site.example/libro.html";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or they find no views
        // to return.
        setContentView(R.layout.libro);
        //  BOTON
        Adquirir1 = findViewById(R.id.button0);
        Adquirir2 = findViewById(R.id.button0_2);
        Compartir  = findViewById(R.id.button2);

        // Region =>BOTÓN Adquirir1
        Adquirir1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        v.setBackgroundResource(R.drawable.boton_adquirir_2);

                        break;
                    case MotionEvent.ACTION_UP:
                        v.setBackgroundResource(R.drawable.boton_adquirir);

                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // CANCEL arrives when the gesture is taken away, for example by a parent
                        // view scrolling, and no UP follows it. Restoring the drawable here keeps
                        // the button from staying in its pressed look.
                        v.setBackgroundResource(R.drawable.boton_adquirir);

                        break;
                }
                // Returning false leaves the event unconsumed, so the view still runs its own
                // handling and the click listener fires on release. Returning true would keep the
                // pressed look but stop onClick from ever being called.
                return false;
            }
        });

        //detecta si fue presionado el botón
        Adquirir1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The country is read again on every click rather than cached, so a change of
                 // network between clicks is picked up.
                 tiendaPorPais(obtenPais());

            }
        });
        // EndRegion BOTÓN Adquirir1

        // Region => BOTÓN Adquirir2
        Adquirir2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        v.setBackgroundResource(R.drawable.boton_adquirir2_2);

                        break;
                    case MotionEvent.ACTION_UP:
                        v.setBackgroundResource(R.drawable.boton_adquirir2);

                        break;
                    case MotionEvent.ACTION_CANCEL:
                        v.setBackgroundResource(R.drawable.boton_adquirir2);

                        break;
                }
                return false;
            }
        });
        //detecta si fue presionado el botón
        Adquirir2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This does exactly what the first buy button does, so both buttons lead to the
                // same store.
                tiendaPorPais(obtenPais());

            }
        });
        //EndRegion =>BOTÓN Adquirir2


        // Region =>BOTÓN Compartir
        Compartir.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        v.setBackgroundResource(R.drawable.compartir_libro2);

                        break;
                    case MotionEvent.ACTION_UP:
                        v.setBackgroundResource(R.drawable.compartir_libro);

                        break;
                    case MotionEvent.ACTION_CANCEL:
                        v.setBackgroundResource(R.drawable.compartir_libro);

                        break;
                }
                return false;
            }
        });
        //detecta si fue presionado el botón
        Compartir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compartir();

            }
        });
        //EndRegion =>BOTÓN Compartir


    }// OnCreate

    //obtenemos el país del usuario y según el país muestramos en el navegador la url correspondiente
    public void tiendaPorPais(String country){
        // A switch on a String compares case-sensitively and needs a non-null value. An upper-case
        // "US", for example, would fall through to the default page.
        switch (country) {
            case "us":
                abreNav(uriUs);
                break;
            case "mx":
                abreNav(uriMx);
                break;
            // el código ISO del Reino Unido es "gb"
            case "gb":
            // "uk" shares the UK store with "gb", so either spelling opens the same URL.
            case "uk":
                abreNav(uriUk);
                break;
            case "de":
                abreNav(uriDe);
                break;
            case "fr":
                abreNav(uriFr);
                break;
            case "es":
                abreNav(uriEs);
                break;
            case "it":
                abreNav(uriIt);
                break;
            case "nl":
                abreNav(uriNl);
                break;
            case "jp":
                abreNav(uriJp);
                break;
            case "br":
                abreNav(uriBr);
                break;
            case "ca":
                abreNav(uriCa);
                break;
            case "au":
                abreNav(uriAu);
                break;
            case "in":
                abreNav(uriIn);
                break;
            // Unlisted or empty codes land here. For example, "ar", or "" on a device with no
            // network registration, opens uriDefault.
            default:
                abreNav(uriDefault);
                break;
        }//switch
    }

    // obtenPais lee el país de la red móvil a la que está conectado el celular
    public String obtenPais(){
        // The country comes from the registered mobile network, not from the SIM or the device
        // locale. A device on Wi-Fi only, or in airplane mode, may therefore yield an empty code.
        TelephonyManager tm = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);
        return   tm.getNetworkCountryIso();

    }// obtenPais


    public void  abreNav(String uri) {
        // Uri.parse does not check the string. If no installed app handles ACTION_VIEW for the
        // URI, startActivity throws ActivityNotFoundException.
        Uri uriUrl = Uri.parse(uri);
        startActivity(new Intent(Intent.ACTION_VIEW, uriUrl));
    }

    public void compartir(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The shared text is fixed and carries its own link to the book page, separate from the
        // per-country store URLs.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Una joya de libro para toda persona que quiera alcanzar el éxito en la vida: 'Los 6 caminos de Ifá hacia el éxito y la abundancia' \n https://book-site.example/libro.html");
        sendIntent.setType("text/plain");

        // Wrapping the intent in a chooser asks the user to pick a target app every time, under
        // the title "Compartir en", instead of reusing a remembered default.
        Intent shareIntent = Intent.createChooser(sendIntent, "Compartir en");
        startActivity(shareIntent);
    }
}// class
