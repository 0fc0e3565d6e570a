package com.braderen.android.listeners;

import c.a.b.p;

import com.braderen.android.HomeActivity;

/**
 * Error callback for the category request; the constructor keeps no reference.
 */
public class ErrorListener implements p.a_2{

    public ErrorListener(HomeActivity activity) {
    }

}
