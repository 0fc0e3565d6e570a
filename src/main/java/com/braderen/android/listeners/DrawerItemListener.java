/*
 * Maps a drawer selection to a screen: storesItem opens StoresActivity, and every other item opens
 * FavouriteActivity. Returning true marks the chosen item as selected in the navigation view.
 */
package com.braderen.android.listeners;

import android.content.Intent;
import android.view.MenuItem;

import com.braderen.android.FavouriteActivity;
import com.braderen.android.HomeActivity;
import com.braderen.android.R;
import com.braderen.android.StoresActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * Set as the navigation view's item listener; it opens the chosen item's screen.
 */
public class DrawerItemListener implements NavigationView.OnNavigationItemSelectedListener {

    public final HomeActivity activity;
    public final HomeActivity context;

    public DrawerItemListener(HomeActivity activity, HomeActivity context){
        this.activity = activity;
        this.context = context;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Any id other than storesItem, including ids not in the menu resource, leads to
        // FavouriteActivity.
        Class<?> screen = item.getItemId() == R.id.storesItem ? StoresActivity.class : FavouriteActivity.class;
        activity.startActivity(new Intent(context, screen));
        return true;
    }
}
