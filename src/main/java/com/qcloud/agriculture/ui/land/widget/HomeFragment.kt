/*
 * Drives a home map screen: farm bases, land plots drawn as polygons, and device markers grouped
 * into clusters on a Baidu satellite map. Each resume asks the view model to load data, and its
 * LiveData observers redraw plots, replace clustered devices, move the camera and refresh weather.
 * Picking a base in the option dialog stores its id and name in SharedUtil and loads that base's
 * map. Map taps are hit-tested against the kept plot overlays, and marker taps decode attached
 * device JSON, either listing several devices or fetching one device's details. The four dialogs
 * are created on first use and then reused.
 */
package com.qcloud.agriculture.ui.land.widget

import android.Manifest
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.SpatialRelationUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qcloud.agriculture.R
import com.qcloud.agriculture.beans.DeviceDetailBean
import com.qcloud.agriculture.beans.LandMapVOBean
import com.qcloud.agriculture.ui.land.vm.HomeVM
import com.qcloud.agriculture.widgets.custom.WeatherView
import com.qcloud.agriculture.widgets.dialog.LandDeviceDialog
import com.qcloud.agriculture.widgets.dialog.LandDeviceListDialog
import com.qcloud.agriculture.widgets.dialog.LandInfoDialog
import com.qcloud.common.base.BaseMapFragment
import com.qcloud.common.beans.DeviceBean
import com.qcloud.common.beans.FarmBean
import com.qcloud.common.beans.WeatherListBean
import com.qcloud.common.utils.clusterutil.clustering.Cluster
import com.qcloud.common.utils.clusterutil.clustering.ClusterManager
import com.qcloud.common.utils.clusterutil.clustering.MapItem
import com.qcloud.common.widgets.dialog.OptionDialog
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.permission.PermissionsManager
import com.qcloud.qclib.utils.SharedUtil

import io.reactivex.disposables.Disposable

import timber.log.Timber

class HomeFragment : BaseMapFragment<HomeVM>() {

    /**
     * Latest base list from the view model; whether it is empty decides if the base button reloads
     * data or opens the picker.
     */
    private var listBase = mutableListOf<FarmBean>()
    /**
     * Overlays last drawn for the current base, kept so map taps can be hit-tested against the
     * plot polygons.
     */
    private var listLand = mutableListOf<OverlayOptions>()
    /**
     * Set when the base button is tapped while no bases are loaded, so the next base list opens
     * the picker instead of only refreshing the label; reset after use.
     */
    private var isClickBase = false

    /**
     * Stays null until initMap runs; it also serves as the map's status-change and marker-click
     * listener.
     */
    private var mClusterManager: ClusterManager<MapItem>? = null

    private var mBaseDialog: OptionDialog? = null
    private var mLandDialog: LandInfoDialog? = null
    private var mDeviceDialog: LandDeviceDialog? = null
    private var mDeviceListDialog: LandDeviceListDialog? = null

    override fun initViewModel(): Class<HomeVM> = HomeVM::class.java

