/*
 * Launches the app through the manifest's launcher intent and checks that the menu shows the 19
 * labels in order and that each tap starts the matching screen.
 */
package com.brileria.asheiredemo;

import static org.junit.Assert.assertEquals;

import android.app.ListActivity;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Expected labels in menu order; the first 16 open Odduns_ plus the label, and the last three
     * open a class with the label's own name.
     */
    private static final String[] MENU = {"Okana", "Ejioko", "Ogunda", "Iroso", "Oshe", "Obara", "Oddi",
            "Ejeunle", "Osa", "Ofun", "Ojuani", "Ejila", "Metanla", "Merinla", "Marunla", "Merindilogun",
            "Letra", "Libro", "Ayuda"};

    @Test
    public void launcherListsTheMenuAndEachTapOpensItsScreen() throws Exception {
        ListActivity menu = (ListActivity) Start.abrir(Start.lanzador());
        assertEquals(MainActivity.class, menu.getClass());
        ListAdapter entradas = menu.getListAdapter();
        assertEquals(MENU.length, entradas.getCount());
        for (int i = 0; i < MENU.length; i++) {
            assertEquals(MENU[i], entradas.getItem(i));
            // For example, i = 0 gives Odduns_Okana and i = 16 gives Letra.
            String pantalla = (i < 16 ? "Odduns_" : "") + MENU[i];
            // Only the started intent's class is compared; the screen itself is not created.
            assertEquals("com.brileria.asheiredemo." + pantalla, Start.pulsar(menu, i).getComponent().getClassName());
        }
    }
}
