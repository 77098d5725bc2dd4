// Stand-in for the Baidu Location SDK's LocationClient: a device, so it reports the location a setting
// gives: LocationClient.setDeviceLocation(lat, lng), else the system properties
// baidu.location.latitude / baidu.location.longitude, else 23.1291,113.2644. Once started it delivers a
// fix to every registered listener on the main looper, then again every scanSpan ms (when scanSpan is
// 1000 or more and once-location is off) until stopped.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static Double sLatitude, sLongitude;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            BDLocation location = new BDLocation(latitude(), longitude(), 0f, 0f);
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
            if (started && !option.isOnceLocation() && option.scanSpan >= 1000) main.postDelayed(this, option.scanSpan);
        }
    };

    public LocationClient(Context context) {
    }

    /** The device's location from now on (bd09ll degrees); null values return to the default. */
    public static void setDeviceLocation(Double latitude, Double longitude) {
        sLatitude = latitude;
        sLongitude = longitude;
    }

    private static double latitude() {
        return sLatitude != null ? sLatitude : Double.parseDouble(System.getProperty("baidu.location.latitude", "23.1291"));
    }

    private static double longitude() {
        return sLongitude != null ? sLongitude : Double.parseDouble(System.getProperty("baidu.location.longitude", "113.2644"));
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void start() {
        if (started) return;
        started = true;
        main.post(report);
    }

    public void stop() {
        started = false;
        main.removeCallbacks(report);
    }
}
