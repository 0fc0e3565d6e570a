package com.braderen.android.listeners;

import android.view.Gravity;
import android.view.View;

import com.braderen.android.HomeActivity;

public class OpenDrawerListener implements View.OnClickListener {

    public final HomeActivity activity;

    public OpenDrawerListener(HomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v ) {
        // Forwards the tap to the activity's drawer layout, opening the drawer at its end edge;
        // nothing else changes.
        activity.drawerLayout.openDrawer(Gravity.END);
    }



}
