/*
 * Volley success callback that logs the response body at debug level; its constructor keeps
 * nothing from the activity.
 */
package com.braderen.android.listeners;

import android.util.Log;

import com.android.volley.Response;

import com.braderen.android.HomeActivity;

public class StringResponseListener implements Response.Listener<String> {

    public StringResponseListener(HomeActivity activity){
    }

    @Override
    public void onResponse(String response) {
        Log.d("qqqq", response);
    }

}
