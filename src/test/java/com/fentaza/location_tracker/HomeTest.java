/*
 * Checks home for the two kinds of account against the test backend: which tabs the admin and a
 * tracked user get, how a tracked user with GPS off is asked to turn it on before
 * backgroundLocationService starts, what an unknown session and a logout do to the stored
 * preferences, and the order of permission requests. GPS state is set through Robolectric's shadow
 * location manager, and dialogs are answered through the latest shown one, so home must be open
 * before answering.
 */
package com.fentaza.location_tracker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends ServerTest {

    /**
     * Stores the id first because home reads USERID on creation; waiting for the tab grid keeps
     * tests from checking tabs too early.
     */
    static home openHome(String userID) {
        storeUserID(userID);
        home screen = open(home.class, null);
        waitFor(() -> screen.findViewById(R.id.tabGridView).getVisibility() == View.VISIBLE);
        return screen;
    }

    /**
     * Clicks the positive button of the most recently shown dialog, so it must follow the action
     * that opened that dialog.
     */
    static void answerYes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void adminKeepsTheAdminTabsAndLosesTrackMe() {
        home screen = openHome(ADMIN_ID);
        for (int tab : new int[]{R.id.userProfileTab, R.id.trackingDetailsTab, R.id.addNewUserTab, R.id.userDetailsTab,
                R.id.userSettingsTab, R.id.logOut_tabBtn}) {
            assertNotNull(screen.findViewById(tab));
        }
        // A null lookup means the tab's view is absent from the layout, not merely hidden.
        assertNull(screen.findViewById(R.id.trackMeTab));
    }

    @Test
    public void trackedUserKeepsTrackMeAndLosesTheAdminTabs() throws Exception {
        home screen = openHome(addUser("Asha", "9000000002", "asha123"));
        assertNotNull(screen.findViewById(R.id.trackMeTab));
        assertNotNull(screen.findViewById(R.id.userProfileTab));
        assertNull(screen.findViewById(R.id.trackingDetailsTab));
        assertNull(screen.findViewById(R.id.addNewUserTab));
        assertNull(screen.findViewById(R.id.userDetailsTab));
    }

    static void setGps(boolean on) {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    @Test
    public void trackedUserWithGpsOffWhoAnswersNoGetsNoServiceAndHomeCloses() throws Exception {
        setGps(false);
        home screen = openHome(addUser("Asha", "9000000002", "asha123"));
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(screen::isFinishing);
        // Answering No finishes home without starting any service.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void sessionWithNoRowClearsStoredDataAndOpensLogin() {
        // "999" is an id with no row on the test backend, so home treats the session as invalid.
        storeUserID("999");
        home screen = open(home.class, null);
        waitFor(screen::isFinishing);
        assertFalse(myDataFile().contains("USERID"));
        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void logoutAnsweredYesLogsOutOnTheServerAndClearsStoredData() throws Exception {
        post("check_login.php", "username", ADMIN_MOBILE, "password", ADMIN_PASSWORD);
        home screen = openHome(ADMIN_ID);
        // An extra key checks that logout empties the whole preferences file, not just USERID.
        myDataFile().edit().putString("other", "value").commit();
        screen.findViewById(R.id.logOut_tabBtn).performClick();
        answerYes();
        waitFor(screen::isFinishing);
        assertEquals(0, myDataFile().getAll().size());
        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        // A fresh login with the same credentials still succeeds after logout.
        assertEquals(ADMIN_ID, post("check_login.php", "username", ADMIN_MOBILE, "password", ADMIN_PASSWORD));
    }

    @Test
    public void trackedUserWithGpsOffWhoAnswersYesGetsTheServiceOnceBackFromSettingsWithGpsOn() throws Exception {
        setGps(false);
        home screen = openHome(addUser("Asha", "9000000002", "asha123"));
        // Cleared so the only recorded start afterwards is the one that Yes triggers.
        shadowOf(screen).clearNextStartedActivities();
        answerYes();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        // Exactly one settings request must be made.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        setGps(true);
        // The result code is RESULT_CANCELED, so home must decide from the GPS state itself,
        // switched on just before.
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(backgroundLocationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void backgroundLocationIsAskedAloneAfterTheOtherPermissionsAndACancelledAskIsIgnored() {
        home screen = openHome(ADMIN_ID);
        ShadowActivity.PermissionsRequest first = shadowOf(screen).getLastRequestedPermission();
        assertEquals(1, first.requestCode);
        assertFalse(Arrays.asList(first.requestedPermissions).contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION));
        // An empty results array, as Android delivers for a cancelled request, must be handled
        // without error.
        screen.onRequestPermissionsResult(1, first.requestedPermissions, new int[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(first.requestedPermissions);
        // A zeroed array is all PERMISSION_GRANTED, whose value is 0, so every first permission
        // counts as granted and home then asks for background location alone with request code 2.
        screen.onRequestPermissionsResult(1, first.requestedPermissions, new int[first.requestedPermissions.length]);
        ShadowActivity.PermissionsRequest second = shadowOf(screen).getLastRequestedPermission();
        assertEquals(2, second.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, second.requestedPermissions);
    }
}
