// Stand-in for the Baidu Map SDK's MapStatusUpdate: a camera change, worked out against the map's
// current camera and view size when the map applies it.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    private final MapStatus status;
    private final LatLngBounds bounds;
    private final int width, height, paddingX, paddingY;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds, int width, int height, int paddingX, int paddingY) {
        this.status = status;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.paddingX = paddingX;
        this.paddingY = paddingY;
    }

    /** The camera after this update; a size of 0 stands for the whole view less the paddings. */
    MapStatus applyTo(MapStatus current, int viewWidth, int viewHeight) {
        if (bounds == null) {
            LatLng target = status.target != null ? status.target : current.target;
            return new MapStatus(target, Float.isNaN(status.zoom) ? current.zoom : clampZoom(status.zoom));
        }
        int w = width > 0 ? width : viewWidth - paddingX, h = height > 0 ? height : viewHeight - paddingY;
        float zoom = current.zoom;
        if (w > 0 && h > 0) {
            double dx = Math.abs(Projection.worldX(bounds.northeast.longitude) - Projection.worldX(bounds.southwest.longitude));
            double dy = Math.abs(Projection.worldY(bounds.northeast.latitude) - Projection.worldY(bounds.southwest.latitude));
            double scale = Math.min(dx > 0 ? w / dx : Double.MAX_VALUE, dy > 0 ? h / dy : Double.MAX_VALUE);
            zoom = clampZoom((float) (Math.log(scale / Projection.TILE) / Math.log(2)));
        }
        return new MapStatus(bounds.getCenter(), zoom);
    }

    private static float clampZoom(float zoom) {
        return Math.max(4f, Math.min(21f, zoom));
    }
}
