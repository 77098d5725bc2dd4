// Stand-in for the Baidu Map SDK's Marker: a drawn marker overlay.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    Marker(BaiduMap map, MarkerOptions options) {
        super(map, options);
    }

    public LatLng getPosition() {
        return ((MarkerOptions) options).getPosition();
    }
}
