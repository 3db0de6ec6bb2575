package com.fentaza.location_tracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.fentaza.location_tracker.databinding.RecycleTrackingItemsBinding;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LocationTrackingTest extends ServerTest {

    /** Writes clientGPS/<userID> as backgroundLocationService writes it. */
    static void writePosition(String userID, double latitude, double longitude, float speed) {
        Map<String, Object> record = new HashMap<>();
        record.put("latitude", latitude);
        record.put("longitude", longitude);
        record.put("bearing", 90f);
        record.put("speed", speed);
        FirebaseDatabase.getInstance().getReference("clientGPS").child(userID).setValue(record);
    }

    static GoogleMap mapOf(androidx.fragment.app.FragmentActivity screen) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(ready -> map[0] = ready);
        waitFor(() -> map[0] != null);
        return map[0];
    }

    static void assertOneMarkerAt(GoogleMap map, double latitude, double longitude) {
        assertEquals(1, map.markers.size());
        assertEquals(1, map.circles.size());
        assertEquals(latitude, map.markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(longitude, map.markers.get(0).getPosition().longitude, 1e-9);
        assertEquals(R.drawable.car_icon, map.markers.get(0).getIcon().resourceId);
    }

    @Test
    public void listsLoginStatusAndARowFollowsThatUserOnTheMap() throws Exception {
        addUser("Asha", "9000000002", "asha123");
        String ravi = addUser("Ravi", "9000000003", "ravi123");
        post("check_login.php", "username", "9000000003", "password", "ravi123");
        storeUserID(ADMIN_ID);
        location_tracking screen = open(location_tracking.class, null);
        RecyclerView list = ShowUserDataTest.listOf(screen, 2);
        RecycleTrackingItemsBinding asha = RecycleTrackingItemsBinding.bind(list.getChildAt(0));
        RecycleTrackingItemsBinding raviRow = RecycleTrackingItemsBinding.bind(list.getChildAt(1));
        assertEquals("Asha", asha.showUserName.getText().toString());
        assertEquals("9000000002", asha.showMobileNo.getText().toString());
        assertEquals("Logged out", asha.showStatus.getText().toString());
        assertEquals("Ravi", raviRow.showUserName.getText().toString());
        assertEquals("Logged in", raviRow.showStatus.getText().toString());

        writePosition(ravi, 12.9716, 77.5946, 36.6f);
        raviRow.mTrackingContainer.performClick();
        Intent follow = nextStarted(screen);
        showLocationOnMap map = open(showLocationOnMap.class, follow);
        waitFor(() -> text(map, R.id.mSpeed).equals("Speed: 36 KMps"));
        assertOneMarkerAt(mapOf(map), 12.9716, 77.5946);

        writePosition(ravi, 12.9800, 77.6000, 20f);
        waitFor(() -> text(map, R.id.mSpeed).equals("Speed: 20 KMps"));
        assertOneMarkerAt(mapOf(map), 12.9800, 77.6000);
    }

    @Test
    public void trackMeWaitsForAFirstPositionAndStopsFollowingWhenLeft() {
        FirebaseDatabase.getInstance().getReference("clientGPS").child(ADMIN_ID).setValue(null);
        storeUserID(ADMIN_ID);
        ActivityController<trackMe> screen = Robolectric.buildActivity(trackMe.class).setup();
        GoogleMap map = mapOf(screen.get());
        assertEquals(0, map.markers.size());

        writePosition(ADMIN_ID, 12.9716, 77.5946, 36.6f);
        waitFor(() -> text(screen.get(), R.id.mStatus).equals("Speed: 36 KMps"));
        screen.pause().stop().destroy();
        writePosition(ADMIN_ID, 12.9800, 77.6000, 20f);
        shadowOf(Looper.getMainLooper()).idle();
        assertOneMarkerAt(map, 12.9716, 77.5946);
    }
}
