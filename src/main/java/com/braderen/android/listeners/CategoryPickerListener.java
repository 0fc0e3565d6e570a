/*
 * Opens the category picker. The categoryList string array goes to PopupList as the "nameList"
 * extra, and the screen is started for result code 1000, which HomeActivity.onActivityResult
 * handles.
 */
package com.braderen.android.listeners;

import android.content.Intent;
import android.view.View;

import com.braderen.android.HomeActivity;
import com.braderen.android.R;
import com.braderen.android.Tools.PopupList;

import java.util.ArrayList;
import java.util.Arrays;

public class CategoryPickerListener implements View.OnClickListener {

    public final HomeActivity activity;
    public final HomeActivity context;

    public CategoryPickerListener(HomeActivity activity, HomeActivity context){
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View v ) {
        Intent intent = new Intent(    context, PopupList.class);
        String[] nameList = activity.getResources().getStringArray(R.array.categoryList);
        // putStringArrayListExtra needs an ArrayList, so the fixed-size list from Arrays.asList is
        // copied into one.
        intent.putStringArrayListExtra("nameList",new ArrayList<>(Arrays.asList(nameList)));
        // Starting it from the home activity makes the picker's result come back to
        // HomeActivity.onActivityResult.
        activity.startActivityForResult(intent,1000);
    }



}
