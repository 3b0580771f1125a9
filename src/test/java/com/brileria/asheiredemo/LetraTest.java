/*
 * Checks that Letra loads its own asset page and follows the page screens' ad rule on back: after
 * two openings from a family list the ad shows and the counter returns to 0, and after one no ad
 * shows and the counter stays at 1.
 */
package com.brileria.asheiredemo;

import static com.brileria.asheiredemo.ListaOddunsTest.contador;
import static com.brileria.asheiredemo.ListaOddunsTest.familia;
import static com.brileria.asheiredemo.PaginasTest.ASSETS;
import static com.brileria.asheiredemo.PaginasTest.atrasMuestraAnuncio;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LetraTest {

    /** Opens as many pages from a family list, then Letra from the menu. */
    private static Activity letraTrasAperturas(int aperturas) throws Exception {
        // Each tap in the Okana list adds 1 to the stored counter, so aperturas sets its value;
        // the started pages are never created.
        ListActivity okana = familia(1);
        for (int i = 0; i < aperturas; i++) {
            Start.pulsar(okana, i);
        }
        // Menu position 16 is Letra, the first entry after the 16 families.
        return Start.menu(16);
    }

    @Test
    public void letraLoadsItsPageAndShowsTheAdOnBackAfterTwoOpenings() throws Exception {
        Activity letra = letraTrasAperturas(2);
        assertEquals(ASSETS + "letra.htm", PaginasTest.url(letra));
        assertTrue(PaginasTest.texto(letra).contains("<h1>Letra</h1>"));
        assertTrue(atrasMuestraAnuncio(letra, Duration.ZERO));
        assertEquals("0", contador());
    }

    @Test
    public void letraAfterOneOpeningShowsNoAdOnBack() throws Exception {
        assertFalse(atrasMuestraAnuncio(letraTrasAperturas(1), Duration.ZERO));
        assertEquals("1", contador());
    }
}
