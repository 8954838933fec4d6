package com.wang.taking.utils;

/**
 * Converts map coordinates between the national (GCJ-02) system the restaurants are kept in and the
 * Baidu (BD-09) system Baidu Maps reads.
 */
public class CoordinateUtils {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * @return "lat,lng" in BD-09
     */
    public static String toBaiduLocation(double lat, double lng) {
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        double bdLng = z * Math.cos(theta) + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;
        return bdLat + "," + bdLng;
    }
}
