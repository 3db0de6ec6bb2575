package com.fentaza.location_tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SplashPageTest extends ServerTest {

    @Test
    public void offlineHomeGoesToSplashWhichReconnectsOnlyOnceTheNetworkIsBack() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        storeUserID(ADMIN_ID);
        home screen = open(home.class, null);
        assertTrue(screen.isFinishing());
        assertEquals(splash_page.class.getName(), nextStarted(screen).getComponent().getClassName());

        splash_page splash = open(splash_page.class, null);
        splash.findViewById(R.id.reConnectBtn).performClick();
        assertFalse(splash.isFinishing());
        assertEquals("* Still no Internet Connection, please check your network", ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        splash.findViewById(R.id.reConnectBtn).performClick();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
