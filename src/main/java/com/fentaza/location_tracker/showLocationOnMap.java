/*
 * Loads the map asynchronously, then, if online, attaches a Firebase listener built by
 * trackMe.followLocation to the chosen user's clientGPS record, so each write moves the map and
 * updates the speed label. The reference and listener are kept in fields so onDestroy can detach
 * exactly that listener.
 */
package com.fentaza.location_tracker;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.fentaza.location_tracker.databinding.ActivityShowLocationOnMapBinding;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * The admin's map of one tracked account, opened from location_tracking with its "userID". It
 * follows clientGPS/<userID> as trackMe follows the stored USERID.
 */
public class showLocationOnMap extends FragmentActivity implements OnMapReadyCallback {

    private ActivityShowLocationOnMapBinding binding;
    private Location mLocation = new Location("");
    private DatabaseReference mRef;
    private ValueEventListener mListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowLocationOnMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs once the map exists, so the database listener is never attached before
        // there is a map to draw on.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Connectivity is checked only once here; offline the screen is replaced by splash_page
        // and no listener is registered.
        if (checkInternetConnection.InternetCallback(getApplicationContext())) {
            String userID = getIntent().getStringExtra("userID");
            mRef = FirebaseDatabase.getInstance().getReference("clientGPS").child(userID);
            mListener = mRef.addValueEventListener(trackMe.followLocation(googleMap, binding.mSpeed, mLocation));
        } else {
            Intent splashActivity = new Intent(this, splash_page.class);
            startActivity(splashActivity);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // mRef stays null when the map never became ready or the device was offline, and then
        // there is nothing to remove.
        if (mRef != null) {
            mRef.removeEventListener(mListener);
        }
        super.onDestroy();
    }
}
