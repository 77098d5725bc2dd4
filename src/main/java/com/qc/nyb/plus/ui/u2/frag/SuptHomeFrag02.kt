/*
 * Shows a chosen farm's devices and land plots on a Baidu map and handles taps on them. refreshMap
 * reads the three option dialogs and the search text and asks HomeVm for map data. The mResp3
 * observer then hands the result to onResp3, which fills the three cached overlay lists, redraws
 * them through displayDeviceMassif and moves the camera to fit them. Tapping a clustered device
 * marker opens Dialog002 and requests its monitor data, which returns through mResp4 to onResp4.
 * Tapping inside a plot polygon opens Dialog003. Three slide-out menus share one drawer animation
 * helper, and each has an isAnim flag that drops taps while its animation runs.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.utils.SpatialRelationUtil
import com.qc.nyb.plus.data.DataOnMap
import com.qc.nyb.plus.data.DevOpt1
import com.qc.nyb.plus.data.Dev
import com.qc.nyb.plus.data.ParcelizeOpt
import com.qc.nyb.plus.ext.LocationHelper
import com.qc.nyb.plus.ext.doDrawerAnim
import com.qc.nyb.plus.ext.doMenuBtnColorChangeAnim
import com.qc.nyb.plus.ext.getBgColorChangeAnim
import com.qc.nyb.plus.ext.getTextColorChangeAnim
import com.qc.nyb.plus.ext.initLifecycle
import com.qc.nyb.plus.ext.initNormalStyle
import com.qc.nyb.plus.ext.moveCamera
import com.qcloud.common.utils.clusterutil.clustering.ClusterManager
import com.qcloud.common.utils.clusterutil.clustering.MapItem as SubClusterItem
import com.qc.nyb.plus.ui.u2.vm.HomeVm
import com.qc.nyb.plus.widget.FilterLayout3
import com.qc.nyb.plus.widget.dialog.Dialog002
import com.qc.nyb.plus.widget.dialog.Dialog003
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppUi2FragHomeBinding
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.getStringKey
import com.qc.support.ext.startAtyForResult
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.view.frag.BasicFragWithVm
import com.qcloud.apt.app.goSuptDevAty01
import com.qcloud.apt.app.intentToSuptDevAty02
import com.qcloud.apt.app.intentToSuptMassifAty01
import com.qcloud.apt.app.intentToSuptMassifAty02
import timber.log.Timber

/**
 * Most members read mDataBinding or call requireContext, and the lazy dialogs call requireContext
 * on first use, so they are only usable between getContentView and view destruction.
 */
class SuptHomeFrag02 : BasicFragWithVm<HomeVm>() {

    /**
     * Assigned in getContentView; any access before that throws
     * UninitializedPropertyAccessException, so initUi must run after inflation.
     */
    internal lateinit var mDataBinding: AppUi2FragHomeBinding

    /** 端上搜索内容 */
    internal var mSearchContent: String? = null

    /**
     * Set from the inflated toolbar view in initToolbar; it stays null if that layout has no
     * ly23v1 child, and onResp2 then skips writing the farm name.
     */
    internal var mFilter: FilterLayout3? = null

    /**
     * Set to true after returning from the device edit page and after a search. onClick3 reads it
     * once, resets it, and passes it on so the plot list reloads only once per change.
     */
    internal var isMassifListNeedToRefresh = false

    /**
     * Pulls the "dev" parcelable from each marker's extraInfo; markers with no extraInfo or no
     * such entry are dropped, so the result can be shorter than mDevList.
     */
    private fun getDevDataList(): List<DataOnMap.Dto1.I2> {
        return mDevList.mapNotNull { markerOption ->
            markerOption.extraInfo?.getParcelable<DataOnMap.Dto1.I2>("dev")
        }
    }

    /** 跳转到设备页面页面 */
    internal fun goDevice2(data: Dev.MonitorData.Data?) {
        // The farm key comes from mSelector1's chosen option. With no farm chosen this only logs a
        // warning and does not navigate.
        val context = requireContext()
        val maSn = mSelector1.selectOption?.let { getStringKey(it) }
        if (maSn.isNullOrEmpty()) {
            Timber.w("未选择基地")
            return
        }
        // Opens the device page in modify mode with no plot list. When it returns, the plot list
        // is flagged stale and the map is reloaded, because the edit may have moved a device.
        startAtyForResult(
            intent = context.intentToSuptDevAty02(
                farmKey = maSn,
                massifList = null,
                isModify = true,
                devKey = data?.devKey,
                devValue = data?.devValue,
            ),
            onResult = {
                isMassifListNeedToRefresh = true // 地块数据需要刷新
                refreshMap()
            },
        )
    }

