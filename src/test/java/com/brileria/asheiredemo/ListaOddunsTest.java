/*
 * Checks a family list reached through the real menu. It has 17 entries: the family's name, then
 * that name paired with each of the 16 names. A tap at position N starts oddunN in the family's
 * package, or oddun for position 0, and adds 1 to the stored counter. The contador and familia
 * helpers are shared with the other tests.
 */
package com.brileria.asheiredemo;

import static org.junit.Assert.assertEquals;

import android.app.ListActivity;
import android.content.Context;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListaOddunsTest {

    static String contador() {
        // A null default lets an absent key show as null instead of "0".
        return RuntimeEnvironment.getApplication().getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE)
                .getString("contador", null);
    }

    /** Opens the family at menu position familia - 1. */
    static ListActivity familia(int familia) throws Exception {
        // Families take menu positions 0 to 15, so family 1 is at 0 and family 16 at 15.
        return (ListActivity) Start.menu(familia - 1);
    }

    @Test
    public void familyListsItsPagesAndEachTapOpensOneAndCountsIt() throws Exception {
        ListActivity okana = familia(1);
        ListAdapter entradas = okana.getListAdapter();
        assertEquals(17, entradas.getCount());
        assertEquals("Okana", entradas.getItem(0));
        assertEquals("Okana Okana", entradas.getItem(1));
        assertEquals("Okana Ejioko", entradas.getItem(2));
        assertEquals("Okana Merindilogun", entradas.getItem(16));

        // Preferences start empty in each test, so this first tap stores "1"; position 2 adds the
        // suffix 2.
        assertEquals("com.brileria.asheiredemo.okana.oddun2", Start.pulsar(okana, 2).getComponent().getClassName());
        assertEquals("1", contador());
        // Position 0 adds no suffix, and the counter still goes up, to 2.
        assertEquals("com.brileria.asheiredemo.okana.oddun", Start.pulsar(okana, 0).getComponent().getClassName());
        assertEquals("2", contador());
    }

    @Test
    public void lastFamilyOpensItsOwnPackagesPages() throws Exception {
        ListActivity merindilogun = familia(16);
        assertEquals("Merindilogun Okana", merindilogun.getListAdapter().getItem(1));
        // Position 16 gives oddun16 in the merindilogun package, the last page of the last family.
        assertEquals("com.brileria.asheiredemo.merindilogun.oddun16",
                Start.pulsar(merindilogun, 16).getComponent().getClassName());
    }
}
