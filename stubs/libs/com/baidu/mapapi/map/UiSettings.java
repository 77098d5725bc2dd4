// Stand-in for the Baidu Map SDK's UiSettings: which map gestures are on (kept; this map has no
// gestures of its own).
package com.baidu.mapapi.map;

public final class UiSettings {
    private boolean scroll = true, zoom = true, rotate = true, enlargeCenterWithDoubleClick = true;

    UiSettings() {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scroll = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoom = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotate = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotate;
    }

    public void setEnlargeCenterWithDoubleClickEnable(boolean enabled) {
        enlargeCenterWithDoubleClick = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        scroll = zoom = rotate = enabled;
    }
}
