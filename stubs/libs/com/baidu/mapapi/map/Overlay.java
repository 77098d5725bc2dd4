// Stand-in for the Baidu Map SDK's Overlay: one thing drawn on a BaiduMap, kept with the options it
// was drawn from so a test can read it back.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {
    private final BaiduMap map;
    final OverlayOptions options;

    Overlay(BaiduMap map, OverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public OverlayOptions getOptions() {
        return options;
    }

    public Bundle getExtraInfo() {
        return options.getExtraInfo();
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