    /** 跳转到设备页面页面 */
    internal fun goDevice1(data: Dev.MonitorData.Data?, fragPos: Int) {
        // Every device currently cached for the map becomes a DevOpt1 with the same devSn, devKey
        // and devValue, so the device screen can switch between them; fragPos picks the opening
        // tab.
        val context = requireContext()
        val manageSn = data?.devSn
        val deviceTypeId = data?.devKey
        val deviceSnOrigin = data?.devValue
        val allOpts = ArrayList<DevOpt1>()
        getDevDataList().forEach { dev ->
            val deviceSn = dev.devSn
            val deviceSnOrigin = dev.devKey
            val name = dev.devValue
            allOpts.add(DevOpt1(devSn = deviceSn, devKey = deviceSnOrigin, devValue = name))
        }
        val devSnList = ArrayList<DevOpt1>(allOpts)
        context.goSuptDevAty01(
            devSn = manageSn,
            devKey = deviceTypeId,
            devValue = deviceSnOrigin,
            devOptList = devSnList,
            fragPos = fragPos,
            batchKey = null,
        )
    }

    /**
     * Drawer width for menus 1 and 2 is three times the x40 dimension. For example, if x40 is 40px
     * the drawer slides 120px. Menu 3 adds x16 on top.
     */
    private val mWidth1 by lazy {
        resources.getDimension(R.dimen.x40) * 3
    }
    private val mWidth2 by lazy {
        resources.getDimension(R.dimen.x40) * 2
    }
    /**
     * Device markers from the last successful map response. onResp3 replaces the whole list, and
     * getDevDataList and displayDeviceMassif read it.
     */
    private val mDevList by lazy { ArrayList<MarkerOptions>() }
    /**
     * Plot overlays from the last response. onClick11 hit-tests only the PolygonOptions entries in
     * it.
     */
    private val mMassifList by lazy { ArrayList<OverlayOptions>() }
    /**
     * Plot name labels. They are drawn only alongside the plot polygons, never on their own.
     */
    private val mMassifTitleList by lazy { ArrayList<OverlayOptions>() }

    /**
     * Builds the map query from the three dialogs plus the search text; a blank or missing key
     * becomes null so the filter is left out. The result comes back asynchronously through mResp3
     * to onResp3.
     */
    internal fun refreshMap() {
        val maSn = mSelector2.selectOption?.let { getStringKey(it) }.let { if(it.isNullOrEmpty()) null else it }
        // Status keys come from mSelector3's fixed options. For example, "" (all) gives null, "0"
        // gives 0 and "1" gives 1.
        val type = mSelector3.selectOption?.let { getStringKey(it) }.let { if (it.isNullOrEmpty()) null else it.toInt() }
        viewModel.getMapData(
            opt = mSelector1.selectOption,
            devType = maSn,
            devStatus = type,
            searchContent = mSearchContent
        )
    }

    /**
     * True while menu 1's drawer is animating; doDrawerAnim reports start and end through the
     * callback, and onClick4 ignores taps while it is set.
     */
    private var isAnim1 = false

    /**
     * Always slides menu 1 closed, whatever its current state. Every menu 1 action calls it first
     * so the drawer collapses after a choice.
     */
    private fun closeMenu1() {
        val view = mDataBinding.v1
        doDrawerAnim(
            menuShowBtn = view.ly08v1,
            menuButton1 = view.ly08v2,
            menuButton2 = view.ly08v3,
            drawerWidth = mWidth1,
            isOpen = false,
        ) {
            isAnim1 = it
        }
    }

    /**
     * isAnim2 and isAnim3 guard the plot and device visibility buttons. The toggle handlers refuse
     * to flip state while the matching colour animation runs, which keeps the button colour and
     * the flag in step.
     */
    private var isAnim2 = false
    private var isAnim3 = false

    /**
     * Map display state. onResp3 resets both visibility flags to true on every new response.
     */
    private var isNormalMap = true
    private var isMassifVisible = true
    private var isDeviceVisible = true

    /**
     * Rebuilds the map from the cached lists: it wipes everything, then re-adds devices and plots
     * according to the two visibility flags.
     */
    private fun displayDeviceMassif() {
        val devList = mDevList
        val massifList = mMassifList
        val massifTitleList = mMassifTitleList
        val map = mDataBinding.mapView.map
        val clusterManager = mClusterManager

        // Clearing first is what removes a layer that was just toggled off, since nothing is ever
        // removed one by one.
        map.clear()
        clusterManager?.clearItems()

        /** 第一遍先添加 设备 */
        if (isDeviceVisible) {
            // Devices go through the cluster manager rather than straight onto the map, so nearby
            // markers merge. cluster() must follow addItems for the items to be drawn.
            if (!devList.isNullOrEmpty()) {
                val clusterItems = devList.map { markerOption -> SubClusterItem(markerOption) }
                clusterManager?.addItems(clusterItems)
                clusterManager?.cluster()
            }
        }

        /** 第二遍再添加 地块多边形 和 地名 */
        if (isMassifVisible) {
            // Name labels are added only when the polygon list is non-empty, and after the
            // polygons so they draw on top.
            if (!massifList.isNullOrEmpty()) {
                map.addOverlays(massifList)
                map.addOverlays(massifTitleList) // 地块名
            }
        }
    }

