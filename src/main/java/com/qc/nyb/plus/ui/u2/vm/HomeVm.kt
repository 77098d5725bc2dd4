/*
 * Loads farm options, device types, map data and device monitoring data for a map screen, deletes
 * plots, and publishes each result through its own EventLiveData. getMapData either uses the
 * option it is given or first runs getFarmOpt, posts the first farm to mResp2 and continues with
 * it. getMapDataReal then requests map data and, on an io thread, turns devices into markers and
 * plots into polygon and text overlays gathered in a DataOnMap.Vo posted to mResp3. getListData
 * later rebuilds the plot list from the polygons in mResp3's current value, so it only finds plots
 * after map data has arrived.
 */
package com.qc.nyb.plus.ui.u2.vm

import android.graphics.Color
import android.os.Bundle
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.PolylineDottedLineType
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.map.TextOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import com.qc.nyb.plus.data.DataOnMap
import com.qc.nyb.plus.data.Dev
import com.qc.nyb.plus.ext.getCenterPoint
import com.qc.nyb.plus.ext.getTextOverlay
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.plus.module.IModule4
import com.qc.support.data.PageDto
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.observeResp
import com.qc.support.ext.stringKey
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view_model.BasicListVm
import com.qcloud.qclib.utils.BitmapUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

class HomeVm : BasicListVm<DataOnMap.Dto1.I3>() {
    private val iModule2 by lazy {
        getModule(IModule2::class.java)
    }
    private val iModule3 by lazy {
        getModule(IModule3::class.java)
    }
    private val iModule4 by lazy {
        getModule(IModule4::class.java)
    }

    /**
     * Farm options, cleared and refilled by each successful getFarmOpt; getMapData takes its first
     * entry when no option is passed.
     */
    val mOptList1 by lazy {
        ArrayList<IOption>(0)
    }

    /**
     * Device type filters rebuilt by getDevType, always starting with an entry whose key is empty
     * and whose label means "all".
     */
    val mDevTypeOpts by lazy {
        ArrayList<IOption>(0)
    }

    //农场列表
    val mResp1 by lazy {
        EventLiveData<SimpleResp>()
    }

    //选中的农场
    val mResp2 by lazy {
        EventLiveData<IOption>()
    }

    //地图数据
    val mResp3 by lazy {
        EventLiveData<ValueResp<DataOnMap.Vo>>()
    }

    //设备监测数据
    val mResp4 by lazy {
        EventLiveData<ValueResp<Dev.MonitorData.Data>>()
    }

    //要删除的地块
    val mResp5 by lazy {
        EventLiveData<ValueResp<Int>>()
    }

    /**
     * Signals that getDevType finished; a success carries no data, so observers read mDevTypeOpts.
     */
    val mResp6 by lazy {
        EventLiveData<SimpleResp>()
    }

