package com.fentaza.location_tracker;

public class serverAddress {

    //the system property tracker.server, when set (e.g. http://127.0.0.1:8080/location_tracker_app/),
    //takes the place of the address written up to location_tracker_app/
    public static String of(String url) {
        String base = System.getProperty("tracker.server");
        String folder = "location_tracker_app/";
        return base == null ? url : base + url.substring(url.indexOf(folder) + folder.length());
    }
}
