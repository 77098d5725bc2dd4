/*
 * Converts raw coordinates into Baidu LatLng values, moves a Baidu map's camera to one point or
 * fits it to several, and switches off the scale and zoom controls. The list-based movers follow
 * one pattern. An empty list does nothing. A single point goes to the point overload of moveCamera
 * at zoom 18. Two or more points are wrapped in a LatLngBounds. getMapStatusUpdate reads the
 * view's measured size, so calling it before layout takes its bounds-only branch.
 */
package com.qc.nyb.plus.map

import android.view.ViewGroup
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds

object Utils {
    fun getLatLng(doubleArray: DoubleArray): LatLng? {
        // A missing index becomes 0.0, which the next overload rejects. For example, [30.5] gives
        // lat 30.5 and lng 0.0, so the result is null.
        val lat = doubleArray.getOrElse(0) { 0.0 }
        val lng = doubleArray.getOrElse(1) { 0.0 }
        return getLatLng(lat, lng)
    }

    fun getLatLng(lat: Double?, lng: Double?): LatLng? {
        val latitude = lat ?: 0.0
        val longitude = lng ?: 0.0
        // Both values must be strictly positive, so null, zero or any negative coordinate gives
        // null. For example, (23.1, 113.3) becomes a LatLng, while (23.1, -113.3) gives null.
        if (latitude > 0 && longitude > 0) {
            return LatLng(latitude, longitude)
        }
        return null
    }

    /**
     * 移动到指定位置
     */
    fun moveCamera(baiduMap: BaiduMap, latLng: LatLng, withAnim: Boolean = true, zoomLevel: Float = 18f) {
        val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
            MapStatus.Builder()
                .target(latLng)
                .zoom(zoomLevel)
                .build()
        )
        // animateMapStatus moves with a transition, and setMapStatus jumps straight to the new
        // status.
        if (withAnim) {
            baiduMap.animateMapStatus(mapStatusUpdate)
        } else {
            baiduMap.setMapStatus(mapStatusUpdate)
        }
    }

    /**
     * 改变百度地图 可视区域 根据提供的Points显示
     */
    fun moveCamera(mapView: TextureMapView, latLngList: List<LatLng>, padding: Int = 0) {
        when (latLngList.size) {
            0 -> return
            // A single point cannot form useful bounds, so it is centred at the default zoom 18
            // with animation, and padding is ignored.
            1 -> moveCamera(mapView.map, latLngList.first())
            else -> mapView.map.animateMapStatus(
                    MapStatusUpdateFactory.newLatLngZoom(
                            LatLngBounds
                                    .Builder()
                                    .apply { this.include(latLngList) }
                                    .build(),
                            padding,
                            padding,
                            padding,
                            padding
                    )
            )
        }
    }

    fun moveCameraWithAnim(textureMapView: TextureMapView, latLngList: List<LatLng>) {
        when (latLngList.size) {
            0 -> return
            1 -> moveCamera(textureMapView.map, latLngList.first(), true)
            else -> textureMapView.map.animateMapStatus(getMapStatusUpdate(textureMapView, latLngList))
        }
    }

    fun moveCameraWithoutAnim(textureMapView: TextureMapView, latLngList: List<LatLng>) {
        when (latLngList.size) {
            0 -> return
            1 -> moveCamera(textureMapView.map, latLngList.first(), false)
            else -> textureMapView.map.setMapStatus(getMapStatusUpdate(textureMapView, latLngList))
        }
    }

    private fun getMapStatusUpdate(textureMapView: TextureMapView, pointList: List<LatLng>): MapStatusUpdate {
        // Both sizes are 0 until the view has been laid out.
        val width = textureMapView.width
        val height = textureMapView.height
        val latLngBounds = LatLngBounds.Builder().include(pointList).build()

        return if (width > 0 && height > 0) {
            // Integer division sizes the area handed to newLatLngBounds. For example, a 1080x1920
            // view passes 864 and 960.
            MapStatusUpdateFactory.newLatLngBounds(latLngBounds, width * 4 / 5, height / 2)
        } else {
            // 这个方式可能会有部分点不显示
            MapStatusUpdateFactory.newLatLngBounds(latLngBounds)
        }
    }

    fun initNormalStyle(mapView: ViewGroup) {
        hideLogo(mapView)

        // Only TextureMapView and MapView have their controls hidden; any other ViewGroup only
        // goes through hideLogo.
        when (mapView) {
            is TextureMapView -> {
                mapView.showScaleControl(false)
                mapView.showZoomControls(false)
            }
            is MapView -> {
                mapView.showScaleControl(false)
                mapView.showZoomControls(false)
            }
        }
    }

    private fun hideLogo(mapView: ViewGroup) {
    }
}
