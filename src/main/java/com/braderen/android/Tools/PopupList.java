/*
 * Activity that shows the strings passed in its launching intent under the "nameList" extra as a
 * vertical scrolling list, with each row built by a CategoryAdapter.
 */
package com.braderen.android.Tools;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braderen.android.R;
import com.braderen.android.category.CategoryAdapter;

import java.util.ArrayList;

public class PopupList extends AppCompatActivity {

    public ArrayList<String> itemNames;

    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_list);


        RelativeLayout wrapper = findViewById(R.id.popuplistWrapper);
        recyclerView = findViewById(R.id.popuplist);

        // This is null when the launching intent has no "nameList" extra, and the list goes to the
        // adapter unchanged.
        itemNames = getIntent().getStringArrayListExtra("nameList");

        // This tells the RecyclerView that adapter content changes will not change its own size,
        // so it can skip a full relayout.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        CategoryAdapter catAdapter = new CategoryAdapter(this, itemNames);
        recyclerView.setAdapter(catAdapter);
    }


}
