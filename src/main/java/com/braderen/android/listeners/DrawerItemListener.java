package com.braderen.android.listeners;

import c.b.a.b.r.a_2;

import com.braderen.android.HomeActivity;

/**
 * Set as the navigation view's item listener; it keeps neither constructor argument.
 */
public class DrawerItemListener implements a_2.a_3 {

    public DrawerItemListener(HomeActivity activity, HomeActivity context){
    }
}
