/*
 * Returns the clicked category name to whatever started the adapter's activity, then closes that
 * activity.
 */
package com.braderen.android.category;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class CategorySelectListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final String name;

    public CategorySelectListener(CategoryAdapter adapter, String name){
        this.adapter = adapter;
        this.name = name;
    }

    @Override
    public void onClick(View v) {
        // The activity's own launch intent is reused as the result, so any extras it arrived with
        // travel back alongside "name".
        Intent intent = adapter.activity.getIntent();
        intent.putExtra("name", name);
        // The result has to be set before finish for the caller to receive it.
        adapter.activity.setResult(Activity.RESULT_OK, intent);
        adapter.activity.finish();
    }


}
