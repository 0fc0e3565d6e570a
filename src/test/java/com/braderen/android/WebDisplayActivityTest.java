/*
 * Exercises WebDisplayActivity built from the intent SplashActivity sends: loading and settings,
 * the progress loader, page-start analytics, URL routing including intent: URIs, SSL errors, the
 * movable share and home buttons, back navigation and recreation. Analytics calls go to
 * RecordingAnalytics, whose list is emptied before each test. touch and drag fake finger input on
 * a button, either as a bare press and release or with a move in between.
 */
package com.braderen.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** The web screen, built with the intent that SplashActivity sends. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingAnalytics.class)
public class WebDisplayActivityTest {

    static final String HOME = "https://www.appsite.example/";

    ActivityController<WebDisplayActivity> controller;
    WebDisplayActivity activity;
    ShadowWebView web;

    @Before
    public void open() {
        RecordingAnalytics.events.clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebDisplayActivity.class)
                .putExtra("url", HOME).putExtra("uniqueID", "id").putExtra("locale", "Norway");
        controller = Robolectric.buildActivity(WebDisplayActivity.class, intent).setup();
        activity = controller.get();
        web = shadowOf(activity.webView);
    }

    static void touch(View button, int action, float rawX, float rawY) {
        // Down time is 0 and event time is now; only the action and raw coordinates vary. The
        // event is recycled because obtain draws it from a pool.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, rawX, rawY, 0);
        button.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Presses the button, moves it by (dx, dy) and lets go. */
    static void drag(View button, float dx, float dy) {
        touch(button, MotionEvent.ACTION_DOWN, 0, 0);
        // The target is the button's position plus the offset, at its horizontal middle and bottom
        // edge; getWidth() / 2 halves as an int, so a 101-px button adds 50.
        float rawX = button.getX() + dx + button.getWidth() / 2, rawY = button.getY() + dy + button.getHeight();
        // A zero offset sends no move, so the press is a plain tap; otherwise a move comes before
        // the up at the same point.
        if (dx != 0 || dy != 0) touch(button, MotionEvent.ACTION_MOVE, rawX, rawY);
        touch(button, MotionEvent.ACTION_UP, rawX, rawY);
    }

    @Test
    public void loadsTheUrlExtraWithItsClientsAndSettings() {
        assertEquals(HOME, web.getLastLoadedUrl());
        assertTrue(web.getWebViewClient() instanceof WebDisplayActivity.PageTrackingWebViewClient);
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        assertTrue(activity.webView.getSettings().getDomStorageEnabled());
        assertTrue(web.getWebChromeClient() instanceof WebDisplayActivity.ProgressChromeClient);
    }

    @Test
    public void loaderShowsProgressUnderHalfThenJumpsTo99AndHides() {
        web.getWebChromeClient().onProgressChanged(activity.webView, 49);
        assertEquals(49, activity.loader.getProgress());
        assertEquals(View.VISIBLE, activity.loaderWrapper.getVisibility());
        // By this point a javascript: URL has been loaded into the page.
        assertTrue(web.getLastLoadedUrl().startsWith("javascript:"));
        web.getWebChromeClient().onProgressChanged(activity.webView, 50);
        // At 50 the bar is set to 99 rather than to the reported value, and the wrapper is hidden.
        assertEquals(99, activity.loader.getProgress());
        assertEquals(View.GONE, activity.loaderWrapper.getVisibility());
    }

    @Test
    public void everyPageStartLogsItsTimeAndTheTimeOnThePageBefore() {
        WebViewClient client = web.getWebViewClient();
        // On two page starts in a row, the first logs its start time with its URL, and the second
        // also logs how long the first page was shown.
        client.onPageStarted(activity.webView, "http://a.example/", null);
        client.onPageStarted(activity.webView, "http://b.example/", null);
        assertEquals("select_content", RecordingAnalytics.events.get(0).first);
        assertTrue(RecordingAnalytics.events.get(0).second.getString("currentTime").endsWith("page: http://a.example/"));
        // The first page has no previous page, so the key is left out rather than set empty.
        assertFalse(RecordingAnalytics.events.get(0).second.containsKey("prevPage_usageTime"));
        assertTrue(RecordingAnalytics.events.get(1).second.getString("prevPage_usageTime").endsWith("page: http://a.example/"));
    }

    @Test
    public void webLinksStayOtherSchemesGoOutAsBrowsableIntentsOrToTheirFallback() {
        WebViewClient client = web.getWebViewClient();
        // Web and about: URLs return false, so the WebView loads them itself; an intent: URI that
        // does not parse returns false as well.
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "http://a.example/"));
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "about:blank"));
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "intent:#Intent;badkey;end"));

        ComponentName scanner = new ComponentName("com.example.scanner", "com.example.scanner.Scan");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("zxing");
        // The scanner activity and a BROWSABLE zxing filter are registered, so the parsed intent
        // resolves on the fake package manager.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(scanner);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(scanner, filter);
        assertTrue(client.shouldOverrideUrlLoading(activity.webView,
                "intent://scan/#Intent;scheme=zxing;component=com.example.scanner/.Scan;end"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("zxing://scan/", started.getDataString());
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));
        // The started intent carries the zxing data and the BROWSABLE category but no component,
        // although the URI named one.
        assertNull(started.getComponent());

        // When no activity handles the scheme, browser_fallback_url is percent-decoded and loaded
        // in the WebView, and nothing is started.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView,
                "intent://x/#Intent;scheme=none;S.browser_fallback_url=http%3A%2F%2Ffallback.example%2F;end"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("http://fallback.example/", web.getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "intent://x/#Intent;scheme=none;end"));
        assertTrue(client.shouldOverrideUrlLoading(activity.webView,
                "intent://x/#Intent;scheme=none;S.browser_fallback_url=file%3A%2F%2F%2Fsdcard%2Fx;end"));
        // A file: fallback is claimed but not loaded, so the last URL stays the earlier http one.
        assertEquals("http://fallback.example/", web.getLastLoadedUrl());
    }

    @Test
    public void anSslErrorCancelsTheLoad() {
        boolean[] cancelled = {false};
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        };
        web.getWebViewClient().onReceivedSslError(activity.webView, handler, null);
        assertTrue(cancelled[0]);
    }

    @Test
    public void aShareTapOpensAChooserAndLogsButADragOnlyMovesTheButton() {
        View share = activity.findViewById(R.id.shareButton);
        // A 30-px sideways drag still counts as a tap: it opens a chooser around a plain-text
        // ACTION_SEND holding an https link, and it logs one event.
        drag(share, 30, 0);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://"));
        assertEquals("select_content", RecordingAnalytics.events.get(0).first);

        float y = share.getY();
        drag(share, 0, 60);
        // A 60-px vertical drag moves the button by that amount, within half a pixel, and starts
        // nothing and logs nothing more.
        assertEquals(y + 60, share.getY(), 0.5f);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, RecordingAnalytics.events.size());
    }

    @Test
    public void aHomeTapLoadsTheHomePageButADragDoesNot() {
        View home = activity.findViewById(R.id.homeButton);
        activity.webView.loadUrl("http://a.example/");
        // A 60-px sideways drag leaves the page as it is; the zero-offset drag that follows is a
        // tap, which loads HOME and logs the only event.
        drag(home, 60, 0);
        assertEquals("http://a.example/", web.getLastLoadedUrl());
        drag(home, 0, 0);
        assertEquals(HOME, web.getLastLoadedUrl());
        assertEquals(1, RecordingAnalytics.events.size());
    }

    @Test
    public void backWalksTheHistoryThenLeavesTheScreen() {
        // While there is history, a back press goes back once and the screen stays; once canGoBack
        // is false, the same press finishes the activity.
        web.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        web.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRestoredScreenReloadsThePageThatWasShown() {
        activity.webView.loadUrl("http://a.example/page");
        // recreate destroys the activity and rebuilds it from its saved state; the new instance
        // must reload the URL shown before.
        WebDisplayActivity restored = controller.recreate().get();
        assertNotEquals(activity, restored);
        assertEquals("http://a.example/page", shadowOf(restored.webView).getLastLoadedUrl());
    }
}
