// Stand-in for the Baidu Map SDK's CoordinateConverter: keeps the source coordinate type the app names
// (the app calls only from(), and converts nothing).
package com.baidu.mapapi.utils;

public class CoordinateConverter {
    private CoordType from;

    public CoordinateConverter from(CoordType from) {
        this.from = from;
        return this;
    }

    public enum CoordType {
        GPS
    }
}
