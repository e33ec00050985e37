package com.belnolia.rontikeky.myacademic.util;

public class MapsUtil {

    /**
     * Great-circle distance in miles between two points given in degrees.
     */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double theta = lon1 - lon2;
        double dist = Math.sin(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2))
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(theta));
        // Rounding can push the cosine just past 1, where acos gives NaN.
        dist = Math.acos(Math.min(1.0, dist));
        // One minute of arc is one nautical mile, 1.1515 statute miles.
        return Math.toDegrees(dist) * 60 * 1.1515;
    }
}
