/*
 * Drives HomeActivity under Robolectric: the drawer and its items, the search bar, and the
 * category picker. Before each test it builds a fresh screen and starts a local HTTPS server keyed
 * from the test PKCS12 store. The server echoes the request URI and answers 200 only for
 * /Food-Drink, so a picked category reaches either the success log or the error log. pick fakes
 * the round trip through PopupList, and awaitLog polls until a listener has logged.
 */
package com.braderen.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.braderen.android.Tools.PopupList;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.Duration;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/** The home screen as its launcher entry opens it, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    ActivityController<HomeActivity> controller;
    HomeActivity home;
    /** Stands for the category server at wwww.appsite.example, which the test hosts file puts here. */
    HttpsServer server;

    @Before
    public void open() throws Exception {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream file = new FileInputStream("src/test/trust.p12")) {
            keys.load(file, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509");
        keyManagers.init(keys, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        // Port 443 is the default HTTPS port, so requests that name no port reach this server; a
        // backlog of 0 takes the system default.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            byte[] body = ("stores of " + exchange.getRequestURI()).getBytes(StandardCharsets.UTF_8);
            // Any path other than /Food-Drink gets 404 with the same echo body, which the Travel
            // test relies on.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/Food-Drink") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void close() {
        // A stop delay of 0 frees the port at once, so the next test's server can bind it.
        server.stop(0);
    }

    /** Opens the picker as selectedCategory does, taps the row with that name and hands the result back. */
    void pick(String name) {
        home.selectedCategory.performClick();
        IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        // The test pins the request code at 1000, so a change to it in HomeActivity must be
        // mirrored here.
        assertEquals(1000, request.requestCode);
        PopupList picker = Robolectric.buildActivity(PopupList.class, request.intent).setup().get();
        // Idling lets the RecyclerView lay out its rows; before that,
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        // The row index comes from itemNames, so the name must be one of the picker's items; an
        // absent name gives -1 and no view holder.
        View row = picker.recyclerView.findViewHolderForAdapterPosition(picker.itemNames.indexOf(name)).itemView;
        assertEquals(name, ((TextView) row.findViewById(R.id.optionLabel)).getText().toString());
        row.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The two activities are built separately, so the picker's result code and intent are
        // handed back to home explicitly.
        shadowOf(home).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Waits for the category request to reach one of its listeners' logs. */
    static String awaitLog(String tag, int level) throws InterruptedException {
        // Up to 100 rounds of 100 ms, about 10 s, before returning null; each round first runs
        // queued main-thread work, where Volley delivers responses, and then returns the message
        // of the first item at the given level.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
                if (item.type == level) return item.msg;
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void showsTheDrawerWhichTheHamburgerOpensAndTheSearchBarOpensSearch() {
        assertEquals(2, home.navigationView.getMenu().size());
        assertEquals(1, home.navigationView.getHeaderCount());
        home.hamburgerButton.performClick();
        // The drawer slides open by animation, so each pass advances the clock by one 16 ms frame
        // and calls computeScroll to step it, for at most 100 frames.
        for (int i = 0; i < 100 && !home.drawerLayout.isDrawerOpen(Gravity.END); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            home.drawerLayout.computeScroll();
        }
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.END));
        home.searchBar.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        home.navigationView.getMenu().performIdentifierAction(R.id.storesItem, 0);
        assertEquals(StoresActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.navigationView.getMenu().performIdentifierAction(R.id.favouritesItem, 0);
        assertEquals(FavouriteActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPickedCategoryIsShownAndItsStoresAreAskedFor() throws Exception {
        pick("Food & Drink");
        assertEquals("Food & Drink", home.selectedCategory.getText().toString());
        // The DEBUG log under the tag qqqq carries the response body, here the echo of the
        // Food-Drink path.
        assertEquals("stores of /Food-Drink", awaitLog("qqqq", Log.DEBUG));
    }

    @Test
    public void aFailedCategoryRequestReachesTheErrorLog() throws Exception {
        pick("Travel");
        assertEquals("Category request failed", awaitLog("TAG", Log.ERROR));
    }

    /**
     * Counts Volley dispatcher threads across the whole JVM, so tests compare against the count
     * taken before they start rather than against zero.
     */
    static long volleyThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread instanceof CacheDispatcher || thread instanceof NetworkDispatcher).count();
    }

    @Test
    public void laterPicksReuseOneQueueWhoseThreadsEndWithTheScreen() throws Exception {
        long before = volleyThreads();
        pick("Food & Drink");
        pick("Travel");
        // Five new threads, one cache dispatcher and Volley's default four network dispatchers,
        // show that both picks share one queue; a queue per pick would add ten.
        assertEquals(before + 5, volleyThreads());
        controller.destroy();
        // Dispatcher threads end some time after destroy, so the count is polled for up to about 5
        // s.
        for (int i = 0; i < 100 && volleyThreads() > before; i++) Thread.sleep(50);
        assertEquals(before, volleyThreads());
    }

    @Test
    public void searchFavouritesAndStoresOpenTheirLayouts() {
        for (Class<? extends Activity> screen : List.of(SearchActivity.class, FavouriteActivity.class, StoresActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals(FrameLayout.class, shadowOf(activity).getContentView().getClass());
        }
    }
}
