/*
 * Follows one position from a tracked user's phone to the screen: logging in as a tracked user
 * opens home, which starts backgroundLocationService; the test runs that service by hand, feeds it
 * two GPS positions, and checks that trackMe shows the later one and that logging out stops the
 * service.
 */
package com.fentaza.location_tracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BackgroundLocationServiceTest extends ServerTest {

    private static Location gps(double latitude, double longitude, float metresPerSecond) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setSpeed(metresPerSecond);
        location.setBearing(45f);
        location.setAccuracy(5f);
        // Time, elapsed realtime and accuracy are set so the Location is complete, as one from a
        // real GPS provider would be.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void trackedUsersPhoneSendsItsPositionWhichTrackMeShows() throws Exception {
        addUser("Asha", "9000000002", "asha123");
        MainActivity login = logIn("9000000002", "asha123");
        waitFor(login::isFinishing);
        home screen = open(home.class, nextStarted(login));
        waitFor(() -> screen.findViewById(R.id.trackMeTab).isShown());

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(backgroundLocationService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records started services, so the service is created and started here
        // from the recorded intent.
        Robolectric.buildService(backgroundLocationService.class, started).create().startCommand(0, 1);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateLocation(gps(28.6139, 77.2090, 10f));
        // Six seconds passes the service's 5000 ms minimum interval, so the second position is
        // delivered as well.
        SystemClock.sleep(6000);
        shadowOf(locations).simulateLocation(gps(28.6200, 77.2100, 5.2f));

        trackMe map = open(trackMe.class, null);
        // 5.2 m/s is stored as about 18.72 km/h, and trackMe must show 18 from the latest
        // position, not 36 from the first.
        waitFor(() -> text(map, R.id.mStatus).equals("Speed: 18 KMps"));
        LocationTrackingTest.assertOneMarkerAt(LocationTrackingTest.mapOf(map), 28.6200, 77.2100);

        screen.findViewById(R.id.logOut_tabBtn).performClick();
        HomeTest.answerYes();
        waitFor(screen::isFinishing);
        assertEquals(backgroundLocationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }
}
