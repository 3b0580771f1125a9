/*
 * Builds the launcher menu as a plain text list and opens one screen per tap. The entries are the
 * names from the odduns string array followed by three fixed labels. A tap at position i starts
 * the class at PANTALLAS[i], so the list and the array must keep the same order and length.
 */
package com.brileria.asheiredemo;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Launcher menu: the 16 family lists in their number order, then Letra, Libro and Ayuda.
 */
public class MainActivity extends ListActivity {

    /**
     * Indexed by list position: the first 16 classes pair with the odduns names in array order,
     * and the last three with the labels added in onCreate; a longer string array would make a tap
     * past index 18 throw ArrayIndexOutOfBoundsException.
     */
    private static final Class<?>[] PANTALLAS = {
            Odduns_Okana.class, Odduns_Ejioko.class, Odduns_Ogunda.class, Odduns_Iroso.class,
            Odduns_Oshe.class, Odduns_Obara.class, Odduns_Oddi.class, Odduns_Ejeunle.class,
            Odduns_Osa.class, Odduns_Ofun.class, Odduns_Ojuani.class, Odduns_Ejila.class,
            Odduns_Metanla.class, Odduns_Merinla.class, Odduns_Marunla.class, Odduns_Merindilogun.class,
            Letra.class, Libro.class, Ayuda.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and add would
        // throw UnsupportedOperationException.
        List<String> entradas = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.odduns)));
        entradas.add(getString(R.string.letra));
        entradas.add(getString(R.string.libro));
        entradas.add(getString(R.string.ayuda));
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, entradas));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // The intent carries no extras, so the screen depends only on its class; for example,
        // position 16 opens Letra.
        startActivity(new Intent(this, PANTALLAS[position]));
    }
}
