// Stand-in for the Baidu Map SDK's AreaUtil: the area of a polygon on the earth's sphere, computed in
// plain Java (the SDK does it natively).
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class AreaUtil {
    private static final double EARTH_RADIUS = 6378137.0;

    /** Area in square metres of the polygon the points enclose (closed from the last point to the first). */
    public static double calculateArea(List<LatLng> points) {
        if (points == null || points.size() < 3) return 0;
        double sum = 0;
        int n = points.size();
        for (int i = 0; i < n; i++) {
            LatLng a = points.get(i);
            LatLng b = points.get((i + 1) % n);
            sum += Math.toRadians(b.longitude - a.longitude)
                    * (2 + Math.sin(Math.toRadians(a.latitude)) + Math.sin(Math.toRadians(b.latitude)));
        }
        return Math.abs(sum * EARTH_RADIUS * EARTH_RADIUS / 2);
    }
}
