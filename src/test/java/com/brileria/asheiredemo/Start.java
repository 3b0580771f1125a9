package com.brileria.asheiredemo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as a launcher would, and prints what its first screen lists
 * (README's start command). The tests use its helpers to walk the app as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        ListAdapter menu = ((ListActivity) abrir(lanzador())).getListAdapter();
        for (int i = 0; i < menu.getCount(); i++) {
            System.out.println(menu.getItem(i));
        }
    }

    /** The intent of the manifest's launcher entry, as the package manager gives it. */
    static Intent lanzador() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Creates, starts and resumes the activity that the intent names. */
    static Activity abrir(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> clase = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(clase, intent).setup().get();
    }

    /** Opens the launcher's menu and the screen of the entry at the position. */
    static Activity menu(int posicion) throws ClassNotFoundException {
        return abrir(pulsar((ListActivity) abrir(lanzador()), posicion));
    }

    /** Taps a list entry and returns the intent that the tap started. */
    static Intent pulsar(ListActivity lista, int posicion) {
        shadowOf(lista.getListView()).performItemClick(posicion);
        return shadowOf(lista).getNextStartedActivity();
    }
}
