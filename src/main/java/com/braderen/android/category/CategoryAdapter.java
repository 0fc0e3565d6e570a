/*
 * Lists category names in a RecyclerView, one popup_list_item row per name, with the name in its
 * optionLabel text. Each binding attaches a CategorySelectListener that carries that name. The
 * listener returns the name as the result of the adapter's activity.
 */
package com.braderen.android.category;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braderen.android.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * The activity that CategorySelectListener sets the result on and then finishes.
     */
    public Activity activity;
    /**
     * The list is held as given; getItemCount reads its size on every call.
     */
    public ArrayList<String> categories;

    public CategoryAdapter(Activity activity, ArrayList<String> categories){
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_list_item, parent, false);
        return new CategoryViewHolder(row);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        String name = categories.get(position);
        holder.label.setText(name);
        // Holders are recycled between positions, so a new listener is set on every bind to carry
        // the current name.
        holder.itemView.setOnClickListener(new CategorySelectListener(this, name));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView label;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            // The label view is looked up once per holder and reused across bindings.
            label = itemView.findViewById(R.id.optionLabel);
        }
    }

}