    /**
     * Animates the background of ly10v1 and the text colour of ly10v2 and ly10v3 to the on or off
     * look. onResp3 passes a duration of 0 to snap the style without a visible transition.
     */
    private fun setMassifVisibleBtnStyle(isVisible: Boolean, duration: Long = 300L) {
        if (isAnim2) {
            return
        }
        val view = mDataBinding.v2
        val animatorArray = arrayOf(
            view.ly10v1.getBgColorChangeAnim(isVisible),
            view.ly10v2.getTextColorChangeAnim(isVisible),
            view.ly10v3.getTextColorChangeAnim(isVisible),
        )
        doMenuBtnColorChangeAnim(
            animatorSetArray = animatorArray,
            duration = duration,
        ) {
            isAnim2 = it
        }
    }

    /**
     * Same as the plot button style, but for the ly11 views of the device visibility button.
     */
    private fun setDeviceVisibleBtnStyle(isVisible: Boolean, duration: Long = 300L) {
        if (isAnim3) {
            return
        }
        val view = mDataBinding.v3
        val animatorArray = arrayOf(
            view.ly11v1.getBgColorChangeAnim(isVisible),
            view.ly11v2.getTextColorChangeAnim(isVisible),
            view.ly11v3.getTextColorChangeAnim(isVisible),
        )
        doMenuBtnColorChangeAnim(
            animatorSetArray = animatorArray,
            duration = duration,
        ) {
            isAnim3 = it
        }
    }

    /**
     * Opens the farm picker. If the dialog already has options it just shows. Otherwise it copies
     * viewModel.mOptList1 into it. If that is empty too, it calls requestMethod (by default a farm
     * request) or, when null, shows a toast.
     */
    private fun onClick1(requestMethod: (() -> Unit)? = { viewModel.getFarmOpt() }) {
        val action = this
        val bod = mSelector1
        val opts = { viewModel.mOptList1 }
        val message = getString(R.string.cw_0315)

        if (bod.optList.isNullOrEmpty()) {
            val allOpt = opts.invoke()
            if (allOpt.isNullOrEmpty()) {
                if (null != requestMethod) {
                    requestMethod.invoke()
                } else {
                    action.toast(message)
                }
            } else {
                // Copied into an ArrayList of IOption because setOptions takes that type.
                val options = ArrayList<IOption>(allOpt)
                bod.setOptions(options)
                bod.show()
            }
        } else {
            bod.show()
        }
    }

    /**
     * Device type picker. A choice stores the option as selectOption and reloads the map, and
     * refreshMap reads its key as devType.
     */
    internal val mSelector2 by lazy {
        val action = this
        requireContext().getOptionDialog().apply {
            setTitle("请选择")
            setOnClickListener { opt ->
                selectOption = opt
                action.refreshMap()
            }
        }
    }

    /**
     * Same three-way logic as onClick1 but for device types. The mResp6 observer calls it with
     * null after the request succeeds, so an empty result shows a toast instead of requesting
     * again.
     */
    private fun selectDevType(requestMethod: (() -> Unit)? = { viewModel.getDevType() }) {
        val bod = mSelector2
        val opts = { viewModel.mDevTypeOpts }
        val message = getString(R.string.cw_0315)

        if (bod.optList.isNullOrEmpty()) {
            val allOpt = opts.invoke()
            if (allOpt.isNullOrEmpty()) {
                if (null != requestMethod) {
                    requestMethod.invoke()
                } else {
                    toast(message)
                }
            } else {
                val options = ArrayList<IOption>(allOpt)
                bod.setOptions(options)
                bod.show()
            }
        } else {
            bod.show()
        }
    }

    /**
     * Farm picker. A choice goes through onResp2, which stores it and updates the toolbar text,
     * and then reloads the map for that farm.
     */
    private val mSelector1 by lazy {
        val action = this
        requireContext().getOptionDialog().apply {
            setTitle("请选择基地")
            setOnClickListener { opt ->
                action.onResp2(opt)
                action.refreshMap()
            }
        }
    }

    /**
     * 切换普通地图/卫星地图
     */
    private fun onClick2() {
        // Toggles between the normal map and the satellite map.
        closeMenu1()
        val isNormal = !isNormalMap
        isNormalMap = isNormal
        val binding = mDataBinding
        // In the Baidu map SDK, type 1 is the normal map and 2 is satellite. The button label
        // always names the mode that the next tap switches to.
        binding.mapView.map.mapType = if (isNormal) 1 else 2
        binding.v1.ly08v2.text = if (isNormal) "卫星\n地图" else "普通\n地图"
    }

    /**
     * 地块列表
     */
    private fun onClick3() {
        // The flag is read and cleared before navigating, so a pending refresh is passed on
        // exactly once.
        closeMenu1()
        val isNeedToRefresh = isMassifListNeedToRefresh
        isMassifListNeedToRefresh = false

        val opt = mSelector1.selectOption
        // Navigation goes through the parent fragment; if the parent is not a SuptHomeFrag01,
        // nothing happens.
        val parent = parentFragment as? SuptHomeFrag01
        parent?.goMassifList(
            farmOpt = opt,
            refresh = isNeedToRefresh
        )
    }

