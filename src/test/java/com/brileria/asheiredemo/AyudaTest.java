/*
 * Checks that the help screen, reached at menu position 18, returns to the menu in the same way
 * whether its button is clicked or back is pressed.
 */
package com.brileria.asheiredemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AyudaTest {

    /** One start only, to MainActivity with CLEAR_TOP, and Ayuda finishes. */
    private static void assertVuelveAlMenu(Activity ayuda) {
        // The first started intent must go to MainActivity with CLEAR_TOP set, so the menu already
        // below is brought forward rather than stacked again.
        Intent intent = shadowOf(ayuda).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // A second started intent would mean the screen launched the menu twice.
        assertNull(shadowOf(ayuda).getNextStartedActivity());
        assertTrue(ayuda.isFinishing());
    }

    @Test
    public void buttonReturnsToTheMenu() throws Exception {
        Activity ayuda = Start.menu(18);
        ayuda.findViewById(R.id.button2).performClick();
        assertVuelveAlMenu(ayuda);
    }

    @Test
    public void backReturnsToTheMenu() throws Exception {
        Activity ayuda = Start.menu(18);
        ayuda.onBackPressed();
        assertVuelveAlMenu(ayuda);
    }
}
