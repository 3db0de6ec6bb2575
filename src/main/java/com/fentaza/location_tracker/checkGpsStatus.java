/*
 * Reports whether the device's GPS location provider is switched on; home checks it before it
 * starts background tracking.
 */
package com.fentaza.location_tracker;

import android.content.Context;
import android.location.LocationManager;

public class checkGpsStatus {

    //check whether gps is enabled
    public static boolean CheckGpsStatus(Context mContext){
          LocationManager mLocManager = (LocationManager)mContext.getSystemService(Context.LOCATION_SERVICE);
          return mLocManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