    /**
     * 展开/关闭 菜单1
     */
    private fun onClick4() {
        // The drawer counts as closed when ly08v1 is GONE, so a tap opens it then and closes it
        // otherwise.
        if (isAnim1) {
            return
        }
        val view = mDataBinding.v1
        if (View.GONE == view.ly08v1.visibility) {
            doDrawerAnim(
                menuShowBtn = view.ly08v1,
                menuButton1 = view.ly08v2,
                menuButton2 = view.ly08v3,
                drawerWidth = mWidth1,
                isOpen = true,
            ) {
                isAnim1 = it
            }
        } else {
            closeMenu1()
        }
    }

    /**
     * 地块显隐触发
     */
    private fun onClick5() {
        // Flips the flag, animates the button, then redraws the whole map from the cache.
        if (isAnim2) {
            return
        }
        isMassifVisible = !isMassifVisible
        setMassifVisibleBtnStyle(isMassifVisible)
        displayDeviceMassif()
    }

    /**
     * 设备显隐触发
     */
    private fun onClick6() {
        if (isAnim3) {
            return
        }
        isDeviceVisible = !isDeviceVisible
        setDeviceVisibleBtnStyle(isDeviceVisible)
        displayDeviceMassif()
    }

    /**
     * 跳转设备列表页面
     */
    private fun onClick7() {
        // Needs a chosen farm. The farm's coordinates come from the latest map response and may be
        // null, and every known farm is passed as a ParcelizeOpt list so the target page can
        // switch farms.
        closeMenu2()
        val selectOption = mSelector1.selectOption
        val maSn = selectOption?.let { getStringKey(it) }
        if (maSn.isNullOrEmpty()) {
            toast("请先选择基地")
            return
        }

        val farm = viewModel.mResp3.value?.mResp?.farm
        val context = requireContext()
        val farmLatitude = farm?.latitude
        val farmLongitude = farm?.longitude
        // selectOption is non-null here because a non-empty maSn could only come from it.
        val defaultFarm = ParcelizeOpt(mKey = getStringKey(selectOption!!), mValue = selectOption.value)
        val fats = viewModel.mOptList1
        startAtyForResult(
            intent = context.intentToSuptMassifAty02(
                farmKey = maSn,
                massif = null,
                lat = farmLatitude,
                lng = farmLongitude,
                farmOpt = defaultFarm,
                farmOptList = ArrayList<ParcelizeOpt>(fats.map { fat ->
                    ParcelizeOpt(mKey = getStringKey(fat), mValue = fat.value)
                })
            ),
            onResult = {
                refreshMap()
            }
        )
    }

    /**
     * 跳转设备页面
     */
    private fun onClick8() {
        closeMenu2()
        val maSn = mSelector1.selectOption?.let { getStringKey(it) }
        if (maSn.isNullOrEmpty()) {
            toast("请先选择基地")
        } else {
            // The plot list comes from the view model's latest response, not from mMassifList.
            // Only PolygonOptions entries holding a "massif" parcelable are kept, and it is null
            // if there is no response yet.
            val allMassifList: ArrayList<DataOnMap.Dto1.I3>? = viewModel.mResp3.value?.mResp?.massifList
                ?.mapNotNull { overlay ->
                    if (overlay is PolygonOptions) {
                        overlay.extraInfo.getParcelable<DataOnMap.Dto1.I3>("massif")
                    } else {
                        null
                    }
                }
                ?.let { ArrayList<DataOnMap.Dto1.I3>(it) }
            val context = requireContext()
            // Opens the device page in add mode (isModify false) with the farm's plots, and
            // reloads the map on return.
            startAtyForResult(
                intent = context.intentToSuptDevAty02(
                    farmKey = maSn,
                    massifList = allMassifList,
                    isModify = false,
                    devKey = null,
                    devValue = null,
                ),
                onResult = {
                    refreshMap()
                }
            )
        }
    }

    /**
     * Animation guard for menu 2, set through closeMenu2 and onClick9.
     */
    private var isAnim4 = false

    /**
     * Slides menu 2 closed; onClick7 and onClick8 call it before navigating.
     */
    private fun closeMenu2() {
        val view = mDataBinding.v4
        doDrawerAnim(
            menuShowBtn = view.ly09v1,
            menuButton1 = view.ly09v2,
            menuButton2 = view.ly09v3,
            drawerWidth = mWidth1,
            isOpen = false,
        ) {
            isAnim4 = it
        }
    }

    /**
     * 展开/关闭 菜单2
     */
    private fun onClick9() {
        // Opens or closes menu 2 based on ly09v1's visibility, and ignores taps while it is
        // animating.
        if (isAnim4) {
            return
        }
        val view = mDataBinding.v4
        if (View.GONE == view.ly09v1.visibility) {
            doDrawerAnim(
                menuShowBtn = view.ly09v1,
                menuButton1 = view.ly09v2,
                menuButton2 = view.ly09v3,
                drawerWidth = mWidth1,
                isOpen = true,
            ) {
                isAnim4 = it
            }
        } else {
            closeMenu2()
        }
    }

