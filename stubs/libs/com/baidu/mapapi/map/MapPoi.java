// Stand-in for the Baidu Map SDK's MapPoi: a point of interest on the base map that was tapped.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapPoi {
    LatLng position;

    public LatLng getPosition() {
        return position;
    }
}
