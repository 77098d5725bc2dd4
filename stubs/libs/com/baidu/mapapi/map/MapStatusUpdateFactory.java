// Stand-in for the Baidu Map SDK's MapStatusUpdateFactory: builds the camera changes the app asks for.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {
    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return newMapStatus(new MapStatus.Builder().target(latLng).build());
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status, null, 0, 0, 0, 0);
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return newMapStatus(new MapStatus.Builder().zoom(zoom).build());
    }

    /** Fits the bounds into the whole map view. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        return new MapStatusUpdate(null, bounds, 0, 0, 0, 0);
    }

    /** Fits the bounds into width x height pixels. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int width, int height) {
        return new MapStatusUpdate(null, bounds, width, height, 0, 0);
    }

    /** Fits the bounds into the map view less the paddings (pixels). */
    public static MapStatusUpdate newLatLngZoom(LatLngBounds bounds, int left, int top, int right, int bottom) {
        return new MapStatusUpdate(null, bounds, 0, 0, left + right, top + bottom);
    }
}