    /**
     * Single device dialog, reused for every marker tap. mDevice must be non-empty for the device
     * detail and edit buttons to work. The detail button falls back to a Data holding only devKey
     * when mData is missing, and always opens tab 0.
     */
    private val mDialog1 by lazy {
        val action = this
        Dialog002(requireContext()).apply {
            mOnClick1 = {
                val deviceSnOrigin = mDevice
                if (deviceSnOrigin.isNullOrEmpty()) {
                    toast("暂时没有显示内容")

                } else {
                    action.goDevice1(
                        data = mData ?: Dev.MonitorData.Data().apply { devKey = deviceSnOrigin },
                        fragPos = 0
                    )
                }
            }
            // The reload button requests the shown device's monitor data again.
            mOnClick2 = {
                repeat()
            }
            mOnClick3 = innerOnClick3@{
                val deviceSnOrigin = mDevice
                if (deviceSnOrigin.isNullOrEmpty()) {
                    toast("暂时没有显示内容")
                    return@innerOnClick3
                }
                action.goDevice2(mData)
            }
            mOnTaskManageClick = {
                val devSnOrigin = mDevice
                toTaskManageAty1(
                    context = context,
                    devSnOrigin = devSnOrigin,
                )
            }
        }
    }

    /** 刷新弹窗中设备的监测数据 */
    private fun repeat() {
        // Switches the dialog to its loading state before the request. The answer arrives through
        // mResp4 and onResp4.
        mDialog1.displayLoading()
        viewModel.getDevData(valid(mDialog1.mData?.devKey))
    }

    /**
     * 点击地图上的设备
     */
    private fun onClick10(it: SubClusterItem) {
        // Reads the tapped marker's "dev" parcelable and sets the device type before showing, then
        // shows the loading state until onResp4 fills the dialog.
        val devData = it.options.extraInfo?.getParcelable<DataOnMap.Dto1.I2>("dev")
        mDialog1.idDeviceType = devData?.deviceTypeId
        mDialog1.show()
        mDialog1.displayLoading()
        val devKey = valid(devData?.devKey)
        viewModel.getDevData(devKey)
    }

    /**
     * 点击地块多边形
     */
    private fun onClick11(latLng: LatLng) {
        // Finds the first plot polygon containing the tapped point, skipping non-polygons and
        // polygons with no points, so list order decides between overlapping plots. It returns
        // without a dialog if none matches or the match has no "massif" data.
        val massifData = mMassifList.firstOrNull { polygon ->
            (polygon as? PolygonOptions)
                ?.points
                ?.let { list -> SpatialRelationUtil.isPolygonContainsPoint(list, latLng) }
                ?: false
        }?.let { it ->
            (it as? PolygonOptions)?.extraInfo?.getParcelable<DataOnMap.Dto1.I3>("massif")
        } ?: return
        val context = requireContext()
        val farmOpt = mSelector1.selectOption
        val dialog = Dialog003(context)
        // Opens the plot page with the current farm and the tapped plot, and reloads the map on
        // return.
        dialog.mOnClick1 = {
            startAtyForResult(
                intent = context.intentToSuptMassifAty01(
                    farmKey = farmOpt?.let { opt -> getStringKey(opt) },
                    farmValue = farmOpt?.value,
                    massif = massifData,
                ),
                onResult = {
                    refreshMap()
                }
            )
        }
        dialog.mOnClick2 = {
        }
        dialog.show()
        // display is called after show, passing the host activity and the matched plot data.
        dialog.display(activity, massifData)
    }

    private var mFlag1 = false
    private var mFlag2 = false

    /**
     * 缩放地图
     *
     * zoom >= 13f 展示地块名
     * zoom >= 11f 展示地块
     */
    private fun onMapZoomChange(zoom: Float) {
        val flag1 = zoom >= 13f
        val flag2 = zoom >= 11f
        val devList = mDevList
        val massifList = mMassifList
        val massifTitleList = mMassifTitleList
        val map = mDataBinding.mapView.map
        val clusterManager = mClusterManager
        if (!(mFlag1 == flag1)) {
            mFlag1 = flag1

            map.clear()
            clusterManager?.clearItems()

            /** 第一遍先添加 设备 */
            val clusterItems = devList.map { markerOption -> SubClusterItem(markerOption) }
            clusterManager?.addItems(clusterItems)
            clusterManager?.cluster()

            /** 第二遍再添加 地块多边形 和 地名 */
            if (flag2) {
                map.addOverlays(massifList)
            }
            if (flag1) {
                map.addOverlays(massifTitleList) // 地块名
            }
        }
        if (!(mFlag2 == flag2)) {
            mFlag2 = flag2

            map.clear()
            clusterManager?.clearItems()

            /** 第一遍先添加 设备 */
            val clusterItems = devList.map { markerOption -> SubClusterItem(markerOption) }
            clusterManager?.addItems(clusterItems)

            /** 第二遍再添加 地块多边形 */
            if (flag2) {
                map.addOverlays(massifList)
            }
        }
    }

