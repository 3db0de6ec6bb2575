/*
 * Runs as a started foreground service that asks the GPS provider for positions and writes each
 * one over the tracked user's record in the Firebase realtime database. onStartCommand posts the
 * notification and registers the request, the system then calls onLocationChanged for each
 * position, and onDestroy removes the request. The LocationManager field links that registration
 * to its removal, and the USERID in myDataFile picks the record.
 */
package com.fentaza.location_tracker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * Foreground service of a tracked user's phone: every GPS position goes to clientGPS/<USERID>,
 * the record that trackMe and showLocationOnMap read.
 */
public class backgroundLocationService extends Service implements LocationListener {

    private static final String CHANNEL_ID = "locationTrackerChannel";
    private LocationManager mLocationManager;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Notification channels exist from Android 8.0 on, and there a notification must name a
        // created channel to be shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Location Tracking", NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Your location is being shared")
                .setSmallIcon(R.drawable.car_icon)
                .build();
        // Notification id 1 keeps the service in the foreground with an ongoing notification while
        // the app is in the background.
        startForeground(1, notification);

        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Minimum 5000 ms between positions and 0 m minimum distance, so a phone standing still
        // still reports.
        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 0, this);
        // START_STICKY lets the system recreate the service after killing it.
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        SharedPreferences mSharedPreferences = getSharedPreferences("myDataFile", Context.MODE_PRIVATE);
        // Without a stored USERID the position is dropped and nothing is written.
        if (mSharedPreferences.contains("USERID")) {
            String userID = mSharedPreferences.getString("USERID", "");
            Map<String, Object> record = new HashMap<>();
            record.put("latitude", location.getLatitude());
            record.put("longitude", location.getLongitude());
            record.put("bearing", location.getBearing());
            // metres per second to km per hour
            record.put("speed", location.getSpeed() * 3.6f);
            // setValue replaces the whole child, so the record holds only the latest position; 10
            // m/s, for example, is written as speed 36.
            FirebaseDatabase.getInstance().getReference("clientGPS").child(userID).setValue(record);
        }
    }

    @Override
    public void onDestroy() {
        // The field is null if onStartCommand never ran.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; it cannot be bound.
        return null;
    }
}
