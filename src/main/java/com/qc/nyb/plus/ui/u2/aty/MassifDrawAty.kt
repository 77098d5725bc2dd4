/*
 * Map screen that centres on the user's location and collects tapped map points in order. initMap
 * binds the map to the activity lifecycle, applies the normal style and registers this activity
 * for map clicks. It also starts a location client that moves the camera on every location fix.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.qc.nyb.plus.ext.initLifecycle
import com.qc.nyb.plus.ext.initLocate
import com.qc.nyb.plus.ext.initNormalStyle
import com.qc.nyb.plus.ext.moveCamera
import com.qc.nyb.toc.R
import com.qc.support.view.aty.BasicAtyWithVm
import com.qc.support.view_model.BasicVm

class MassifDrawAty : BasicAtyWithVm<MassifDrawAty.ViewModel>(), BaiduMap.OnMapClickListener {

  /**
   * Looked up on first use, so the layout must already be set by then.
   */
  private val mMapView by lazy { findViewById<TextureMapView>(R.id.map_view) }

  private val mLatLngList by lazy { ArrayList<LatLng>(0) }

  private var mLocationClient: LocationClient? = null

  private fun initMap() {
    val mapy = mMapView.map
    // 初始化地图
    mMapView.initLifecycle(lifecycle) {
      // mLocationClient is assigned further down; if this lambda runs before that, the safe call
      // does nothing.
      mLocationClient?.stop()
    }
    mMapView.initNormalStyle()
    mapy.setOnMapClickListener(this)

    mLocationClient = mMapView.initLocate(this, null, object : BDAbstractLocationListener() {
      override fun onReceiveLocation(data: BDLocation?) {
        data?.let {
          val latLng = LatLng(it.latitude, it.longitude)
          mMapView.moveCamera(latLng)
        }
      }
    })
    mLocationClient?.start()
  }

  override fun setContentView() {
    setContentView(R.layout.app_aty_massif_draw)
  }

  override fun initUi() {
    initMap()
  }

  /**
   * - 点击画图
   */
  override fun onMapClick(latLng: LatLng?) {
    // Null taps are ignored before anything is stored.
    latLng ?: return
    // Every tap adds a point to the outline.
    mLatLngList.add(latLng)
  }

  override fun onMapPoiClick(poi: MapPoi?) {
  }

  class ViewModel : BasicVm() {}
}
