package com.braderen.android.listeners;

import c.a.b.p;

import com.braderen.android.HomeActivity;

/**
 * Response callback for the category request; the constructor keeps no reference.
 */
public class StringResponseListener implements p.b_2<String> {

    public StringResponseListener(HomeActivity activity){
    }

}
