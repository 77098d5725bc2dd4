// Stand-in for the Baidu Map SDK's OverlayOptions: the base of what the app asks a map to draw; keeps
// the extra data the app attaches.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class OverlayOptions {
    Bundle extraInfo;

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
