/*
 * Main screen with a side drawer, a search bar, a category label and a stores list. onCreate binds
 * the views and hands this activity to click listeners that open the drawer, the search screen,
 * the drawer's screens or the category picker. The picker's answer arrives in onActivityResult,
 * which shows the chosen name and sends a GET for it. The request goes through a Volley queue
 * created on first use and stopped in onDestroy.
 */
package com.braderen.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.navigation.NavigationView;
import com.braderen.android.listeners.CategoryPickerListener;
import com.braderen.android.listeners.DrawerItemListener;
import com.braderen.android.listeners.ErrorListener;
import com.braderen.android.listeners.OpenDrawerListener;
import com.braderen.android.listeners.OpenSearchListener;
import com.braderen.android.listeners.StringResponseListener;

import java.io.File;

public class HomeActivity extends AppCompatActivity{

    /**
     * Public so OpenDrawerListener can open it; null until onCreate assigns it.
     */
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ImageView hamburgerButton;
    public TextView searchBar;
    public TextView selectedCategory;
    public RecyclerView storesList;
    /**
     * Null until the first category result creates it; onDestroy stops it only if it exists.
     */
    public RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        RelativeLayout contentLayout = findViewById(R.id.contentLayout);
        RelativeLayout topToolBar = findViewById(R.id.topToolBar);
        hamburgerButton = findViewById(R.id.hamburger);
        searchBar = findViewById(R.id.searchBar);
        TextView categoriesTitle = findViewById(R.id.categoriesTitle);
        selectedCategory = findViewById(R.id.selectedCategory);
        TextView storesTitle = findViewById(R.id.storesTitle);
        storesList = findViewById(R.id.stores);

        navigationView.inflateMenu(R.menu.nav_drawer_menu);
        navigationView.inflateHeaderView(R.layout.nav_drawer_header);
        // DrawerItemListener, OpenSearchListener and CategoryPickerListener each receive this
        // activity as both their activity and their context argument.
        navigationView.setNavigationItemSelectedListener(new DrawerItemListener(this, this));
        hamburgerButton.setOnClickListener(new OpenDrawerListener(this));
        searchBar.setOnClickListener(new OpenSearchListener(this, this));
        // The picker is started with request code 1000, the value onActivityResult checks before
        // it reads the chosen name.
        selectedCategory.setOnClickListener(new CategoryPickerListener(this, this));

        storesList.setHasFixedSize(true);
        // A LinearLayoutManager built from just a context lays the stores out in a vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        storesList.setLayoutManager(layoutManager);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data and request code 1000 is handled. Cancelled
        // pickers and other codes leave the label and the queue untouched.
        if(resultCode == Activity.RESULT_OK ){
            if(data != null){
                if( requestCode == 1000) {
                    // The chosen category comes in the "name" extra, the key
                    // CategorySelectListener puts on its result.
                    String name = data.getStringExtra("name");
                    selectedCategory.setText(name);

                    // Every " & " becomes "-", and all other characters, spaces included, pass
                    // through unchanged. So "Food & Drink" ends the path in "Food-Drink", and "A &
                    // B & C" ends it in "A-B-C".
                    String url = "https://wwww.appsite.example/"+name.replace(" & ", "-");

                    // The first result builds the request queue that later results reuse, caching
                    // on disk under the "volley" folder of the app cache; it stops with the screen.
                    if (requestQueue == null) {
                        BasicNetwork network = new BasicNetwork(new HurlStack());
                        File cacheDir = new File(getCacheDir(), "volley");
                        requestQueue = new RequestQueue( new DiskBasedCache( cacheDir ), network );

                        // start the queue: stop any running dispatchers, then launch new ones
                        requestQueue.start();
                    }

                    // Request a string response from the provided URL.
                    StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                            new StringResponseListener(this), new ErrorListener(this));

                    // Add the request to the RequestQueue.
                    requestQueue.add(stringRequest);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check is needed because the queue exists only after a category has been picked.
        if (requestQueue != null) requestQueue.stop();
    }

}