    /**
     * Null fixes are ignored; otherwise the camera moves to the reported position.
     * mLocationHelper's listener calls it.
     */
    internal fun onLocateResp(bdLocation: BDLocation?) {
        bdLocation ?: return
        val loc = LatLng(bdLocation.latitude, bdLocation.longitude)
        mDataBinding.mapView.moveCamera(loc)
    }

    /**
     * Only records the farm and updates the toolbar text; callers decide whether to reload the
     * map.
     */
    private fun onResp2(opt: IOption) {
        mFilter?.setText(opt.value)
        mSelector1.selectOption = opt
    }

    /**
     * On failure it shows the error and keeps the old cached lists, so the map is left as it was.
     */
    private fun onResp3(it: ValueResp<DataOnMap.Vo>) {
        val context = requireContext()
        if (!it.mSuccess) {
            toast(it.getErrorMsg(context))
            return
        }

        // Each cached list is fully replaced; a missing list in the response becomes empty, which
        // clears that layer.
        val devList = mDevList
        devList.clear()
        devList.addAll(it.mResp?.devList ?: emptyList())

        val massifList = mMassifList
        massifList.clear()
        massifList.addAll(it.mResp?.massifList ?: emptyList())

        val massifTitleList = mMassifTitleList
        massifTitleList.clear()
        massifTitleList.addAll(it.mResp?.massifTitleList ?: emptyList())

        val mapView = mDataBinding.mapView
        mapView.map.clear()
        mClusterManager?.clearItems()

        // A new response always shows both layers, with buttons snapped to on using duration 0, so
        // earlier toggles do not carry over.
        if (!isMassifVisible) {
            isMassifVisible = true
            setMassifVisibleBtnStyle(true, duration = 0L)
        }
        if (!isDeviceVisible) {
            isDeviceVisible = true
            setDeviceVisibleBtnStyle(true, duration = 0L)
        }
        displayDeviceMassif()

        val latLngSet = ArrayList<LatLng>()
        // Both flags are true at this point, so only emptiness matters. The camera fit uses the
        // first overlay's points and every device position.
        if (isMassifVisible && massifList.isNotEmpty()) {
            val polygon = massifList[0] as PolygonOptions
            latLngSet.addAll(polygon.points)
        }
        if (isDeviceVisible && devList.isNotEmpty()) {
            devList
                .map { it.position }
                .forEach { latLngSet.add(it) }
        }
        // With nothing to fit, the camera moves to the farm's coordinates, but only when both are
        // positive; 0.0 is treated as unset.
        if (latLngSet.isEmpty()) {
            it.mResp?.farm?.let { data ->
                val latitude = data.latitude
                val longitude = data.longitude
                if (latitude > 0.0 && longitude > 0.0) {
                    val latLng = LatLng(latitude, longitude)
                    mapView.moveCamera(latLng)
                }
            }
        } else {
            val bounds = LatLngBounds.Builder().run {
                include(latLngSet)
                build()
            }
            // Fits the bounds into an area 4/5 of the view's width and half its height. For
            // example, a 1080×1920 view gives 864×960.
            val update = MapStatusUpdateFactory.newLatLngBounds(bounds, mapView.width * 4 / 5, mapView.height / 2)
            mapView.map.animateMapStatus(update)
        }
    }

    /**
     * Results are dropped if the dialog has been closed. A success with an empty body still shows
     * a generic error.
     */
    private fun onResp4(it: ValueResp<Dev.MonitorData.Data>) {
        val dialog = mDialog1
        if (dialog.isShowing) {
            val context = requireContext()
            if (it.mSuccess) {
                it.mResp?.let { data ->
                    dialog.displayContent(data)
                } ?: dialog.displayError("请求失败，请稍后重试")
            } else {
                dialog.displayError(it.getErrorMsg(context))
            }
        }
    }

