// Stand-in for the Baidu Map SDK's Projection: screen positions from the map's camera by the Web
// Mercator projection (256-pixel world at zoom 0), computed in plain Java.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    static final double TILE = 256;
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        MapStatus status = map.getMapStatus();
        double scale = TILE * Math.pow(2, status.zoom);
        double x = (worldX(latLng.longitude) - worldX(status.target.longitude)) * scale + map.viewWidth() / 2.0;
        double y = (worldY(latLng.latitude) - worldY(status.target.latitude)) * scale + map.viewHeight() / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    /** Longitude as a share (0..1) of the world's width. */
    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude as a share (0..1) of the world's height, from the top. */
    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
