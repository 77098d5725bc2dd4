/*
 * Abstract map screen built on BaseActivity that places a Baidu TextureMapView in a fixed layout,
 * styles it and opens it on the saved coordinates or on a default center. Subclasses supply the
 * toolbar title and call startLocationClient to request a fix. The location listener centers the
 * map on the first fix, sets the my-location data and starts a reverse geocode. The geocode result
 * fills currAddress and then calls onLocationResult for the subclass. The map view follows the
 * activity's resume, pause, save and destroy, and the location client and geocoder are released in
 * onDestroy.
 */
package com.qcloud.common.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.map.UiSettings
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.qcloud.common.R
import com.qcloud.common.utils.MapUtil
import com.qcloud.common.widgets.custom.CustomToolbar
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.utils.SharedUtil

import timber.log.Timber

abstract class BaseMapActivity<VM> : BaseActivity<VM>() where VM : BaseViewModel {

    protected var mMapView: TextureMapView? = null
    protected var mToolbar: CustomToolbar? = null
    protected var mLocationClient: LocationClient? = null
    private var mGeoCoder: GeoCoder? = null
    protected var mAMap: BaiduMap? = null
    /**
     * True until the first fix arrives; only that fix pans the map, and later fixes update the
     * location marker without moving the view.
     */
    private var isFirstLocate = true
    /**
     * Set from each fix just before the reverse geocode starts, so onLocationResult can read them
     * together with currAddress.
     */
    var currLatitude = 0.toDouble()
    var currLongitude = 0.toDouble()
    var currAddress: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_map
    }

    /**
     * The layout activity_map must contain map_view and toolbar; mToolbar!! throws if the toolbar
     * is missing.
     */
    override fun initViewAndData() {
        mMapView = findViewById(R.id.map_view)
        mToolbar = findViewById(R.id.toolbar)
        mToolbar!!.setTitleRes(getTitleRes())
        initMap()
    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }

    /**
     * 初始化地图
     */
    private fun initMap() {
        // mMapView!! throws if map_view was not found in the layout.
        mAMap = mMapView!!.map
        if (mAMap != null) {
            val uiSettings: UiSettings? = mAMap!!.uiSettings
            uiSettings?.isRotateGesturesEnabled = true
        }
        if (mAMap != null) {
            mAMap?.showMapPoi(true) //设置地图是否显示底图poi信息和标注
        }

        mMapView?.setBackgroundColor(ContextCompat.getColor(this, R.color.white))

//        //隐藏百度自带logo
if(mMapView?.childCount ?: 0 > 0){
    // getChildAt returns null when there is no second child; the ImageView check then skips it, so
    // only an ImageView at index 1 is hidden.
    mMapView?.getChildAt(1).let {
        if (it is ImageView) {
            it.visibility = View.INVISIBLE
        }
    }
}

        mMapView?.showScaleControl(false) // 去除比例尺
        mMapView?.showZoomControls(false) // 隐藏缩放按钮
        //自定义地图样式
        val customStyleFilePath = MapUtil.getCustomStyleFilePath(this, "custom_map_config_CX.sty")
        mMapView?.setMapCustomStylePath(customStyleFilePath ?: "")
        mMapView?.setMapCustomStyleEnable(true)

        //定位到上次保存的位置，没有则用默认中心
        val lat = SharedUtil.getFloat("last_lat", 22.27.toFloat())
        val lng = SharedUtil.getFloat("last_lng", 113.57.toFloat())
        val latLng = LatLng(lat.toDouble(), lng.toDouble())
        val u: MapStatusUpdate =
            MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().target(latLng).zoom(15f).build())
        mAMap?.setMapStatus(u)

    }

    /**
     * The options request a single fix (setOnceLocation, scan span 0) in bd09ll coordinates,
     * together with a nearby POI list.
     */
    fun startLocationClient() {
        mLocationClient = LocationClient(this)
        val option = LocationClientOption()
        option.setOpenGps(true) // 打开GPS
        option.setCoorType("bd09ll") // 设置坐标类型
        option.setScanSpan(0)
        option.setOnceLocation(true)
        option.setIsNeedLocationPoiList(true)
        mLocationClient?.locOption = option
        mLocationClient?.registerLocationListener(MyLocationListener())
        mLocationClient?.start()

        // The fix callback calls mGeoCoder?.reverseGeoCode, which does nothing if the geocoder has
        // not been created yet.
        mGeoCoder = GeoCoder.newInstance()
        mGeoCoder?.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {}
            override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult?) {
                // Only error-free results update currAddress and call onLocationResult. With a
                // nonempty POI list, the first POI's address and name are joined with no
                // separator; for example, an address "A" and a name "B" give "AB".
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    currAddress = reverseGeoCodeResult.address
                    if (reverseGeoCodeResult.poiList != null && reverseGeoCodeResult.poiList.isNotEmpty()) {
                        val info = reverseGeoCodeResult.poiList[0] as PoiInfo
                        //有周边poi时，地址取第一个poi的地址加名称
                        currAddress = info.address + info.name
                    }
                    Timber.e("currAddress = $currAddress")
                    onLocationResult()
                }
            }
        })
    }

    protected abstract fun getTitleRes(): Int

    /**
     * 逆地理编码查询结果
     */
    protected open fun onLocationResult() {

    }

    /**
     * 逆地址编码 获取地址
     */
    private fun getAddressByLatLng(latLng: LatLng) {
        currLatitude = latLng.latitude
        currLongitude = latLng.longitude
        // Asks for POIs within a 1000 m radius, first page, at most 3 results; the first of these
        // supplies currAddress.
        mGeoCoder?.reverseGeoCode(
            ReverseGeoCodeOption().location(latLng).newVersion(1).radius(1000).pageNum(0).pageSize(3)
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView?.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
    }

    override fun onDestroy() {
        // The location client and geocoder are stopped first, then the map view is destroyed, and
        // super.onDestroy runs last.
        if (mLocationClient != null) {
            mLocationClient?.stop()
        }
        mGeoCoder?.destroy()
        if (mAMap != null) {
            mAMap?.isMyLocationEnabled = false
        }
        mMapView?.onDestroy()
        super.onDestroy()
    }

    inner class MyLocationListener : BDAbstractLocationListener() {
        /**
         * A null location is ignored. Each fix sets the marker data from its accuracy radius and
         * direction and starts a reverse geocode, but only the first fix animates the map center.
         */
        override fun onReceiveLocation(location: BDLocation?) {
            if (location != null) {
                if (isFirstLocate) {
                    isFirstLocate = false
                    if (mAMap != null) {
                        //设置当前位置地图中心
                        mAMap?.animateMapStatus(
                            MapStatusUpdateFactory.newLatLng(
                                LatLng(
                                    location.latitude,
                                    location.longitude
                                )
                            )
                        )
                    }
                }
                val locData = MyLocationData.Builder()
                    .accuracy(location.radius)
                    .direction(location.direction)
                    .latitude(location.latitude)
                    .longitude(location.longitude)
                    .build()
                if (mAMap != null) {
                    mAMap?.setMyLocationData(locData) // 设置定位数据
                }
                getAddressByLatLng(LatLng(location.latitude, location.longitude)) // 逆地址编码 获取地址
            }
        }
    }


}
