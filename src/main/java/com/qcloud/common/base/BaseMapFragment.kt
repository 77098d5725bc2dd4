/*
 * Supplies a fragment base that hosts a TextureMapView from R.layout.fragment_map and sets it up
 * once the view exists. initViewAndData stores the map view, and initMap takes its BaiduMap into
 * the shared fields, then applies gestures, POI display, hidden controls, a custom style and the
 * starting camera. The lifecycle overrides pass resume, pause, state saving and destroy on to the
 * map view.
 */
package com.qcloud.common.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.qcloud.common.R
import com.qcloud.common.utils.MapUtil
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.utils.SharedUtil

/**
 * Description: 地图基类Fragment
 */
abstract class BaseMapFragment<VM : BaseViewModel> : BaseFragment<VM>() {

    protected var mMapView: TextureMapView? = null
    /**
     * BaiduMap taken from mMapView in initMap; every use is a ?. call, so moveCamera does nothing
     * while this is still null.
     */
    protected var mAMap: BaiduMap? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_map
    }

    override fun initViewAndData() {
        // requireView throws if the fragment's view has not been created, so this must run after
        // onCreateView.
        mMapView = requireView().findViewById(R.id.map_view)
        // 初始化地图
        initMap()
    }

    /**
     * 初始化地图
     */
    private fun initMap() {
        val baiduMap = mMapView?.map
        mAMap = baiduMap
        mAMap?.uiSettings?.isRotateGesturesEnabled = true
        mAMap?.showMapPoi(true)
        // 设置地图白色背景
        mMapView?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        if ((mMapView?.childCount ?: 0) > 0) {
            (mMapView?.getChildAt(1) as? ImageView)?.visibility =
                View.INVISIBLE  // 隐藏百度地图logo
        }
        mMapView?.showScaleControl(false)
        mMapView?.showZoomControls(false)
        requireContext().apply {
            val path = MapUtil.getCustomStyleFilePath(this, "custom_map_config_CX.sty")
            mMapView?.setMapCustomStylePath(path ?: "")
            mMapView?.setMapCustomStyleEnable(true)
            // 移动到上次保存的坐标
            val lat = SharedUtil.getFloat("last_lat", 22.27f)
            val lng = SharedUtil.getFloat("last_lng", 113.57f)
            val latLng = LatLng(lat.toDouble(), lng.toDouble())
            // Zoom 17 equals moveCamera's default, so the first view and a plain moveCamera(point)
            // call show the same scale.
            val mapStatusUpdate =
                MapStatusUpdateFactory.newMapStatus(
                    MapStatus.Builder().target(latLng).zoom(17f).build()
                )
            mAMap?.setMapStatus(mapStatusUpdate)
        }
    }

    /**
     * 移动地图到指定坐标
     */
    fun moveCamera(latLng: LatLng, zoom: Float = 17f) {
        // For example moveCamera(point) centres on point at zoom 17, while moveCamera(point, 12f)
        // centres there at zoom 12.
        val mapStatusUpdate =
            MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().target(latLng).zoom(zoom).build())
        mAMap?.setMapStatus(mapStatusUpdate)
    }

    override fun onResume() {
        super.onResume()
        // Looks the map view up by id on each call; the ?. call skips it when the id is not found.
        requireView().findViewById<TextureMapView>(R.id.map_view)?.onResume()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<TextureMapView>(R.id.map_view)?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        view?.findViewById<TextureMapView>(R.id.map_view)?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Turns off the location layer before the map view is destroyed, and both run before
        // super.onDestroy.
        mAMap?.isMyLocationEnabled = false
        // 视图此时已销毁，使用保存的地图引用
        mMapView?.onDestroy()
        super.onDestroy()
    }

}
