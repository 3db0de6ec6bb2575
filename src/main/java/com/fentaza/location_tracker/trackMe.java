package com.fentaza.location_tracker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.fentaza.location_tracker.databinding.ActivityTrackMeBinding;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * Map screen that follows one Firebase location record and redraws each time it changes.
 */
public class trackMe extends FragmentActivity implements OnMapReadyCallback {
    private GoogleMap mMap;
    public TextView status;
    private ActivityTrackMeBinding binding;
    /**
     * Used only to pass the received bearing to setCustomMarker.
     */
    private Location mLocation = new Location("");
    private DatabaseReference mRef;
    private ValueEventListener mListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrackMeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        status = findViewById(R.id.mStatus);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The Firebase listener is attached in onMapReady, so mMap is set before onDataChange
        // runs.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // When offline, the user goes to splash_page and this screen closes before any listener is
        // attached.
        if(checkInternetConnection.InternetCallback(getApplicationContext())) {
            SharedPreferences mSharedPreferences = getSharedPreferences("myDataFile", Context.MODE_PRIVATE);
            if (mSharedPreferences.contains("USERID")) {
                String adminID = mSharedPreferences.getString("USERID", "");
                // Reads clientGPS/<stored USERID>. The listener fires once with the current value
                // and again on every change while attached, until onDestroy removes it.
                mRef = FirebaseDatabase.getInstance().getReference("clientGPS").child(adminID);
                mListener = mRef.addValueEventListener(followLocation(mMap, status, mLocation));
            } else {
                Toast.makeText(this, "* Admin ID not found, OOPs..  Please reinstall application", Toast.LENGTH_SHORT).show();
            }
        }else{
            Intent splashActivity = new Intent(this,splash_page.class);
            startActivity(splashActivity);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (mRef != null) {
            mRef.removeEventListener(mListener);
        }
        super.onDestroy();
    }

    // Redraws the circle, the car marker and the speed on every change of one location record.
    // showLocationOnMap follows an account with it too.
    static ValueEventListener followLocation(GoogleMap mMap, TextView status, Location mLocation) {
        return new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A record not sent yet, or one lacking a field, leaves the map as it is.
                if (!snapshot.hasChild("latitude") || !snapshot.hasChild("longitude")
                        || !snapshot.hasChild("bearing") || !snapshot.hasChild("speed")) {
                    return;
                }
                // Removes the previous circle and marker, so only the latest position is
                // drawn.
                mMap.clear();
                // retrieve Latitude and Longitude
                double lat = snapshot.child("latitude").getValue(Double.class);
                double lng = snapshot.child("longitude").getValue(Double.class);
                float bearing = snapshot.child("bearing").getValue(Float.class);
                float mSpeed = snapshot.child("speed").getValue(Float.class);
                // The cast truncates toward zero, so 12.9 is shown as 12.
                int roundOffSpeed = (int) mSpeed;
                String speed = String.valueOf(roundOffSpeed);
                // now retrieved results displaying on TextView
                status.setText("Speed: " + speed + " KMps");
                mLocation.setBearing(bearing);
                LatLng customLatLng = new LatLng(lat, lng);
                MarkerPositionService MPS = new MarkerPositionService(customLatLng);
                mMap.addCircle(MPS.drawCircle());
                mMap.addMarker(MPS.setCustomMarker(mLocation));
                // following method is using to focus marker points
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(customLatLng, 17));
            }

            // Cancelled reads are ignored, and the map keeps the last drawn position.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
    }
}
