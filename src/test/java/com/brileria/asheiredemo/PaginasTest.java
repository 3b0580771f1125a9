/*
 * Checks the page screens that family lists open. Each screen loads an asset page into its
 * WebView. On back it shows the ad and resets the counter to 0 when the counter is 2 or after 62
 * seconds on screen, and it does neither at counter 1 after 59 seconds. The last test opens every
 * oddun activity declared in the manifest.
 */
package com.brileria.asheiredemo;

import static com.brileria.asheiredemo.ListaOddunsTest.contador;
import static com.brileria.asheiredemo.ListaOddunsTest.familia;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** The pages' own code is instrumented so that System.currentTimeMillis follows the looper's clock. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brileria.asheiredemo")
public class PaginasTest {

    /**
     * Prefix of WebView URLs for files in the app's assets.
     */
    static final String ASSETS = "file:///android_asset/";

    static String url(Activity pantalla) {
        // The last URL given to the WebView as Robolectric records it, not what was rendered.
        return shadowOf((WebView) pantalla.findViewById(R.id.webView1)).getLastLoadedUrl();
    }

    /** The text of the page that the screen loaded, read from the assets. */
    static String texto(Activity pantalla) throws Exception {
        String url = url(pantalla);
        // The URL is the failure message, so a failing screen names its page.
        assertTrue(url, url.startsWith(ASSETS));
        try (InputStream in = pantalla.getAssets().open(url.substring(ASSETS.length()))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Lets the ad load and the time pass, presses back, and tells whether an ad was shown. */
    static boolean atrasMuestraAnuncio(Activity pantalla, Duration enPantalla) {
        // Runs the main-looper tasks that are due, including the posted ad load callback, and
        // moves the clock by enPantalla; with ZERO, tasks posted without a delay still run.
        shadowOf(Looper.getMainLooper()).idleFor(enPantalla);
        // Clears earlier logs so that only lines from this back press count.
        ShadowLog.clear();
        pantalla.onBackPressed();
        assertTrue(pantalla.isFinishing());
        // InterstitialAd.show writes one line under this tag, so any line means show was called.
        return !ShadowLog.getLogsForTag("InterstitialAd").isEmpty();
    }

    @Test
    public void pageOpenedFromItsListLoadsItsOwnPage() throws Exception {
        // Position 2 of family 1 starts okana.oddun2, whose page is 1-2.htm.
        Activity pagina = Start.abrir(Start.pulsar(familia(1), 2));
        assertEquals(ASSETS + "1-2.htm", url(pagina));
        assertTrue(texto(pagina).contains("<h1>Okana Ejioko</h1>"));
    }

    @Test
    public void backAfterTwoOpeningsShowsTheAdAndResetsTheCounter() throws Exception {
        ListActivity okana = familia(1);
        // This tap only counts; its screen is never created.
        Start.pulsar(okana, 1);
        // The second tap brings the counter to 2 before the page opens.
        Activity pagina = Start.abrir(Start.pulsar(okana, 2));
        assertTrue(atrasMuestraAnuncio(pagina, Duration.ZERO));
        assertEquals("0", contador());
    }

    @Test
    public void backAfterOneOpeningUnderAMinuteShowsNoneAndKeepsTheCounter() throws Exception {
        Activity pagina = Start.abrir(Start.pulsar(familia(1), 2));
        // After 59 seconds the screen has been open for less than a minute.
        assertFalse(atrasMuestraAnuncio(pagina, Duration.ofSeconds(59)));
        assertEquals("1", contador());
    }

    @Test
    public void backAfterMoreThanAMinuteOnScreenShowsTheAd() throws Exception {
        Activity pagina = Start.abrir(Start.pulsar(familia(1), 2));
        // After 62 seconds the ad shows even though the counter is only 1.
        assertTrue(atrasMuestraAnuncio(pagina, Duration.ofSeconds(62)));
        assertEquals("0", contador());
    }

    /** Each page screen is its own code: every one must find its page and keep the counter rule. */
    @Test
    public void everyDeclaredPageScreenLoadsAPageThatExistsAndKeepsTheCounterRule() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Only activities declared in the manifest are read, so an undeclared page class is never
        // tested here.
        ActivityInfo[] pantallas = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int paginas = 0;
        for (ActivityInfo pantalla : pantallas) {
            // Keeps the page activities of the family packages, such as okana.oddun3, and skips
            // the menu and list screens.
            if (!pantalla.name.contains(".oddun")) {
                continue;
            }
            paginas++;
            Intent intent = new Intent().setClassName(app, pantalla.name);
            // Each screen starts from a known counter instead of the value the previous screen
            // left.
            guardarContador("1");
            Activity pagina = Start.abrir(intent);
            assertTrue(pantalla.name, texto(pagina).contains("<h1>"));
            assertFalse(pantalla.name, atrasMuestraAnuncio(pagina, Duration.ZERO));
            assertEquals(pantalla.name, "1", contador());
            guardarContador("2");
            // A new instance of the same screen, opened with the counter at 2, must show the ad.
            assertTrue(pantalla.name, atrasMuestraAnuncio(Start.abrir(intent), Duration.ZERO));
            assertEquals(pantalla.name, "0", contador());
        }
        // 16 families of 17 pages each; a missing or extra declaration changes the count.
        assertEquals(272, paginas);
    }

    static void guardarContador(String valor) {
        // commit writes synchronously, so the next screen reads the new value.
        RuntimeEnvironment.getApplication().getSharedPreferences("contadorAnuncio", Context.MODE_PRIVATE)
                .edit().putString("contador", valor).commit();
    }
}
