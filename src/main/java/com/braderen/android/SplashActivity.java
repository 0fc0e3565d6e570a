/*
 * Start-up screen that makes sure a random identifier is stored in this activity's private
 * preferences and reads the device's country name. After two seconds it opens WebDisplayActivity,
 * passing the start URL, the identifier and the country name as extras.
 */
package com.braderen.android;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import java.util.UUID;

public class SplashActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // generate uniqueID
        SharedPreferences savedPref = getPreferences(MODE_PRIVATE);
        final String uniqueID;
        // An empty default stands for "not stored yet", so a new UUID is made only when none is
        // saved and is reused on later launches.
        String ID = savedPref.getString("uniqueID","");
        if (ID.isEmpty()){
            ID = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = savedPref.edit();
            editor.putString("uniqueID", ID);
            // apply writes to disk asynchronously, but the value is already visible to later reads
            // of these preferences.
            editor.apply();
        }
        uniqueID = ID;

        // getDisplayCountry returns a country name in the default locale's language, not a code,
        // e.g. "Germany" for a de_DE configuration on an English device.
        final String locale = getApplicationContext().getResources().getConfiguration().locale.getDisplayCountry();

        // The Handler is created on the main thread, so run executes there 2000 ms later. This
        // activity is not finished, so it stays beneath the web screen.
        new Handler().postDelayed(new Runnable() {

            @Override

            public void run() {
                Intent intent = new Intent(SplashActivity.this, WebDisplayActivity.class);
                intent.putExtra("url", "https://www.appsite.example/");
                intent.putExtra("uniqueID", uniqueID);
                intent.putExtra("locale", locale);
                SplashActivity.this.startActivity(intent);
            }
        },2000);


        Intent intent = getIntent();
        intent.getAction();
        intent.getData();


    }
}
