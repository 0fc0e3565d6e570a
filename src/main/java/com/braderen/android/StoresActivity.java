package com.braderen.android;

import android.os.Bundle;

import b.b.k.l;

public class StoresActivity extends l {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates its layout; no views are wired here.
        setContentView(R.layout.activity_stores);
    }
}
