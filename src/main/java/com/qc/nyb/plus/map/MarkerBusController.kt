/*
 * Creates a Baidu TextureMapView and draws markers on it, deferring drawing until the map reports
 * it has loaded. Both refreshMarker overloads build MarkerOptions and pass them to
 * addMarkerOptions. That method draws at once if the map has loaded, or else stores a
 * MoveCameraTask that the load callback replays. Drawn overlays are tracked in mOverlayList so
 * each draw or clear removes the previous ones. init must run first; until then the view reference
 * is null and drawing calls do nothing, and destroying the bound lifecycle drops the overlays, the
 * view reference and any pending task.
 */
package com.qc.nyb.plus.map

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.qc.nyb.toc.R
import timber.log.Timber
import java.lang.ref.WeakReference

class MarkerBusController : IMarkerBusController {

    /**
     * Weak so the controller doesn't keep the view alive; null before init and after destroy.
     */
    private var mTextureMapView: WeakReference<TextureMapView>? = null

    /**
     * Set by the load callback; nothing here resets it.
     */
    private var isMapLoaded = false
    private var isSetOnMapLoadedCallback = false
    /**
     * Holds only the latest request made before load; a newer request replaces it.
     */
    private var mMoveCameraTask: MoveCameraTask? = null

    /**
     * Overlays returned by addOverlays, kept so they can be removed from the map later.
     */
    private val mOverlayList: ArrayList<Overlay> by lazy { ArrayList() }

    /**
     * Invoked through MapLifecycleObserver after the view itself has been destroyed.
     */
    private fun onDestroy() {
        clearOverlay()
        mTextureMapView?.clear()
        mTextureMapView = null
        mMoveCameraTask = null
    }

    private fun clearOverlay() {
        // Removes each overlay from the map, then forgets them all.
        mOverlayList.run {
            forEach {
                it.remove()
            }
            clear()
        }
    }

    private fun setOnMapLoadedCallback(textureMapView: TextureMapView) {
        Timber.tag("BaiduMap")
                .d("setOnMapLoadedCallback $isSetOnMapLoadedCallback")
        // 仅仅设置一次
        if (isSetOnMapLoadedCallback) return
        // Set before registering, so repeated init calls do not add more load callbacks.
        isSetOnMapLoadedCallback = true

        textureMapView.map.setOnMapLoadedCallback {
            Timber.tag("BaiduMap")
                    .d("OnMapLoaded $mMoveCameraTask")
            isMapLoaded = true
            // Replays only the last stored request; the task is left in place afterwards.
            mMoveCameraTask?.run {
                addMarkerOptionsReal(markerOptions, zoomLevel)
            }
        }
    }

    private fun setGesture(
            isScrollGesturesEnable: Boolean = true,
            isZoomGesturesEnable: Boolean = true,
            isRotateGesturesEnable: Boolean = true,
            isEnlargeCenterWithDoubleClickEnable: Boolean = true,
            isAllGesturesEnable: Boolean = true,
    ) {
        mTextureMapView?.get()?.map?.uiSettings?.apply {
            setScrollGesturesEnabled(isScrollGesturesEnable)
            setZoomGesturesEnabled(isZoomGesturesEnable)
            setRotateGesturesEnabled(isRotateGesturesEnable)
            setEnlargeCenterWithDoubleClickEnable(isEnlargeCenterWithDoubleClickEnable)
            setAllGesturesEnabled(isAllGesturesEnable)
        }
    }

    /**
     * 真实添加
     */
    private fun addMarkerOptionsReal(markerOptions: List<MarkerOptions>, zoomLevel: Float? = null) {
        mTextureMapView?.get()?.run {
            clearOverlay()
            // Previous overlays are removed first, so only this set stays on the map.
            val list = map.addOverlays(markerOptions)
            mOverlayList.addAll(list)
            // Options without a position are skipped when the camera is fitted to the points.
            val pointList = markerOptions.mapNotNull { it.position }
            Utils.moveCameraWithoutAnim(this, pointList)
            // Applied after the camera move, so a given zoom is the last one set.
            zoomLevel?.let { map.setMapStatus(MapStatusUpdateFactory.zoomTo(it)) }
        }
    }

