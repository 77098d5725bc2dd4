// Stand-in for the Baidu Search SDK's ReverseGeoCodeResult: the address found for a location and the
// points of interest near it.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    String address;
    List<PoiInfo> poiList = new ArrayList<>();

    public String getAddress() {
        return address;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
