/*
 * On a tap, starts SearchActivity from the home screen. The stored context builds the intent, and
 * the stored activity launches it.
 */
package com.braderen.android.listeners;

import android.content.Intent;
import android.view.View;

import com.braderen.android.HomeActivity;
import com.braderen.android.SearchActivity;

public class OpenSearchListener implements View.OnClickListener {

    public final HomeActivity activity;
    public final HomeActivity context;

    public OpenSearchListener(HomeActivity activity, HomeActivity context){
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View v ) {
        Intent intent = new Intent(context, SearchActivity.class);
        activity.startActivity(intent);
    }



}
