package com.fentaza.location_tracker;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.TrackerBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the stand-in backend for each test, with fresh data, on the one port that the app's
 * addresses were pointed at (the tracker.server property) when its classes were loaded.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    static final String ADMIN_MOBILE = "9000000001";
    static final String ADMIN_PASSWORD = "admin123";
    static final String ADMIN_ID = "2";

    TrackerBackend backend;

    @Before
    public void startBackend() throws IOException {
        String base = System.getProperty("tracker.server");
        backend = TrackerBackend.start(base == null ? 0 : URI.create(base).getPort(), ADMIN_MOBILE, ADMIN_PASSWORD);
        System.setProperty("tracker.server", "http://127.0.0.1:" + backend.getPort() + "/location_tracker_app/");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** A form POST straight to the backend, to set the scene. */
    static String post(String call, String... namesAndValues) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(namesAndValues[i]).append('=')
                    .append(URLEncoder.encode(namesAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("tracker.server") + call).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Adds a tracked account under the admin, as add_new_user does, and gives its id; it is not logged in. */
    static String addUser(String name, String mobile, String password) throws IOException {
        post("saveUserData.php", "adminID", ADMIN_ID, "userName", name, "mobileNo", mobile, "emailID", name + "@mail.test",
                "dob", "  1990/1/2", "gender", "Female", "password", password);
        String userID = post("check_login.php", "username", mobile, "password", password);
        post("logOut.php", "userID", userID);
        return userID;
    }

    /** Logs in through the login screen, on a phone where nobody is logged in. */
    static MainActivity logIn(String mobile, String password) {
        myDataFile().edit().clear().commit();
        MainActivity login = open(MainActivity.class, null);
        ((EditText) login.findViewById(R.id.usernameTXT)).setText(mobile);
        ((EditText) login.findViewById(R.id.passwordTXT)).setText(password);
        login.findViewById(R.id.loginBTN).performClick();
        return login;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static SharedPreferences myDataFile() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.MyDataFile, Context.MODE_PRIVATE);
    }

    /** Stores the USERID as a login does. */
    static void storeUserID(String userID) {
        myDataFile().edit().putString("USERID", userID).commit();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lets Volley's and the stand-ins' replies reach the main thread until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
