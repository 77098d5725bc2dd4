/*
 * Loads the farm bases, then builds Baidu map overlays for one base's land polygons and device
 * markers, and also fetches single-device details and weather. loadData picks a farm id, from the
 * first returned farm or else the id kept in SharedUtil, and passes it to loadMap. loadMap turns
 * the response into land polygons with centre labels (disposeLand) and grouped device markers
 * (disposeDevice). Results go to the view through MutableLiveData fields, and failures go to the
 * inherited errorValue. Device marker building runs on an IO thread and shares listAllDevice,
 * guarded by a lock.
 */
package com.qcloud.agriculture.ui.land.vm

import android.graphics.Color
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.PolylineDottedLineType
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.map.TextOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.google.gson.Gson
import com.qcloud.agriculture.R
import com.qcloud.agriculture.beans.DeviceDetailBean
import com.qcloud.agriculture.beans.LandMapBean
import com.qcloud.agriculture.beans.LandMapVOBean
import com.qcloud.agriculture.module.ILandModule
import com.qcloud.common.beans.DeviceBean
import com.qcloud.common.beans.FarmBean
import com.qcloud.common.beans.WeatherListBean
import com.qcloud.common.module.IOptionModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.utils.BitmapUtil
import com.qcloud.qclib.utils.ColorUtil
import com.qcloud.qclib.utils.SharedUtil
import com.qcloud.qclib.utils.StringUtil

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class HomeVM : BaseViewModel() {

    /**
     * mModule serves the base map and device details; mBaseModule below serves the farm list and
     * weather.
     */
    private val mModule = getModule(ILandModule::class.java)
    private val mBaseModule = getModule(IOptionModule::class.java)

    /**
     * Set only when the farm list is non-empty, and after loadMap for the first farm has already
     * been started.
     */
    val listBase = MutableLiveData<List<FarmBean>>()

    val listLandValue = MutableLiveData<List<OverlayOptions>>()

    val listDeviceValue = MutableLiveData<List<MarkerOptions>>()

    /**
     * Holds the last polygon point read in disposeLand, not the first one; it is left unchanged
     * when no land has points.
     */
    val firstLatLng = MutableLiveData<LatLng>()

    val deviceInfoValue = MutableLiveData<DeviceDetailBean>()

    /**
     * Nullable so that a failed weather request can push null, which observers can tell apart from
     * a missing update.
     */
    val weatherValue = MutableLiveData<WeatherListBean?>()

    /**
     * Working copy of one device list, emptied as devices are grouped by position; only code
     * inside the synchronized block in disposeDevice touches it.
     */
    private val listAllDevice = mutableListOf<DeviceBean>()

    /**
     * Chooses which farm to show: the first one returned by the server, or the id saved by an
     * earlier run when the list is empty or the request fails.
     */
    fun loadData() {
        mBaseModule.getFarm().enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<FarmBean>>> {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<FarmBean>>) {
                // An empty or null list falls back to the saved id; with no saved id, an unhandled
                // error is posted and no map is loaded.
                if (t.data?.list.isNullOrEmpty()) {
                    val base_id = SharedUtil.getString("current_base_id") ?: ""
                    if (StringUtil.isNotBlank(base_id)) {
                        loadMap(base_id)
                    } else {
                        errorValue.value = LoadResBean.builder()
                                .isHandle(false)
                                .message("获取基地失败")
                                .build()
                    }
                } else {
                    // The first farm becomes the current one and is saved for later runs; a null
                    // farmId is passed on as an empty string.
                    t.data?.list?.get(0)?.let {
                        SharedUtil.writeString("current_base_id", it.farmId)
                        SharedUtil.writeString("current_base_name", it.farmName)
                        loadMap(it.farmId ?: "")
                    }
                    listBase.value = t.data?.list
                }
            }

            // Same fallback as the empty-list case, except that the server message is reported
            // when no saved id exists.
            override fun onError(status: Int, message: String) {
                val base_id = SharedUtil.getString("current_base_id") ?: ""
                if (StringUtil.isNotBlank(base_id)) {
                    loadMap(base_id)
                } else {
                    errorValue.value = LoadResBean.builder()
                            .isHandle(false)
                            .message(message)
                            .build()
                }
            }
        })
    }

    /**
     * Each part of the response is handled only when present, so a null massifList or deviceList
     * leaves that map layer's LiveData unchanged.
     */
    fun loadMap(farmId: String) {
        mModule.home(farmId).enqueue(object : ModuleCallback<BaseResponse<LandMapBean>> {
            override fun onSuccess(t: BaseResponse<LandMapBean>) {
                if (t.data?.massifList != null)
                    disposeLand(t.data?.massifList ?: emptyList())
                if (t.data?.deviceList != null)
                    disposeDevice(t.data?.deviceList ?: arrayListOf())
                // Posted with isHandle true on every success, even when both lists were missing.
                errorValue.value = LoadResBean.builder()
                        .isHandle(true)
                        .message("加载成功")
                        .build()
            }

            override fun onError(status: Int, message: String) {
                errorValue.value = LoadResBean.builder()
                        .isHandle(false)
                        .message(message)
                        .build()
            }
        })
    }

    fun getDeviceInfo(deviceId: String) {
        mModule.getDeviceInfo(deviceId).enqueue(object : ModuleCallback<BaseResponse<DeviceDetailBean>> {
            override fun onSuccess(t: BaseResponse<DeviceDetailBean>) {
                // A successful response with no data still counts as a failure for the view.
                if (t.data != null) {
                    deviceInfoValue.value = t.data
                } else {
                    errorValue.value = LoadResBean.builder()
                            .isHandle(false)
                            .message("获取设备信息失败")
                            .build()
                }
            }

            override fun onError(status: Int, message: String) {
                errorValue.value = LoadResBean.builder()
                        .isHandle(false)
                        .message(message)
                        .build()
            }
        })
    }

    fun getWeather(lat: Double, lng: Double) {
        mBaseModule.getWeather(lat, lng).enqueue(object : ModuleCallback<BaseResponse<WeatherListBean>> {
            override fun onSuccess(t: BaseResponse<WeatherListBean>) {
                weatherValue.value = t.data
            }

            // Weather failure is only logged, not sent to errorValue.
            override fun onError(status: Int, message: String) {
                Timber.e("获取天气失败: $message")
                weatherValue.value = null
            }
        })
    }

    /**
     * Makes a fill colour from a land's colour by putting 1A in front as the alpha byte of an
     * #AARRGGBB string, so "#02AA48" becomes "#1A02AA48"; when the land has no colour, disposeLand
     * uses "#5502AA48" instead.
     */
    private fun getAlphaColor(color: String): String? {
        return try {
            "#1A" + color.replace("#", "")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun disposeLand(list: List<LandMapVOBean>) {
        val overlays: MutableList<OverlayOptions> = mutableListOf()
        // Overwritten for every point of every land, including lands skipped for having fewer than
        // three points.
        var firstPoint: LatLng? = null
        list.forEach {
            val bundle = Bundle()
            // The whole land bean is attached as JSON so that a tapped polygon can be mapped back
            // to its land.
            bundle.putString("key_of_land", Gson().toJson(it))
            val points: MutableList<LatLng> = mutableListOf()
            if (!it.polygonPath.isNullOrEmpty())
                it.polygonPath?.forEach { point ->
                    points.add(LatLng(point.latitude, point.longitude))
                    firstPoint = LatLng(point.latitude, point.longitude)
                }
            // 少于3个点无法构成多边形，跳过
            if (points.size < 3) return@forEach

            //多边形
            val polygonOption = PolygonOptions()
                    .points(points)
                    .fillColor(ColorUtil.parseColor(it.colour?.let { colour -> getAlphaColor(colour) } ?: "#5502AA48"))
                    .stroke(Stroke(5, ColorUtil.parseColor("#02AA48")))
                    .extraInfo(bundle)
                    .dottedStroke(true)
                    .dottedStrokeType(PolylineDottedLineType.DOTTED_LINE_CIRCLE)
            overlays.add(polygonOption)

            //多边形中心点文字
            val centerPoint = getCenterPoint(points)
            // Lands with fewer than three points were skipped above, so each polygon gets a label.
            if (centerPoint != null) {
                // The label uses the raw land colour with no alpha added, or black when there is
                // none, while the fill uses the translucent version.
                val textOverlay = getTextOverlay(centerPoint, it.massifName ?: "", it.colour)
                if (textOverlay != null) {
                    overlays.add(textOverlay)
                }
            }
        }
        // firstLatLng is posted before the overlay list, so observers get the position first.
        if (firstPoint != null)
            firstLatLng.value = firstPoint
        // Each kept land adds a polygon followed by its label, so the list holds pairs in land
        // order; an empty input posts an empty list.
        listLandValue.value = overlays
    }

    //设置多边形中心点文字
    private fun getTextOverlay(latLng: LatLng, text: String, textColor: String?): OverlayOptions? {
        // Never returns null, despite the nullable type. Color.parseColor here takes the colour
        // string as given.
        return TextOptions()
                .fontSize(24)
                .fontColor(Color.parseColor(textColor ?: "#000000"))
                .text(text)
                .position(latLng)
    }

    //获取多边形中心点
    private fun getCenterPoint(points: List<LatLng>): LatLng? {
        // Returns the centre of the bounding box, not the area centroid. For example, points
        // (0,0), (2,0) and (0,4) give (1,2).
        return if (points.size > 2) {
            val latLngBoundsBuilder = LatLngBounds.Builder()
            latLngBoundsBuilder.include(points)
            val build = latLngBoundsBuilder.build()
            build.center
        } else null
    }

    private fun disposeDevice(list: List<DeviceBean>) {
        // fromArray with a single list emits that whole list as one item, so map runs once per
        // call on an IO thread, and the result is delivered on the main thread.
        Observable.fromArray(list)
                .map(object : Function<List<DeviceBean>, ArrayList<MarkerOptions>> {
                    override fun apply(it: List<DeviceBean>): ArrayList<MarkerOptions> {
                        // Positions are matched against this snapshot, which is consumed while
                        // markers are built. It is refilled at the start of each run, and runs
                        // take turns on it.
                        synchronized(listAllDevice) {
                        listAllDevice.clear()
                        listAllDevice.addAll(it)
                        val markers: MutableList<MarkerOptions> = mutableListOf()
                        // Only the first device at each position gets a marker, and it carries
                        // every device found there. With A and B sharing coordinates and C
                        // elsewhere, A yields [A,B], B finds nothing left and is skipped, and C
                        // yields [C].
                        it.forEach { item ->
                            val sameLatLngDevice = getSameLatLngDevice(item)
                            if (sameLatLngDevice.isNotEmpty()) {
                                val bundle = Bundle()
                                bundle.putString("key_of_device", Gson().toJson(sameLatLngDevice))
                                bundle.putBoolean("key_of_is_warn", false)
                                val markerOption = MarkerOptions()
                                        .position(LatLng(item.latitude, item.longitude))
                                        .extraInfo(bundle)
                                // The icon is loaded from the device's URL inside this IO-thread
                                // map, drawn at twice its size, and the bundled bmp_device image
                                // is used when no bitmap comes back.
                                val bitmap = BitmapUtil.getBitmapFromUrl(item.deviceIcon)
                                if (bitmap != null) {
                                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(
                                            BitmapUtil.zoomBitmap(bitmap, bitmap.width * 2, bitmap.height * 2)
                                    ))
                                } else {
                                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.bmp_device))
                                }
                                markerOption.draggable(false)
                                markers.add(markerOption)
                            }
                        }
                        return markers as ArrayList<MarkerOptions>
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ArrayList<MarkerOptions>> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    // Runs on the main thread, so setting value directly is allowed.
                    override fun onNext(t: ArrayList<MarkerOptions>) {
                        listDeviceValue.value = t
                    }

                    // Any failure in building the markers, including icon loading, clears the
                    // device layer instead of reporting an error.
                    override fun onError(e: Throwable) {
                        listDeviceValue.value = arrayListOf()
                    }

                    override fun onComplete() {

                    }

                })
    }

    /**
     * Must be called with listAllDevice already filled and locked. It collects every remaining
     * device at the exact coordinates of bean, including bean itself, and removes them from
     * listAllDevice.
     */
    private fun getSameLatLngDevice(bean: DeviceBean): List<DeviceBean> {
        val list = mutableListOf<DeviceBean>()
        listAllDevice.forEach {
            // Exact Double equality, so positions that differ in any digit form separate groups.
            if (it.latitude == bean.latitude && it.longitude == bean.longitude) {
                list.add(it)
            }
        }
        if (list.isNotEmpty()) {
            // Removing the matches is what keeps later devices at the same spot from producing
            // duplicate markers.
            list.forEach {
                listAllDevice.remove(it)
            }
        }
        return list
    }
}