    /**
     * Left empty; loading starts from onResume, so it repeats every time the fragment comes back.
     */
    override fun beginLoad() {

    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    /**
     * Both helpers call requireView or use the map, so they must run after the view exists.
     */
    override fun initViewAndData() {
        super.initViewAndData()
        initView()
        initMap()
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun bindData() {
        super.bindData()

        mViewModel?.listBase?.observe(
            this,
            object : Observer<List<FarmBean>> {
                override fun onChanged(list: List<FarmBean>?) {
                    // Contents are replaced, not appended, so repeated loads never duplicate
                    // bases.
                    listBase.clear()
                    list?.let { listBase.addAll(it) }
                    // Example: the button is tapped with no bases, loadData runs and the flag is
                    // set, then this delivery stops the spinner and opens the picker.
                    if (isClickBase) {
                        stopLoadingDialog()
                        showBaseDialog()
                        isClickBase = false
                    } else {
                        val currentBaseName = SharedUtil.getString("current_base_name")
                        val tvBase = requireView().findViewById<AppCompatTextView>(R.id.tv_base)
                        tvBase.text = currentBaseName
                    }
                }

            }
        )

        mViewModel?.errorValue?.observe(
            this,
            object : Observer<LoadResBean> {
                override fun onChanged(bean: LoadResBean?) {
                    stopLoadingDialog()
                    // A null bean or one with isHandle true shows no toast; only an explicit false
                    // does.
                    if (bean?.isHandle == false) {
                        showToast(bean.message)
                    }
                }
            }
        )

        mViewModel?.firstLatLng?.observe(
            this,
            object : Observer<LatLng> {
                override fun onChanged(t: LatLng?) {
                    // The camera moves to this point, and weather is requested for the same
                    // coordinates.
                    t?.let { latLng ->
                        // 移动到首个坐标点
                        moveCamera(latLng)

                        // 获取当地天气
                        mViewModel?.getWeather(latLng.latitude, latLng.longitude)
                    }
                }
            }
        )

        mViewModel?.weatherValue?.observe(
            this,
            object : Observer<WeatherListBean?> {
                override fun onChanged(bean: WeatherListBean?) {
                    val weather = requireView().findViewById<WeatherView>(R.id.layout_weather)
                    // Weather is also requested from showLandInfo, so whichever response arrives
                    // last is the one shown.
                    weather.refreshWeather(bean)
                }
            }
        )

        mViewModel?.listLandValue?.observe(
            this,
            object : Observer<List<OverlayOptions>> {
                override fun onChanged(list: List<OverlayOptions>?) {
                    stopLoadingDialog()

                    // 清除旧地块
                    mAMap?.clear()

                    // listLand mirrors exactly what was drawn; a null list leaves it empty, so map
                    // taps then find nothing.
                    listLand.clear()
                    list?.let {
                        // 添加新地块
                        listLand.addAll(it)
                        mAMap?.addOverlays(it)
                    }

                }

            }
        )

        mViewModel?.listDeviceValue?.observe(
            this,
            object : Observer<List<MarkerOptions>> {
                override fun onChanged(list: List<MarkerOptions>?) {

                    // 清空旧设备
                    mClusterManager?.clearItems()

                    val listOfDevice = mutableListOf<MapItem>()
                    list?.forEach {
                        listOfDevice.add(MapItem(it))
                    }
                    // 添加新设备
                    mClusterManager?.addItems(listOfDevice)

                    // 设备布点完成后，重置到首个坐标点
                    mViewModel?.firstLatLng?.value?.let {
                        Timber.e("当前: ${it.latitude}")
                        // Re-centres at zoom 18 on the first coordinate, but only if one has
                        // already been published.
                        moveCamera(it, 18F)
                    }
                }
            }
        )

        mViewModel?.deviceInfoValue?.observe(
            this,
            object : Observer<DeviceDetailBean> {
                override fun onChanged(bean: DeviceDetailBean?) {
                    stopLoadingDialog()

                    bean?.let {
                        // 显示设备详情
                        showLandDevice(it)
                    }
                }
            }
        )


    }

    /**
     * The spinner started here is stopped by the errorValue or listLandValue observers, or by
     * listBase after a base-button retry.
     */
    private fun loadData() {
        startLoadingDialog()

        mViewModel?.loadData()
    }

    /**
     * Stopped when the plot list or an error arrives.
     */
    private fun loadMap(baseId: String) {
        startLoadingDialog()

        mViewModel?.loadMap(baseId)
    }

    private fun initView() {
        requireView().findViewById<LinearLayout>(R.id.btn_base).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // With no bases loaded, data is reloaded and the picker opens on arrival;
                    // otherwise it opens at once.
                    if (listBase.isEmpty()) {
                        // 重新加载数据
                        loadData()
                        isClickBase = true
                    } else {
                        showBaseDialog()
                    }
                }

            }
        )