    /**
     * Builds one non-draggable marker per device and stores the device in the marker's extra
     * Bundle under "dev", so a tap can recover it. A null list yields an empty marker list.
     */
    private fun analysisDevice(vo: DataOnMap.Vo, devList: List<DataOnMap.Dto1.I2>? = null) {
        val list = ArrayList<MarkerOptions>(0)
        devList.orEmpty().forEach {
            val markerOpt = MarkerOptions()
            markerOpt.position(LatLng(it.latitude, it.longitude))
            val bundle = Bundle()
            bundle.putParcelable("dev", it)
            markerOpt.extraInfo(bundle)
            try {
                // A null bitmap makes !! throw, which the catch below absorbs, leaving the marker
                // without a custom icon.
                val icon = BitmapUtil.getBitmapFromUrl(it.iconUrl.valid())!!
                // Doubles both sides, so a 24x24 icon becomes 48x48.
                val iconZoom = BitmapUtil.zoomBitmap(icon, icon.width * 2, icon.height * 2)
                markerOpt.icon(BitmapDescriptorFactory.fromBitmap(iconZoom))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            markerOpt.draggable(false)
            list.add(markerOpt)
        }
        vo.devList = list
    }

    /**
     * On failure posts an unsuccessful ValueResp to mResp3; on success builds the overlays off the
     * main thread and posts the result.
     */
    private fun getMapDataReal(opt: IOption, devType: String? = null, devStatus: Int? = null, searchContent: String? = null) {
        iModule2.getMapData(opt.stringKey.valid(), devType, devStatus, searchContent).observeResp(this, onError = { error ->
            mResp3.postValue(ValueResp(null, false, error))
        }) {
            // Loading is stopped only in onNext, after the overlays are built.
            startLoading()
            Observable.create<DataOnMap.Vo> { emitter ->
                val vo = DataOnMap.Vo()
                vo.farm = it.data?.farm
                // An exception in analysisDevice skips analysisMassif, but vo is still emitted
                // with whatever was filled in.
                try {
                    analysisDevice(vo, it.data?.deviceList)
                    analysisMassif(vo, it.data?.farm, it.data?.massifList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                emitter.onNext(vo)
                emitter.onComplete()
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<DataOnMap.Vo> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: DataOnMap.Vo) {
                        stopLoading()
                        mResp3.postValue(ValueResp(t, true))
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }

                })
        }
    }

    companion object {
        /**
         * Copies the farm's address and keys onto each plot, parses its coordinate string, and
         * builds a dotted-outline polygon plus a centred black text label, storing them in
         * vo.massifList and vo.massifTitleList.
         */
        fun analysisMassif(vo: DataOnMap.Vo, farm: DataOnMap.Dto1.I1? = null, massifList: List<DataOnMap.Dto1.I3>? = null) {
            CoordinateConverter().from(CoordinateConverter.CoordType.GPS)
            val list = ArrayList<OverlayOptions>(0)
            val list2 = ArrayList<OverlayOptions>(0)
            massifList.orEmpty().forEach {
                // Runs before the point check, so plots that get no polygon are still changed.
                it.address = farm?.address
                it.farmKey = farm?.farmKey
                it.farmValue = farm?.farmValue
                val latLngList = ArrayList<LatLng>(0)
                try {
                    // 坐标串格式为 "经度:纬度;经度:纬度..."
                    it.latLngStr.valid().split(";").forEach { item ->
                        val item1 = item.split(":")
                        // Longitude comes first in each pair, so "120.5:30.2" becomes LatLng(30.2,
                        // 120.5); a malformed pair throws, keeping only the points parsed before
                        // it.
                        val latLng = LatLng(BigDecimal(item1[1]).toDouble(), BigDecimal(item1[0]).toDouble())
                        latLngList.add(latLng)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Fewer than three points cannot form a polygon, so the plot gets neither a shape
                // nor a label.
                if (latLngList.size < 3) return@forEach
                val options = PolygonOptions().points(latLngList)
                try {
                    val colorStr = it.lotTypeColor.valid()
                    // Prefixes alpha 0x40 (about 25% opacity), so "#FF0000" fills as "#40FF0000"
                    // while the stroke stays opaque; an unparsable colour leaves both at their
                    // defaults.
                    val color = Color.parseColor("#40" + colorStr.replace("#", ""))
                    val strokeColor = Color.parseColor(colorStr)
                    options.fillColor(color)
                    options.stroke(Stroke(5, strokeColor))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val bundle = Bundle()
                bundle.putParcelable("massif", it)
                options.extraInfo(bundle)
                options.dottedStroke(true)
                options.dottedStrokeType(PolylineDottedLineType.DOTTED_LINE_CIRCLE)
                list.add(options)
                // A label is added only when a centre point and a text overlay exist; only
                // TextOptions labels get the plot key under "massifKey".
                latLngList.getCenterPoint()?.let { cpt ->
                    list2.add(cpt.getTextOverlay(it.massifValue.valid(), "#000000")?.let { op ->
                        if (op is TextOptions) {
                            val bundle = Bundle()
                            bundle.putString("massifKey", it.massifKey)
                            op.extraInfo(bundle)
                        }
                        op
                    } ?: return@let)
                }
            }
            vo.massifList = list
            vo.massifTitleList = list2
        }
    }

    /**
     * With no option, farm options are fetched first and their failure goes to mResp3 rather than
     * mResp1.
     */
    fun getMapData(opt: IOption? = null, devType: String? = null, devStatus: Int? = null, searchContent: String? = null) {
        if (opt != null) {
            getMapDataReal(opt, devType, devStatus, searchContent)
        } else {
            getFarmOpt { err ->
                if (err != null) {
                    mResp3.postValue(ValueResp(null, false, err))
                    return@getFarmOpt
                }
                mOptList1.firstOrNull()?.let {
                    mResp2.postValue(it)
                    getMapDataReal(it, devType, devStatus, searchContent)
                } ?: mResp3.postValue(ValueResp(null, true))
            }
        }
    }

    fun getDevType() {
        iModule3.getDevTypeOpts().observeResp(this, onError = {
            mResp6.postValue(SimpleResp.error(it))
        }) {
            mDevTypeOpts.clear()
            mDevTypeOpts.add(StringOption("", "全部"))
            mDevTypeOpts.addAll(it.data?.list.orEmpty())
            mResp6.postValue(SimpleResp.success())
        }
    }

    /**
     * When a callback is given, the result goes only to it and mResp1 is not posted, because
     * invoke returns non-null Unit and the elvis never runs.
     */
    fun getFarmOpt(callback: ((ErrorResp?) -> Unit)? = null) {
        iModule3.getFarmMassifOpt().observeResp(this, onError = {
            callback?.invoke(it) ?: mResp1.postValue(SimpleResp(false, it))
        }) {
            val list = ArrayList<IOption>(0)
            it.data?.list.orEmpty().forEach {
                list.add(StringOption(it.mKey.valid(), it.mValue.valid()))
            }
            mOptList1.clear()
            mOptList1.addAll(list)
            callback?.invoke(null) ?: mResp1.postValue(SimpleResp(true))
        }
    }

    /**
     * Runs without the loading indicator and posts the inner data, which may be null even on
     * success.
     */
    fun getDevData(devKey: String) {
        iModule2.getDevMonitorData(devKey).observeResp(withLoading = false, onError = {
            mResp4.postValue(ValueResp(null, false, it))
        }) {
            mResp4.postValue(ValueResp(it.data?.data, true))
        }
    }

    /**
     * The list position is echoed back on success so the caller can remove that row.
     */
    fun deleteMassif(position: Int, massifKey: String) {
        iModule4.deleteMassif(massifKey).observeResp(this, onError = {
            mResp5.postValue(ValueResp(null, false, it))
        }) {
            mResp5.postValue(ValueResp(position, true))
        }
    }

    /**
     * Recovers plot items from the polygons' "massif" bundles; non-polygon entries, missing
     * bundles or no map data yield nothing.
     */
    override fun getListData(mPageDto: PageDto<DataOnMap.Dto1.I3>, mParams: Any?) {
        val list = mResp3.value?.mResp?.massifList?.map {
            (it as? PolygonOptions)?.extraInfo?.getParcelable<DataOnMap.Dto1.I3?>("massif")
        }?.filterNotNull().orEmpty()
        mPageDto.mListData.addAll(list)
        refreshListData(mPageDto)
    }
}
