// Stand-in for the Baidu Search SDK's PoiInfo: a point of interest near a searched place.
package com.baidu.mapapi.search.core;

public class PoiInfo {
    public String name;
    public String address;
}
