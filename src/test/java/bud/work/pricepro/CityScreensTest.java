/*
 * Robolectric tests that open city screens the way a user would: by tapping a row in Regiones and
 * starting the intent it records. They check the URLs loaded into both WebViews and their
 * settings. They call the WebView clients' callbacks directly, because the test WebView only
 * records calls and loads nothing. They also check back-press handling and the "ok" bridge on both
 * the list and city screens. setUp clears the database singleton so that each test builds a fresh
 * table.
 */
package bud.work.pricepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class CityScreensTest {
    /**
     * Every page URL asserted here starts with this prefix: the cabinet panel, the region pages
     * and the link used to test the top panel.
     */
    static final String PAGES = "https://site.example/contacts/stroy/raszenki/";

    @Before
    public void setUp() throws Exception {
        ListScreensTest.newDatabase();
    }

    /** Starts the screen that an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws Exception {
        // The class is looked up from the component name, so the intent must name an explicit
        // activity class. The cast is unchecked.
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the screen through create, start and resume, so both loadUrl calls have
        // been recorded when it returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Activity openFromRegiones(String name) throws Exception {
        Regiones list = Robolectric.buildActivity(Regiones.class).setup().get();
        ListScreensTest.tap(list.findViewById(R.id.listView), name);
        // This returns the screen for the tapped row, so a test checks the class a real tap would
        // open rather than building it directly.
        return start(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void oneOfTheFiveExistingScreens() throws Exception {
        // Псков must open Pskov and pass the same checks as the City-based screens.
        checkCityScreen("Псков", Pskov.class, "pskov.php");
    }

    @Test
    public void oneOfTheSharedCityScreens() throws Exception {
        checkCityScreen("Казань", Kazan.class, "kazan.php");
    }

    private void checkCityScreen(String name, Class<?> type, String page) throws Exception {
        Activity city = openFromRegiones(name);
        assertEquals(type, city.getClass());
        WebView top = city.findViewById(R.id.top);
        WebView web = city.findViewById(R.id.web);
        ProgressBar bar = city.findViewById(R.id.progressBar);
        // The cabinet URL is fixed for every region, while the main URL ends in the page name
        // passed by the subclass.
        assertEquals(PAGES + "cabinet.php", shadowOf(top).getLastLoadedUrl());
        assertEquals(PAGES + page, shadowOf(web).getLastLoadedUrl());
        assertTrue(top.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.LOAD_DEFAULT, web.getSettings().getCacheMode());
        assertTrue(CookieManager.getInstance().acceptCookie());

        WebViewClient main = shadowOf(web).getWebViewClient();
        // Passing a null favicon matches a real page start. The bar and title change whatever URL
        // is passed.
        main.onPageStarted(web, PAGES + page, null);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Загрузка...", city.getTitle().toString());
        main.onPageFinished(web, PAGES + page);
        assertEquals(View.GONE, bar.getVisibility());
        // A host-lookup failure stands for any load error; the code switches to the offline page
        // for every error code.
        main.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "offline", PAGES + page);
        assertEquals("file:///android_asset/nointernet/offline2.html", shadowOf(web).getLastLoadedUrl());

        WebViewClient banner = shadowOf(top).getWebViewClient();
        // true tells the WebView not to handle the link itself, and the client's own loadUrl is
        // what keeps the link inside the panel.
        assertTrue(banner.shouldOverrideUrlLoading(top, PAGES + "link.php"));
        assertEquals(PAGES + "link.php", shadowOf(top).getLastLoadedUrl());
        banner.onReceivedError(top, WebViewClient.ERROR_HOST_LOOKUP, "offline", PAGES + "link.php");
        assertEquals("file:///android_asset/nointernet/offline.html", shadowOf(top).getLastLoadedUrl());

        // Back walks the main page's history first, then closes the screen.
        shadowOf(web).setCanGoBack(true);
        city.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(city.isFinishing());
        shadowOf(web).setCanGoBack(false);
        city.onBackPressed();
        assertTrue(city.isFinishing());
    }

    @Test
    public void bannerBridgeOpensMosOblFromListAndCityScreens() throws Exception {
        Activity list = Robolectric.buildActivity(Regiones.class).setup().get();
        Activity city = openFromRegiones("Казань");
        Intent opened = null;
        for (Activity screen : new Activity[]{list, city}) {
            // The list screen's banner has the id best, and the city screen's has the id top. Both
            // expose the bridge under the name "ok".
            WebView banner = screen.findViewById(screen == list ? R.id.best : R.id.top);
            Object ok = shadowOf(banner).getJavascriptInterface("ok");
            Method performClick = ok.getClass().getMethod("performClick");
            assertTrue(performClick.isAnnotationPresent(JavascriptInterface.class));
            // The bridge object is an anonymous class, so its method cannot be invoked
            // reflectively from this class unless access is forced.
            performClick.setAccessible(true);
            performClick.invoke(ok);
            opened = shadowOf(screen).getNextStartedActivity();
            assertEquals(MosObl.class.getName(), opened.getComponent().getClassName());
        }
        // opened holds the intent from the last loop pass, the city screen's, and starting it must
        // load mosobl.php.
        WebView web = start(opened).findViewById(R.id.web);
        assertEquals(PAGES + "mosobl.php", shadowOf(web).getLastLoadedUrl());
    }
}
