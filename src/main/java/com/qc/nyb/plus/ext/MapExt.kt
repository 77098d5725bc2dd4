/*
 * Helpers for Baidu TextureMapView: text and marker overlays, camera moves, the center of a point
 * set, and map styling. initLifecycle forwards the host lifecycle's resume, pause and destroy to
 * the map view. initLocate turns on the my-location layer and returns a configured client that the
 * caller must start. initSdk sets up the SDK with BD09LL coordinates, the same type the location
 * options here ask for.
 */
package com.qc.nyb.plus.ext

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.TextOptions
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds

/**
 * A null color falls back to black; a malformed color string makes Color.parseColor throw.
 */
fun LatLng.getTextOverlay(text: String, textColor: String?): OverlayOptions {
    val textOption = TextOptions().fontSize(24).fontColor(
        Color.parseColor(textColor
            ?: "#000000")
    ).text(text)
        .position(this)
    return textOption
}

/**
 * Returns the center of the points' bounding box, not their average, and only for three or more
 * points; two points give null.
 */
fun List<LatLng>.getCenterPoint(): LatLng? {
    return if (this.size > 2) {
        val builder = LatLngBounds.Builder()
        builder.include(this)
        val bounds = builder.build()
        bounds.center
    } else null
}

/**
 * Adds a fixed, non-draggable marker and returns its Overlay so the caller can remove it later.
 */
fun TextureMapView.addLocatePoint(mLatLng: LatLng, mPointRes : Int): Overlay {
    val mMarkerOptions = MarkerOptions()
    mMarkerOptions.position(mLatLng)
    mMarkerOptions.draggable(false)
    val bitmap = BitmapDescriptorFactory.fromResource(mPointRes)
    mMarkerOptions.icon(bitmap)
    return this.map.addOverlay(mMarkerOptions)
}

fun TextureMapView.moveCamera(latLng: LatLng, withAnim: Boolean = true, zoomLevel : Float = 18f) {
    val mapStatus: MapStatus = MapStatus.Builder()
        .target(latLng) // 设置地图中心点
        .zoom(zoomLevel) // 设置地图缩放级别
        .build()
    val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus)
    // Animates to the new center and zoom, or jumps there at once when withAnim is false.
    if (withAnim) this.map.animateMapStatus(mapStatusUpdate) else this.map.setMapStatus(mapStatusUpdate)
}

/**
 * The optional onDestroy callback runs after the map view itself has been destroyed.
 */
fun TextureMapView.initLifecycle(lifecycle: Lifecycle, onDestroy: (() -> Unit)? = null) {
    lifecycle.addObserver(object: LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            this@initLifecycle.onResume()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            this@initLifecycle.onPause()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            this@initLifecycle.onDestroy()
            onDestroy?.let {
                it()
            }
        }
    })
}

/**
 * Shows the my-location layer with the given icon, or a null icon when logoRes is null. The
 * returned client is registered with the listener but not started. isOnceLocation asks for a
 * single fix.
 */
fun TextureMapView.initLocate(ctx: Context, logoRes: Int? = null, listener: BDAbstractLocationListener): LocationClient {
    val locationMode = MyLocationConfiguration.LocationMode.NORMAL
    val mCurrentMarker = logoRes?.let { BitmapDescriptorFactory.fromResource(it) }
    val config = MyLocationConfiguration(
        locationMode,
        true,
        mCurrentMarker,
        Color.parseColor("#00000000"),
        Color.parseColor("#00000000")
    )
    this.map.setMyLocationConfiguration(config)
    this.map.isMyLocationEnabled = true
    val mLocationClient = LocationClient(ctx.applicationContext)
    //声明LocationClient类
    val mLocationOption = LocationClientOption()
    mLocationOption.openGps = true
    mLocationOption.coorType = "bd09ll"
    mLocationOption.scanSpan = 1000
    mLocationOption.isOnceLocation = true
    mLocationOption.isNeedAptagd = true //可选，设置是否需要地址信息，默认不需要
    mLocationOption.isNeedPoiRegion = true //可以选，是否需要周边POI信息，默认为不需要，即参数为false
    mLocationClient.locOption = mLocationOption

    mLocationClient.registerLocationListener(listener)
    return mLocationClient
}

fun TextureMapView.initNormalStyle() {
    this.hideLogo()
    this.showScaleControl(false)
    this.showZoomControls(false)
}

fun TextureMapView.hideLogo() {
    // Hides the child at index 1 if it is an ImageView; with a single child, getChildAt returns
    // null and nothing changes.
    if (this.childCount > 0) {
        val child: View? = this.getChildAt(1)
        if (child is ImageView) {
            child.visibility = View.INVISIBLE
        }
    }
}

/**
 * Sets Baidu's own BD09LL coordinates so map positions match the bd09ll results from the location
 * clients.
 */
fun Context.initSdk() {
    SDKInitializer.initialize(this)
    //原生的地图sdk，支持百度自客经纬度，国测局GCJ-02和WGS84经纬度坐标，默认为百度自客经纬度
    SDKInitializer.setCoordType(CoordType.BD09LL)
}
