package com.qcloud.common.utils.clusterutil.clustering

import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng

/**
 * Items drawn as one marker, at the first item's position.
 */
class Cluster<T>(val position: LatLng, val items: MutableList<T>) {
    var marker: Marker? = null
}
