// Stand-in for Google Maps (see SupportMapFragment): draws nothing, keeps the circles, markers and
// camera target it is given so that a run can read them.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public final List<CircleOptions> circles = new ArrayList<>();
    public final List<MarkerOptions> markers = new ArrayList<>();
    public LatLng cameraTarget;

    GoogleMap() {}

    public void clear() {
        circles.clear();
        markers.clear();
    }

    public void addCircle(CircleOptions options) {
        circles.add(options);
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void animateCamera(CameraUpdate update) {
        cameraTarget = update.target;
    }
}
