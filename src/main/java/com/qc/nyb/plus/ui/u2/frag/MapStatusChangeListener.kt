/*
 * Implements the Baidu map status-change callbacks with empty bodies. Attaching it does nothing
 * when a map change starts, progresses or finishes.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus

internal class MapStatusChangeListener : BaiduMap.OnMapStatusChangeListener {
    override fun onMapStatusChangeStart(mapStatus: MapStatus?) {}
    override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {}
    override fun onMapStatusChange(mapStatus: MapStatus?) {}
    override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {

    }
}
