/*
 * Builds map overlay options around one fixed position: a translucent circle, and a car marker
 * turned to the bearing of a given Location.
 */
package com.fentaza.location_tracker;

import android.graphics.Color;
import android.location.Location;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MarkerPositionService {

    private LatLng mLatLng;

    public MarkerPositionService(LatLng latLng) {
        this.mLatLng = latLng;
    }

    public CircleOptions drawCircle(){
        CircleOptions circle = new CircleOptions();
        circle.center(mLatLng);
        // Radius is in metres, and the fill uses the stroke colour at a lower alpha, 70 against
        // 150.
        circle.radius(30);
        circle.strokeColor(Color.argb(150,0,255,233));
        circle.fillColor(Color.argb(70,0,255,233));
        circle.strokeWidth(6);
        return circle;
    }
    public MarkerOptions setCustomMarker(Location mLocation){
        MarkerOptions mMarkerOption = new MarkerOptions();
        // Position comes from the constructor, not from mLocation, which only supplies the
        // bearing; the centred anchor makes the icon rotate about its middle.
        mMarkerOption.position(mLatLng);
        mMarkerOption.title("Current Location");
        // Custom marker
        mMarkerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.car_icon));
        mMarkerOption.anchor(0.5f, 0.5f);
        mMarkerOption.rotation(mLocation.getBearing());
        return mMarkerOption;
    }

}
