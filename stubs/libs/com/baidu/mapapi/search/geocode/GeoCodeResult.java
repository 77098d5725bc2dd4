// Stand-in for the Baidu Search SDK's GeoCodeResult: the answer to an address search (this stand-in
// answers none).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
