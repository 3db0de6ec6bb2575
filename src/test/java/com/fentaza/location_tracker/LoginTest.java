package com.fentaza.location_tracker;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends ServerTest {

    @Test
    public void launcherOpensLoginWhichAsksForAMobileNumber() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fentaza.location_tracker");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity login = open(MainActivity.class, launch);
        login.findViewById(R.id.loginBTN).performClick();
        assertEquals("* Enter mobile number", text(login, R.id.errorTXT));
    }

    @Test
    public void adminLoginStoresUserIdAndOpensHome() {
        MainActivity login = logIn(ADMIN_MOBILE, ADMIN_PASSWORD);
        waitFor(login::isFinishing);
        assertEquals(home.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals(ADMIN_ID, myDataFile().getString("USERID", null));
    }

    @Test
    public void refusedLoginsSayWhy() throws Exception {
        MainActivity wrongPassword = logIn(ADMIN_MOBILE, "wrong");
        waitFor(() -> text(wrongPassword, R.id.errorTXT).equals("Invalid Login..."));

        post("check_login.php", "username", ADMIN_MOBILE, "password", ADMIN_PASSWORD);
        MainActivity secondLogin = logIn(ADMIN_MOBILE, ADMIN_PASSWORD);
        waitFor(() -> text(secondLogin, R.id.errorTXT).equals("This User ID already login in another device"));

        assertEquals("* Enter valid password", text(logIn(ADMIN_MOBILE, ""), R.id.errorTXT));
        assertEquals(false, myDataFile().contains("USERID"));
    }
}
