/*
 * Checks the Libro screen at menu position 17. Both buy buttons open a store page chosen by the
 * network's country code, or the book's own page when the code is empty. The share button wraps a
 * plain-text share in a chooser. Each button shows a pressed image on touch down and returns to
 * its resting image on up or cancel, and the same check is made on the Ayuda button.
 */
package com.brileria.asheiredemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibroTest {

    /** Opens the menu entry at the position, with the phone's network in the country given. */
    static Activity abrir(int posicion, String pais) throws Exception {
        Activity pantalla = Start.menu(posicion);
        // The country is set only after the screen is created, so these tests pass only if Libro
        // reads it when a button is clicked.
        shadowOf((TelephonyManager) pantalla.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso(pais);
        return pantalla;
    }

    private static Intent pulsar(Activity pantalla, int boton) {
        pantalla.findViewById(boton).performClick();
        // Returns the intent the click started, or null if it started none.
        return shadowOf(pantalla).getNextStartedActivity();
    }

    private static void assertAbre(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void buyButtonsOpenTheStoreOfTheNetworksCountry() throws Exception {
        Activity libro = abrir(17, "gb");
        assertAbre("https://www.amazon.co.uk/dp/B08JF5KVSX", pulsar(libro, R.id.button0));
        // Both buy buttons must lead to the same address.
        assertAbre("https://www.amazon.co.uk/dp/B08JF5KVSX", pulsar(libro, R.id.button0_2));
    }

    @Test
    public void buyButtonsOpenTheBookPageWithoutANetworkCountry() throws Exception {
        // An empty code acts as a network with no country, so both buttons fall back to the book's
        // own page.
        Activity libro = abrir(17, "");
        assertAbre("https://www.book-site.example/libro.html", pulsar(libro, R.id.button0));
        assertAbre("https://www.book-site.example/libro.html", pulsar(libro, R.id.button0_2));
    }

    @Test
    public void shareOpensAChooserOverATextShare() throws Exception {
        Intent chooser = pulsar(abrir(17, ""), R.id.button2);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Compartir en", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent envio = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertEquals("text/plain", envio.getType());
        // Only contains is checked, so the shared text may hold more than the link.
        assertTrue(envio.getStringExtra(Intent.EXTRA_TEXT).contains("https://book-site.example/libro.html"));
    }

    private static int tocar(View boton, int accion) {
        // A touch at (1,1) with time 0; only the action differs between calls.
        boton.dispatchTouchEvent(MotionEvent.obtain(0, 0, accion, 1, 1, 0));
        // Returns the resource id the current background was loaded from, so the check sees a swap
        // only if the button sets a new background drawable.
        return shadowOf(boton.getBackground()).getCreatedFromResId();
    }

    @Test
    public void buttonsShowTheirPressedImageWhilePressed() throws Exception {
        Activity libro = abrir(17, "");
        // Each row holds the view id, the image while pressed and the image at rest.
        int[][] botones = {
                {R.id.button0, R.drawable.boton_adquirir_2, R.drawable.boton_adquirir},
                {R.id.button0_2, R.drawable.boton_adquirir2_2, R.drawable.boton_adquirir2},
                {R.id.button2, R.drawable.compartir_libro2, R.drawable.compartir_libro}};
        for (int[] boton : botones) {
            View vista = libro.findViewById(boton[0]);
            assertEquals(boton[1], tocar(vista, MotionEvent.ACTION_DOWN));
            assertEquals(boton[2], tocar(vista, MotionEvent.ACTION_UP));
            // A second press lets CANCEL, and not only UP, be shown to restore the resting image.
            assertEquals(boton[1], tocar(vista, MotionEvent.ACTION_DOWN));
            assertEquals(boton[2], tocar(vista, MotionEvent.ACTION_CANCEL));
        }
        // Ayuda's button follows the same swap with its own pair of images.
        View ayuda = Start.menu(18).findViewById(R.id.button2);
        assertEquals(R.drawable.btn_2, tocar(ayuda, MotionEvent.ACTION_DOWN));
        assertEquals(R.drawable.btn_1, tocar(ayuda, MotionEvent.ACTION_UP));
    }
}
