/*
 * Rechecks connectivity on each tap of the reconnect button rather than listening for changes, so
 * nothing moves on until the user taps.
 */
package com.fentaza.location_tracker;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fentaza.location_tracker.databinding.ActivitySplashPageBinding;

/**
 * Shown when there is no network. Reconnect opens the login screen once a network is back.
 */
public class splash_page extends AppCompatActivity {

    private ActivitySplashPageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.networkInfo.setText("OOPs ...  No Internet Connection");

        binding.reConnectBtn.setOnClickListener(view -> {
            if (checkInternetConnection.InternetCallback(getApplicationContext())) {
                Intent loginActivity = new Intent(this, MainActivity.class);
                startActivity(loginActivity);
                // Finishing removes this screen from the back stack, so Back from the login screen
                // does not return here.
                finish();
            } else {
                // Still offline, the user stays here and can tap again.
                Toast.makeText(this, "* Still no Internet Connection, please check your network", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
