package com.braderen.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.l;

import c.a.b.j;
import c.a.b.o;
import c.a.b.v.d;
import c.a.b.v.g;
import c.a.b.v.i;
import com.braderen.android.listeners.CategoryPickerListener;
import com.braderen.android.listeners.DrawerItemListener;
import com.braderen.android.listeners.ErrorListener;
import com.braderen.android.listeners.OpenDrawerListener;
import com.braderen.android.listeners.OpenSearchListener;
import com.braderen.android.listeners.StringResponseListener;

import java.io.File;

public class HomeActivity extends l{

    public b.j.a.a_2 drawerLayout;
    public c.b.a.b.r.a_2 navigationView;
    public ImageView hamburgerButton;
    public TextView searchBar;
    public TextView selectedCategory;
    public RecyclerView storesList;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        drawerLayout = (b.j.a.a_2) findViewById(R.id.drawer_layout);
        navigationView = (c.b.a.b.r.a_2) findViewById(R.id.nav_view);
        RelativeLayout contentLayout = (RelativeLayout) findViewById(R.id.contentLayout);
        RelativeLayout topToolBar = (RelativeLayout) findViewById(R.id.topToolBar);
        hamburgerButton = (ImageView) findViewById(R.id.hamburger);
        searchBar = (TextView) findViewById(R.id.searchBar);
        TextView categoriesTitle = (TextView) findViewById(R.id.categoriesTitle);
        selectedCategory = (TextView) findViewById(R.id.selectedCategory);
        TextView storesTitle = (TextView) findViewById(R.id.storesTitle);
        storesList = (RecyclerView) findViewById(R.id.stores);

        navigationView.b(R.menu.nav_drawer_menu);
        navigationView.a(R.layout.nav_drawer_header);
        // This activity is passed twice, once to start activities from and once as the context.
        navigationView.setNavigationItemSelectedListener(new DrawerItemListener(this, this));
        hamburgerButton.setOnClickListener(new OpenDrawerListener(this));
        searchBar.setOnClickListener(new OpenSearchListener(this, this));
        selectedCategory.setOnClickListener(new CategoryPickerListener(this, this));

        // Row changes must not change the list's own size for this setting to hold.
        storesList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        storesList.setLayoutManager(layoutManager);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data and request code 1000, the code
        // CategoryPickerListener uses, is handled.
        if(resultCode == Activity.RESULT_OK ){
            if(data != null){
                if( requestCode == 1000) {
                    String name = data.getStringExtra("name");
                    selectedCategory.setText(name);

                    // Only " & " becomes one hyphen: "Food & Drink" gives ".../Food-Drink"; other
                    // spaces stay.
                    String url = "https://wwww.appsite.example/"+name.replace(" & ", "-");

                    c.a.b.v.b_2 network = new c.a.b.v.b_2(new g());

                    // Each result builds a new request queue, caching on disk under the "volley"
                    // folder of the app cache.
                    File cacheDir = new File(getCacheDir(), "volley");
                    o requestQueue = new o( new d( cacheDir ), network );

                    // start the queue: stop any running dispatchers, then launch new ones
                    c.a.b.d cacheDispatcher = requestQueue.i;
                    // Old dispatchers are stopped before new ones replace them, so no two sets run
                    // on one queue.
                    if (cacheDispatcher != null) {
                        cacheDispatcher.b();
                    }
                    for (j dispatcher : requestQueue.h) {
                        if (dispatcher != null) {
                            dispatcher.f = true;
                            dispatcher.interrupt();
                        }
                    }
                    requestQueue.i = new c.a.b.d(requestQueue.c, requestQueue.d, requestQueue.e, requestQueue.g);
                    requestQueue.i.start();
                    // One new network dispatcher per slot of the existing array; its length sets
                    // the thread count.
                    for (int index = 0; index < requestQueue.h.length; index++) {
                        j dispatcher = new j(requestQueue.d, requestQueue.f, requestQueue.e, requestQueue.g);
                        requestQueue.h[index] = dispatcher;
                        dispatcher.start();
                    }

                    // Request a string response from the provided URL.
                    i stringRequest = new i(0, url,
                            new StringResponseListener(this), new ErrorListener(this));

                    // Add the request to the RequestQueue.
                    requestQueue.a(stringRequest);
                }
            }
        }
    }

}
