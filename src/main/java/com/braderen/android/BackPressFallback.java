/*
 * Leaves the web screen by calling finish on the activity held in the static field, which must be
 * set first.
 */
package com.braderen.android;

/**
 * Back press of the web screen once its WebView has no history left: it leaves the screen, as
 * Android's own back does.
 */
final class BackPressFallback {

    /** The web screen that was created last, the one that takes back presses. */
    static WebDisplayActivity activity;

    static void handle() {
        activity.finish();
    }
}