    private fun addMarkerOptions(markerOptions: List<MarkerOptions>, zoomLevel: Float? = null) {
        // Example: a call made before load with zoom 14.8 is stored and drawn at 14.8 once the map
        // loads.
        if (isMapLoaded) {
            // 地图加载已完成, 直接添加
            addMarkerOptionsReal(markerOptions, zoomLevel)
        } else {
            // NOTE:调用@地图SDK之前一定要检查地图是否初始化完成
            mMoveCameraTask = MoveCameraTask(markerOptions, zoomLevel)
        }
    }

    override fun init(ctx: Context, lifecycle: Lifecycle?): View? {
        // If construction throws, null is returned and no observer, weak reference or load
        // callback is set up.
        val textureMapView = try {
            TextureMapView(ctx)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }

        textureMapView?.run {
            Utils.initNormalStyle(this)

            // Ties the view's resume, pause and destroy to the lifecycle, and runs this
            // controller's cleanup after the view is destroyed.
            lifecycle?.addObserver(
                    MapLifecycleObserver(textureMapView = this, onDestroy = {
                        this@MarkerBusController.onDestroy()
                    }))

            mTextureMapView = WeakReference(this)
            setOnMapLoadedCallback(this)
        }

        return textureMapView
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        // Does nothing when there is no live view.
        mTextureMapView?.get()?.onSaveInstanceState(bundle)
    }

    override fun refreshMarker(
            latLngList: List<DoubleArray>,
            iconResource: Int?
    ) {

        // The first two elements of each array go to Utils.getLatLng; a shorter array throws.
        val markerOptions = latLngList.map {
            MarkerOptions().apply {
                position(Utils.getLatLng(it[0], it[1]))
                draggable(false)
                // A null icon falls back to ic_063.
                iconResource?.apply {
                    icon(BitmapDescriptorFactory.fromResource(this))
                } ?: run {
                    icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_063))
                }
            }
        }

        clearOverlay()
        // Also drops any pending task. Example: three points requested before load, then an empty
        // list, means nothing is drawn when the map loads.
        mMoveCameraTask = null
        if (markerOptions.isNotEmpty()) {
            // No zoom is passed, so the zoom comes only from fitting the camera.
            addMarkerOptions(markerOptions)
        }
    }

    override fun refreshMarker(
            lat: Double,
            lng: Double,
            iconResource: Int?,
            zoomLevel: Float,
            isScrollGesturesEnable: Boolean,
            isZoomGesturesEnable: Boolean,
            isRotateGesturesEnable: Boolean,
            isEnlargeCenterWithDoubleClickEnable: Boolean,
            isAllGesturesEnable: Boolean
    ) {
        // Gestures are applied immediately, even before load, and have no effect without a live
        // view.
        setGesture(
                isScrollGesturesEnable = isScrollGesturesEnable,
                isZoomGesturesEnable = isZoomGesturesEnable,
                isRotateGesturesEnable = isRotateGesturesEnable,
                isEnlargeCenterWithDoubleClickEnable = isEnlargeCenterWithDoubleClickEnable,
                isAllGesturesEnable = isAllGesturesEnable
        )
        // This overload builds one marker from LatLng(lat, lng) directly, not through
        // Utils.getLatLng.
        val markerOptions = mutableListOf<MarkerOptions>().apply {
            add(
                    MarkerOptions().apply {
                        draggable(false)
                        this.position(LatLng(lat, lng))
                        icon(
                                BitmapDescriptorFactory.fromResource(iconResource
                                        ?: R.mipmap.ic_063)
                        )
                    }
            )
        }
        // zoomLevel defaults to 14.8 through the interface.
        addMarkerOptions(markerOptions, zoomLevel)
    }

    /**
     * A draw request saved until the map finishes loading.
     */
    private class MoveCameraTask(val markerOptions: List<MarkerOptions>, val zoomLevel: Float? = null)

    /**
     * Removes only the drawn overlays; a pending task still draws when the map loads.
     */
    override fun clear() {
        clearOverlay()
    }
}
