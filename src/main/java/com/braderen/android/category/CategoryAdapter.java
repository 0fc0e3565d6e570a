package com.braderen.android.category;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braderen.android.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.f<CategoryAdapter.CategoryViewHolder> {

    public Activity activity;
    public ArrayList<String> categories;

    public CategoryAdapter(Activity activity, ArrayList<String> categories){
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public int a() {
        // The list is held by reference, so later changes to it change the count.
        return categories.size();
    }

    public static class CategoryViewHolder extends RecyclerView.c0 {

        public TextView label;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            // Every row layout must contain an optionLabel view, or label is null.
            label = itemView.findViewById(R.id.optionLabel);
        }
    }

}
