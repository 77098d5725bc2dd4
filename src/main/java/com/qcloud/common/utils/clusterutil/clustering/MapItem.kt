package com.qcloud.common.utils.clusterutil.clustering

import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng

/**
 * One marker that [ClusterManager] places, alone or in a cluster; [marker] is set while it is drawn
 * alone.
 */
class MapItem(val options: MarkerOptions) {
    var marker: Marker? = null

    val position: LatLng get() = options.position
}