        requireView().findViewById<LinearLayout>(R.id.btn_add).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    requestLocationPermission()
                }

            }
        )
    }

    private fun initMap() {

        // 设置卫星图
        mAMap?.mapType = BaiduMap.MAP_TYPE_SATELLITE

        // 初始化 marker点管理类
        mClusterManager = ClusterManager<MapItem>(requireContext(), mAMap)
        mAMap?.setOnMapStatusChangeListener(mClusterManager)
        mAMap?.setOnMarkerClickListener(mClusterManager)
        mClusterManager?.setOnClusterClickListener(object : ClusterManager.OnClusterClickListener<MapItem> {
            override fun onClusterClick(cluster: Cluster<MapItem>?): Boolean {
                // Example: tapping a cluster zooms to level 20 on its marker and returns true to
                // consume the tap; if there is no marker or position, it returns false.
                return cluster?.marker?.position?.let {
                    moveCamera(it, 20F)
                    true
                } ?: false
            }
        })

        mClusterManager?.setOnClusterItemClickListener(object : ClusterManager.OnClusterItemClickListener<MapItem> {
            override fun onClusterItemClick(item: MapItem?): Boolean {
                // The marker's extra info holds a JSON array of DeviceBean under key_of_device;
                // markers without it fall through to false.
                val json = item?.marker?.extraInfo?.getString("key_of_device")
                json?.let {
                    val listOfDevice = Gson().fromJson<List<DeviceBean>>(it, object : TypeToken<List<DeviceBean>>() {}.type)
                    // A null or empty parse result leaves the tap unhandled.
                    if (listOfDevice.isNullOrEmpty()) {
                        return false
                    }

                    // 优先显示多台设备
                    if (listOfDevice.size > 1) {
                        // 显示设备列表
                        showLandDeviceList(listOfDevice)
                    } else {
                        // 查询单台设备信息
                        val deviceBean = listOfDevice[0]
                        startLoadingDialog()
                        mViewModel?.getDeviceInfo(deviceBean.deviceId ?: "")
                    }
                }
                // Returns false even after a device list or detail request was started.
                return false
            }

        })

        mAMap?.setOnMapClickListener(
            object : BaiduMap.OnMapClickListener {

                override fun onMapPoiClick(p0: MapPoi?) {

                }

                override fun onMapClick(point: LatLng?) {
                    // 检查地块
                    var info: LandMapVOBean? = null
                    // The first polygon that contains the point wins; the loop stops there even if
                    // that plot has no key_of_land data, and then no dialog opens. Non-polygon
                    // overlays are skipped.
                    for (options in listLand) {
                        if (options is PolygonOptions) {
                            val pList = options.points
                            if (SpatialRelationUtil.isPolygonContainsPoint(pList, point)) {
                                val jsonLand = options.extraInfo?.getString("key_of_land")
                                jsonLand?.let {
                                    info = Gson().fromJson(it, LandMapVOBean::class.java)
                                }
                                break
                            }
                        }
                    }
                    info?.let {
                        showLandInfo(it)
                    }
                }


            }
        )

    }

    private fun requestLocationPermission() {
        // Casting requires the host activity to be an AppCompatActivity; any other host throws
        // here.
        val pm = PermissionsManager(requireActivity() as AppCompatActivity)
        pm.request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
            .subscribe(
                object : io.reactivex.Observer<Boolean> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    // A grant opens the add-map screen; a denial or an error shows the same
                    // refusal toast.
                    override fun onNext(t: Boolean) {
                        if (t == true) {
                            // 进入地图添加页
                            AddMapActivity.openActivity(requireContext())
                        } else {
                            // 取消授权
                            showToast(R.string.toast_refuse_location_permission)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // 取消授权
                        showToast(R.string.toast_refuse_location_permission)
                    }

                }
            )
    }

    private fun showBaseDialog() {
        // The picker is built only on the first call with the base list and initial index 0; later
        // calls show the same instance again.
        if (mBaseDialog == null) {
            mBaseDialog = OptionDialog(requireContext())
                .bindList(listBase, 0)
                .setTitle(getString(R.string.hint_select_base))
                .setOnConfirmClickListener {
                    // Only the first selected entry is used: a null key becomes an empty id and a
                    // null value an empty name. The choice is stored, shown on the label and used
                    // to load that base's plots.
                    if (it.isNotEmpty()) {
                        val currentBaseId = it[0].key?.toString() ?: ""
                        val currentBaseName = it[0].value ?: ""

                        // 写入基地信息
                        SharedUtil.writeString("current_base_id", currentBaseId)
                        SharedUtil.writeString("current_base_name", currentBaseName)
                        requireView().findViewById<AppCompatTextView>(R.id.tv_base).text = currentBaseName

                        // 加载地块图
                       loadMap(currentBaseId)
                    }
                }
        }
        mBaseDialog?.show()
    }

    private fun showLandInfo(info: LandMapVOBean) {
        // 获取地块天气
        info.polygonPath?.let {
            if (it.isNotEmpty()) {
                mViewModel?.getWeather(it[0].latitude, it[0].longitude)
            }
        }
        if (mLandDialog == null) {
            mLandDialog = LandInfoDialog(requireContext())
        }
        // The reused dialog is refreshed with this plot before it is shown.
        mLandDialog?.refreshData(info)
        mLandDialog?.show()
    }

    private fun showLandDeviceList(list: List<DeviceBean>) {
        if (mDeviceListDialog == null) {
            mDeviceListDialog = LandDeviceListDialog(requireContext())
        }

        mDeviceListDialog?.replaceDevice(list)
        // The listener is reassigned on every call; tapping a device starts the same detail
        // request used for single-device markers.
        mDeviceListDialog?.onDeviceClickListener =
            object : LandDeviceListDialog.OnDeviceClickListener {
                override fun onClick(bean: DeviceBean, position: Int) {
                    // 查询单台设备详情
                    startLoadingDialog()
                    mViewModel?.getDeviceInfo(bean.deviceId ?: "")
                }
            }
        mDeviceListDialog?.show()
    }

    private fun showLandDevice(device: DeviceDetailBean) {
        if (mDeviceDialog == null) {
            mDeviceDialog = LandDeviceDialog(requireContext())
        }

        // The reused device dialog is refilled with the newest details each time a response
        // arrives.
        mDeviceDialog?.refreshData(device)
        mDeviceDialog?.show()
    }

}