    /**
     * Stops location updates when the fragment is destroyed. Observers use the fragment as
     * lifecycle owner. The mResp1 and mResp6 observers call the pickers with null after a fetch,
     * so an empty list shows a toast instead of starting another request.
     */
    private fun initObserve() {
        val action = this@SuptHomeFrag02
        action.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                mLocationHelper.stop()
            }
        })
        viewModel.apply {
            mResp4.observe(action) {
                action.onResp4(it)
            }
            mResp3.observe(action) {
                action.onResp3(it)
            }
            mResp2.observe(action) {
                action.onResp2(it)
            }
            mResp1.observe(action) {
                action.onClick1(null)
            }
            mResp6.observe(action) {
                if (it.mSuccess) {
                    action.selectDevType(null)
                } else {
                    action.viewModel.toast("暂无可选项")
                }
            }
        }
    }

    /**
     * Replaces the toolbar content with a custom view that holds the farm filter and hides the
     * left button; tapping the filter opens the farm picker.
     */
    private fun initToolbar() {
        val context = requireContext()
        val actionBar = LayoutInflater.from(context).inflate(R.layout.app_layout023, null, false)
        val filter = actionBar.findViewById<FilterLayout3>(R.id.ly23v1)?.apply {
            setHint("请选择基地")
            setOnClickListener {
                onClick1()
            }
            val bd = background
            // Only a GradientDrawable background is recoloured white and rounded with radius x24;
            // any other background is left as is.
            if (bd is GradientDrawable) {
                bd.setColor(Color.WHITE)
                bd.cornerRadius = context.resources.getDimension(R.dimen.x24)
            }
        }
        mFilter = filter
        val toolbar = mDataBinding.toolbar
        toolbar.leftBtnView.visibility = View.GONE
        toolbar.addCustomView(actionBar)
    }

    /**
     * Binds the map to the fragment lifecycle. Plain map taps go to the plot hit test, and marker
     * taps go through the cluster manager.
     */
    private fun initMap() {
        val f = this@SuptHomeFrag02
        val mapView = mDataBinding.mapView
        mapView.initLifecycle(lifecycle)
        mapView.initNormalStyle()
        mapView.map.apply {
            setOnMapClickListener(object : BaiduMap.OnMapClickListener {
                override fun onMapClick(p0: LatLng?) {
                    p0 ?: return
                    f.onClick11(p0)
                }

                override fun onMapPoiClick(p0: MapPoi?) {
                }
            })
        }

        val clusterManager = ClusterManager<SubClusterItem>(f.requireContext(), mapView.map)
        // Tapping a cluster zooms to level 18 on it and consumes the event; it returns false if
        // the cluster has no marker position.
        clusterManager.setOnClusterClickListener {
            it?.marker?.position?.let { position ->
                mapView.moveCamera(position, zoomLevel = 18f)
                true
            } ?: false
        }
        // Tapping a single device opens its dialog. Returning false leaves the event unconsumed.
        clusterManager.setOnClusterItemClickListener {
            it?.let { f.onClick10(it) }
            false
        }
        clusterManager.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(p0: MapStatus?) {
            }

            override fun onMapStatusChangeStart(p0: MapStatus?, p1: Int) {
            }

            override fun onMapStatusChange(p0: MapStatus?) {
            }

            override fun onMapStatusChangeFinish(p0: MapStatus?) {
            }
        })
        // The cluster manager is registered for map status and marker clicks so it can regroup on
        // zoom and route marker taps to the listeners above.
        mapView.map.setOnMapStatusChangeListener(clusterManager)
        mapView.map.setOnMarkerClickListener(clusterManager)
        mClusterManager = clusterManager
    }

    /**
     * Null until initMap runs; the null-safe calls elsewhere skip clustering until then.
     */
    private var mClusterManager: ClusterManager<SubClusterItem>? = null

    /**
     * Status picker with fixed options: "" for all, "0" for offline and "1" for online. A choice
     * reloads the map with the parsed status.
     */
    internal val mSelector3 by lazy {
        val action = this
        requireContext().getOptionDialog().apply {
            setTitle("请选择")
            setOptions(arrayListOf(
                StringOption("", "全部"),
                StringOption("0", "离线"),
                StringOption("1", "在线"),
            ))
            setOnClickListener { _ ->
                action.refreshMap()
            }
        }
    }

    /**
     * 地块数量减少时按最新数据重绘地图
     */
    private fun checkDelete() {
        val vo = viewModel.mResp3.value?.mResp
        val massifList = mMassifList
        val massifTitleList = mMassifTitleList
        val newMassifList = vo?.massifList ?: emptyList()
        val newMassifTitleList = vo?.massifTitleList ?: emptyList()
        if (newMassifList.size < massifList.size || newMassifTitleList.size < massifTitleList.size) {
            val devList = mDevList
            massifList.clear()
            massifList.addAll(newMassifList)
            massifTitleList.clear()
            massifTitleList.addAll(newMassifTitleList)
            val map = mDataBinding.mapView.map
            map.clear()
            val clusterManager = mClusterManager
            clusterManager?.clearItems()
            if (isDeviceVisible) {
                val clusterItems = devList.map { markerOption -> SubClusterItem(markerOption) }
                clusterManager?.addItems(clusterItems)
                clusterManager?.cluster()
            }
            if (isMassifVisible) {
                map.addOverlays(newMassifList)
                map.addOverlays(newMassifTitleList)
            }
        }
    }

    /**
     * Animation guard for menu 3.
     */
    private var isAnim5 = false

    private fun closeMenu3() {
        // Menu 3 slides x16 further than menus 1 and 2. onClick14 uses the same width so opening
        // and closing cover the same distance.
        val width = mWidth1 + resources.getDimension(R.dimen.x16)
        val view = mDataBinding.v5
        doDrawerAnim(
            menuShowBtn = view.ly35v1,
            menuButton1 = view.ly35v2,
            menuButton2 = view.ly35v3,
            drawerWidth = width,
            isOpen = false,
        ) {
            isAnim5 = it
        }
    }

    /**
     * 跳转设备列表页面
     */
    private fun onClick12() {
        // Same flow as onClick7 (plot page with the farm list), but closes menu 3 first.
        closeMenu3()
        val selectOption = mSelector1.selectOption
        val maSn = selectOption?.let { getStringKey(it) }
        if (maSn.isNullOrEmpty()) {
            toast("请先选择基地")
            return
        }

        val farm = viewModel.mResp3.value?.mResp?.farm
        val context = requireContext()
        val farmLatitude = farm?.latitude
        val farmLongitude = farm?.longitude
        val defaultFarm = ParcelizeOpt(mKey = getStringKey(selectOption!!), mValue = selectOption.value)
        val fats = viewModel.mOptList1
        startAtyForResult(
            intent = context.intentToSuptMassifAty02(
                farmKey = maSn,
                massif = null,
                lat = farmLatitude,
                lng = farmLongitude,
                farmOpt = defaultFarm,
                farmOptList = ArrayList<ParcelizeOpt>(fats.map { fat ->
                    ParcelizeOpt(mKey = getStringKey(fat), mValue = fat.value)
                })
            ),
            onResult = {
                refreshMap()
            }
        )
    }

    private fun onClick13() {
        closeMenu3()
        val maSn = mSelector1.selectOption?.let { getStringKey(it) }
        if (maSn.isNullOrEmpty()) {
            toast("请先选择基地")
        }
    }

    /**
     * 展开/关闭 菜单3
     */
    private fun onClick14() {
        // Opens or closes menu 3 based on ly35v1's visibility, and ignores taps while it is
        // animating.
        if (isAnim5) {
            return
        }
        val view = mDataBinding.v5
        if (View.GONE == view.ly35v1.visibility) {
            val width = mWidth1 + resources.getDimension(R.dimen.x16)
            doDrawerAnim(
                menuShowBtn = view.ly35v1,
                menuButton1 = view.ly35v2,
                menuButton2 = view.ly35v3,
                drawerWidth = width,
                isOpen = true,
            ) {
                isAnim5 = it
            }
        } else {
            closeMenu3()
        }
    }

    /**
     * Setting lifecycleOwner lets the layout's LiveData bindings update. This must happen before
     * initUi, which reads the binding.
     */
    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.app_ui2_frag_home, container, false)
        mDataBinding.lifecycleOwner = this
        return mDataBinding.root
    }

    /**
     * Wires observers, the toolbar and the map before the click listeners, because handlers such
     * as displayDeviceMassif expect mClusterManager. The final refreshMap starts the first load.
     */
    override fun initUi() {
        initObserve()
        initToolbar()
        initMap()

        mDataBinding.v1.ly08v2.setOnClickListener {
            onClick2()
        }
        mDataBinding.v1.ly08v3.setOnClickListener {
            onClick3()
        }
        mDataBinding.v1.ly08v4.setOnClickListener {
            onClick4()
        }
        mDataBinding.v2.ly10v1.setOnClickListener {
            onClick5()
        }
        mDataBinding.v3.ly11v1.setOnClickListener {
            onClick6()
        }
        mDataBinding.v4.ly09v2.setOnClickListener {
            onClick7()
        }
        mDataBinding.v4.ly09v3.setOnClickListener {
            onClick8()
        }
        mDataBinding.v4.ly09v4.setOnClickListener {
            onClick9()
        }
        mDataBinding.v5.ly35v2.setOnClickListener {
            onClick12()
        }
        mDataBinding.v5.ly35v3.setOnClickListener {
            onClick13()
        }
        mDataBinding.v5.ly35v4.setOnClickListener {
            onClick14()
        }

        // The filter and search panels exclude each other: opening one always hides the other.
        mDataBinding.bnLeft.setOnClickListener {
            mDataBinding.searchLayout.visibility = View.GONE
            if (mDataBinding.filterLayout.visibility == View.VISIBLE) {
                mDataBinding.filterLayout.visibility = View.GONE
            } else {
                mDataBinding.filterLayout.visibility = View.VISIBLE
            }
        }
        mDataBinding.bnRight.setOnClickListener {
            mDataBinding.filterLayout.visibility = View.GONE
            if (mDataBinding.searchLayout.visibility == View.VISIBLE) {
                mDataBinding.searchLayout.visibility = View.GONE
            } else {
                mDataBinding.searchLayout.visibility = View.VISIBLE
            }
        }

        mDataBinding.bnDevType.setOnClickListener {
            selectDevType()
        }
        mDataBinding.bnDevStatus.setOnClickListener {
            mSelector3.show()
        }
        // A search marks the plot list stale and reloads the map using the new text.
        mDataBinding.searchLayout.setOnSearchClickListener {
            mSearchContent = it
            isMassifListNeedToRefresh = true
            refreshMap()
        }

        refreshMap()
    }

    /**
     * Reloads whenever the parent reports isMapNeedToRefresh, on both hide and show.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val frag = parentFragment as? SuptHomeFrag01
        if (frag?.isMapNeedToRefresh == true) {
            refreshMap()
        }
    }

    private fun toCurrentLocation() {
    }

    /**
     * Created on first access; each location it reports goes to onLocateResp, which recentres the
     * map.
     */
    private val mLocationHelper by lazy {
        val context = requireContext()
        LocationHelper(
            context = context,
            mOnReceiveLocationListener = { onLocateResp(it) },
        )
    }
}
