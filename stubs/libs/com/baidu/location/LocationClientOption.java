// Stand-in for the Baidu Location SDK's LocationClientOption: the settings the app gives a
// LocationClient; scanSpan and once-location decide how often the client reports.
package com.baidu.location;

public class LocationClientOption {
    public boolean openGps;
    public String coorType = "gcj02";
    /** Milliseconds between fixes; below 1000 means one fix per start. */
    public int scanSpan;
    public boolean isNeedAptagd;
    public boolean isNeedPoiRegion;
    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private boolean needAddress, needLocationDescribe, needDeviceDirect, needLocationPoiList;

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setOnceLocation(boolean once) {
        onceLocation = once;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setIsNeedAddress(boolean need) {
        needAddress = need;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        needLocationDescribe = need;
    }

    public void setNeedDeviceDirect(boolean need) {
        needDeviceDirect = need;
    }

    public void setIsNeedLocationPoiList(boolean need) {
        needLocationPoiList = need;
    }

    public enum LocationMode {
        Hight_Accuracy
    }
}
