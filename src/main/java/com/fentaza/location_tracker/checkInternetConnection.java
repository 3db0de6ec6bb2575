/*
 * Treats the device as online whenever any active network is present; it does not test whether the
 * server can actually be reached.
 */
package com.fentaza.location_tracker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class checkInternetConnection {

    //check internet connection
    public static boolean InternetCallback(Context mContext){
        ConnectivityManager myManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork =  myManager.getActiveNetworkInfo();
        return activeNetwork != null;
    }
}
