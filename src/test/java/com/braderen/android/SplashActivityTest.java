/*
 * Checks that the launcher intent resolves to SplashActivity and that the splash starts
 * WebDisplayActivity exactly 2000 ms after launch. The started intent must carry the page URL, the
 * device's country and an id as extras. launchAndWait does the launch and the timing, and the test
 * calls it twice to show that the id is kept between launches.
 */
package com.braderen.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Locale;

/** The app's start: the launcher's intent opens SplashActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts the launcher activity and returns what it starts 2000 ms later. */
    static Intent launchAndWait() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.braderen.android");
        // The manifest entry is checked first, so losing the launcher filter fails here rather
        // than later.
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0)
                .stream().anyMatch(entry -> entry.activityInfo.name.equals(SplashActivity.class.getName())));
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertEquals(FrameLayout.class, shadowOf(splash).getContentView().getClass());
        // The clock is read before setup, so this idles until 1999 ms after launch. If setup took
        // 5 ms, it idles 1994 ms, and nothing may have been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // One more millisecond reaches 2000 ms, when the splash must start its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void opensWebScreenAfterTwoSecondsWithOneStoredId() {
        Intent web = launchAndWait();
        System.out.println("Launched SplashActivity; 2000 ms later it started " + web);
        assertEquals(WebDisplayActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.appsite.example/", web.getStringExtra("url"));
        assertEquals(Locale.getDefault().getDisplayCountry(), web.getStringExtra("locale"));
        String id = web.getStringExtra("uniqueID");
        assertEquals(36, id.length());
        // A second launch must yield the same 36-character id, so the id is stored and reused
        // rather than made anew per launch.
        assertEquals(id, launchAndWait().getStringExtra("uniqueID"));
    }
}
