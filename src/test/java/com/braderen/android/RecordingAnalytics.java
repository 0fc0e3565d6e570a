/*
 * Robolectric shadow that replaces FirebaseAnalytics.logEvent, so each call appends its event name
 * and params to a static list instead of reaching Firebase.
 */
package com.braderen.android;

import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** Test shadow: records each event that the app logs through FirebaseAnalytics. */
@Implements(FirebaseAnalytics.class)
public class RecordingAnalytics {

    /**
     * Static and shared by every test that uses this shadow, so each such test must clear it
     * before it runs.
     */
    static final List<Pair<String, Bundle>> events = new ArrayList<>();

    @Implementation
    public void logEvent(String name, Bundle params) {
        events.add(Pair.create(name, params));
    }
}
