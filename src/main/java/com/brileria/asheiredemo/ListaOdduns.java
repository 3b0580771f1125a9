package com.brileria.asheiredemo;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * One family's 17 pages: its own page (class oddun) first, then oddun1 ... oddun16, labelled with
 * the family's name and each of the 16 names. A tap opens the page and adds 1 to the ad counter
 * ("contador" in the "contadorAnuncio" preferences) that the pages read and reset on back.
 */
public abstract class ListaOdduns extends ListActivity {

    private final int familia;
    private final Class<? extends Activity> pagina;

    /** familia is the family's number, 1 to 16; pagina is its own page, class oddun of its package. */
    protected ListaOdduns(int familia, Class<? extends Activity> pagina) {
        this.familia = familia;
        this.pagina = pagina;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] nombres = getResources().getStringArray(R.array.odduns);
        String[] entradas = new String[nombres.length + 1];
        entradas[0] = nombres[familia - 1];
        for (int i = 0; i < nombres.length; i++) {
            entradas[i + 1] = entradas[0] + " " + nombres[i];
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, entradas));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        SharedPreferences preferencias = getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE);
        int contador = Integer.parseInt(preferencias.getString("contador", "0"));
        preferencias.edit().putString("contador", String.valueOf(contador + 1)).commit();
        startActivity(new Intent().setClassName(this, pagina.getName() + (position == 0 ? "" : position)));
    }
}
