/*
 * Volley error callback for the category request. It logs the failure with its cause, and its
 * constructor keeps nothing from the activity.
 */
package com.braderen.android.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.braderen.android.HomeActivity;

public class ErrorListener implements Response.ErrorListener{

    public ErrorListener(HomeActivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", "Category request failed", error);
    }

}
