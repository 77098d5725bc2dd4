/*
 * Lets the user outline a plot on a satellite map by tapping boundary points, and reports it as
 * invalid or passes its outline and area on. Each tap appends to mPointsList; refreshMassif then
 * redraws the markers, a line or polygon and any location marker, and recomputes isOverlapping,
 * which onClick4 reads before it writes the outline string and acreage into the view model.
 * Choosing a farm calls viewModel.getMapData, and the result arriving through mResp6 is drawn by
 * onRefreshFarmMassif. Location fixes come from a LocationHelperSub whose action tag decides
 * whether onLocateResp only centres the camera or also adds a marker.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.util.StateSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.AreaUtil
import com.qc.nyb.plus.data.DataOnMap
import com.qc.nyb.plus.ext.LocationHelper
import com.qc.nyb.plus.ext.initLifecycle
import com.qc.nyb.plus.ext.initNormalStyle
import com.qc.nyb.plus.ext.moveCamera
import com.qc.nyb.plus.ext.toStr
import com.qc.nyb.plus.ui.u2.aty.SuptMassifAty02
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppFrag010Binding
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.getOptionDialog
import com.qc.support.interfaces.IOption
import com.qc.support.permission.FraPerChecker
import com.qc.support.view.frag.BasicFragWithVm
import com.qc.support.widget.DrawableCenterTextView
import java.math.BigDecimal
import timber.log.Timber

/**
 * The optional latitude and longitude set the initial camera when both are positive. The farm
 * option is preselected and loaded at startup, and the option list feeds the farm picker.
 */
class SuptFrag005(
    private val mLat:Double? = null,
    private val mLng:Double? = null,
    private val mFarmOpt:IOption? = null,
    private val mFarmOptList:List<IOption>? = null,
):BasicFragWithVm<SuptMassifAty02.ViewModel>(){

    /**
     * Assigned in getContentView; every other method reads it, so none of them may run before the
     * view is created.
     */
    private lateinit var mDataBinding: AppFrag010Binding

    /*** 位置权限申请工具*/
    private val mPermissionChecker: FraPerChecker = FraPerChecker(this)

    /*** 地图已有地块标注的点位集*/
    private val mPointsList: ArrayList<LatLng> by lazy { ArrayList(0) }

    /*** 地块重叠标识*/
    private var isOverlapping:Boolean = false

    /*** 基地选择弹窗*/
    private val mSelector1 by lazy {
        // Picks the dialog's options. A non-empty mFarmOptList is used as is. Otherwise the single
        // mFarmOpt is wrapped in a one-item list. With both absent or empty, the list falls
        // through to mFarmOptList, which may be null, and becomes an empty list below.
        val option = mFarmOpt
        val list = if (null != mFarmOptList && mFarmOptList.isNotEmpty()) mFarmOptList else {
            if(null != option) arrayListOf(option) else mFarmOptList
        }
        val context = requireContext()
        val optionDialog = context.getOptionDialog()
        optionDialog.setTitle("请选择基地")
        optionDialog.setSelectOption(option)
        optionDialog.setOptions(list ?: emptyList())
        optionDialog.setOnClickListener { onFarmOptChange(it) }
        optionDialog
    }

    /*** 基地选择*/
    private fun onFarmOptChange(opt: IOption?) {
        // The label is updated even for a null option, so it clears. Data is requested only for a
        // non-null option.
        val name = opt?.value
        mDataBinding.v7.setText(name)
        opt?:return
        viewModel.getMapData(opt)
    }

    /**
     * Tests whether segment p1-p2 meets segment p3-p4. It first rejects segments whose bounding
     * boxes don't overlap, then checks that each segment's endpoints lie on opposite sides of the
     * other's line. A zero cross product is not rejected, so touching endpoints and collinear
     * overlap count as intersecting. Example: (0,0)-(2,2) against (0,2)-(2,0) gives products of
     * 4×-4 and -4×4, neither above zero, so it returns true.
     */
    private fun intersection(p1:Point, p2:Point, p3:Point, p4:Point):Boolean{
        var x1 = p1.x.toDouble()
        var y1 = p1.y.toDouble()
        var x2 = p2.x.toDouble()
        var y2 = p2.y.toDouble()
        var x3 = p3.x.toDouble()
        var y3 = p3.y.toDouble()
        var x4 = p4.x.toDouble()
        var y4 = p4.y.toDouble()

        //快速排斥试验判断以两条线段为对角线的两个矩形是不是相交，若不相交那么这两条线段一定不相交；
        if (x1.coerceAtLeast(x2) < x3.coerceAtMost(x4) || y1.coerceAtLeast(y2) < y3.coerceAtMost(y4) || x3.coerceAtLeast(x4) < x1.coerceAtMost(x2) || y3.coerceAtLeast(y4) < y1.coerceAtMost(y2)) {
            return false
        }
        //跨立试验
        return !(((x1 - x3) * (y4 - y3) - (y1 - y3) * (x4 - x3)) * ((x2 - x3) * (y4 - y3) - (y2 - y3) * (x4 - x3)) > 0 || ((x3 - x1) * (y2 - y1) - (y3 - y1) * (x2 - x1)) * ((x4 - x1) * (y2 - y1) - (y4 - y1) * (x2 - x1)) > 0)
    }

    /**
     * Detects a self-intersecting outline by comparing each edge m→m+1 with every edge that
     * doesn't share a vertex with it. Edge n runs to n+1, or back to point 0 when n is the last
     * index. Points are first projected to screen pixels, so the result depends on the current map
     * view. With 3 points the only pair is skipped, and with fewer the loops don't run, so
     * triangles and shorter lists always return false. With 4 points, edges 0-1 vs 2-3 and 1-2 vs
     * 3-0 are checked.
     */
    private fun checkOverlap(latLngList:List<LatLng>, map: BaiduMap):Boolean{
        var tag = false
        try {
            for (m in 0 until latLngList.size - 2) {
                val p1 = map.projection.toScreenLocation(latLngList[m])
                val p2 = map.projection.toScreenLocation(latLngList[m + 1])
                for (n in m + 2..latLngList.size - 1) {
                    // Edge 0→1 and the closing edge n→0 share point 0, so they would always touch.
                    if (m == 0 && n == latLngList.size - 1) {
                        continue
                    }
                    if (n == latLngList.size - 1) {
                        val p3 = map.projection.toScreenLocation(latLngList[n])
                        val p4 = map.projection.toScreenLocation(latLngList[0])
                        tag = intersection(p1, p2, p3, p4)
                    } else {
                        val p3 = map.projection.toScreenLocation(latLngList[n])
                        val p4 = map.projection.toScreenLocation(latLngList[n + 1])
                        tag = intersection(p1, p2, p3, p4)
                    }
                    if (tag){
                        return tag
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return tag;
    }

    /**
     * Toggled by onClick7; true while the location marker is meant to be shown.
     */
    private var isDisplayLocation: Boolean = false
    /*** 定位工具*/
    private var mLocationHelper: LocationHelperSub? = null
    /*** 定位结果图标标记*/
    private var mLocationMarkerOptions:MarkerOptions? = null
    /*** 定位结果图标*/
    private var mLocationOverlay:Overlay? = null

    /**
     * Stores the marker options for both actions. As a result, the next refreshMassif draws the
     * location marker even after an ACTION1 fix that only moved the camera.
     */
    private fun onLocateResp(bdLocation: BDLocation?){
        Timber.tag("本机定位").w("定位完成 $bdLocation ")
        bdLocation?:return
        val point = LatLng(bdLocation.latitude, bdLocation.longitude)
        val bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_187)
        val mapView = mDataBinding.mapView
        val map = mapView.map
        val location = MarkerOptions().position(point).icon(bitmap).draggable(true).anchor(0.5f,0.5f)
        mLocationMarkerOptions = location
        // The action is null once the helper has been released, in which case the fix is ignored.
        when(mLocationHelper?.action){
            ACTION1 -> {
                mapView.moveCamera(point)
            }
            ACTION2 -> {
                val overlay = map.addOverlay(location)
                mLocationOverlay = overlay
                mapView.moveCamera(point)
            }
            else -> {

            }
        }
    }

    private fun onClick1() {
        activity?.finish()
    }

    private fun onClick2() {
        // Clears every overlay, including farm plots and the location marker.
        // mLocationMarkerOptions is kept, so the marker returns on the next redraw.
        mDataBinding.mapView.map.clear()
        mPointsList.clear()
    }

    /**
     * Removes the last placed point; with no points it does nothing.
     */
    private fun onClick3() {
        val pointList = mPointsList
        val size = pointList.size
        if (size<=0){
            return
        }
        pointList.removeAt(size-1)
        refreshMassif()
    }

    /**
     * Validates the outline before accepting it: at least 3 points and no self-intersection as
     * computed by the last refreshMassif.
     */
    private fun onClick4() {
        val pointList = mPointsList
        val size = pointList.size
        if (size<3){
            toast("无效地块，请重新绘制")
            return
        }
        if (isOverlapping){
            toast("无效地块，请重新绘制")
            return
        }
        val meterArea = AreaUtil.calculateArea(pointList)
        // Converts square metres to mu at 0.0015 per m², rounded half-up to 2 decimals. Example:
        // 2000 m² gives 3.00, then Float 3.0, stored as "3.0".
        val mu1 = BigDecimal(meterArea).multiply(BigDecimal(0.0015)).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
        viewModel.mLatLngListStr = pointList.toStr()
        viewModel.mAcreage = mu1.toString()
        val activity = activity
        // Moving to the next step only happens when the host is SuptMassifAty02.
        if (activity is SuptMassifAty02) {
            activity.switch_()
        }
    }

    private fun onClick5(latLng: LatLng?) {
        latLng?: return
        val pointList = mPointsList
        pointList.add(latLng)
        refreshMassif()
    }

    /**
     * The farm picker opens only while no point is placed. A new farm's data clears the map in
     * onRefreshFarmMassif.
     */
    private fun onClick6() {
        val pointList = mPointsList
        if (pointList.size>0){
            return
        }
        mSelector1.show()
    }

    /**
     * Also ignored once drawing has started. Turning it off clears the whole map and forgets the
     * marker, but doesn't stop the helper. Turning it on requests a fix with ACTION2. The flag
     * flips even if permission is then denied.
     */
    private fun onClick7() {
        val pointList = mPointsList
        if (pointList.size>0){
            return
        }
        Timber.tag("本机定位").d("点击本机定位 $isDisplayLocation")
        val context = requireContext()
        if (isDisplayLocation){
            mDataBinding.v8.setBackgroundColor(Color.WHITE)
            mDataBinding.v9.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            mDataBinding.mapView.map.clear()
            mLocationMarkerOptions = null
            mLocationOverlay = null
            Timber.tag("本机定位").d("移除本机定位图标")
        }else{
            mDataBinding.v8.setBackgroundColor(ContextCompat.getColor(context, R.color.color_2EB976))
            mDataBinding.v9.setTextColor(Color.WHITE)
            val action = ACTION2
            Timber.tag("本机定位").d("开始定位 $action")
            startLocate(action)
        }
        isDisplayLocation = !isDisplayLocation
    }

    /**
     * Runs only after both location permissions are granted; a denial is just logged. Because the
     * old helper is released first, a new helper tagged with the given action is always created.
     */
    private fun startLocate(action:String){
        val p1 = Manifest.permission.ACCESS_COARSE_LOCATION
        val p2 = Manifest.permission.ACCESS_FINE_LOCATION
        mPermissionChecker.check({
            releaseLocationHelper()
            if (null == mLocationHelper){
                Timber.tag("本机定位").d("新建定位工具")
                val ctx = requireContext()
                mLocationHelper = LocationHelperSub(action, ctx) {
                    onLocateResp(it)
                }
            }
            Timber.tag("本机定位").d("开始定位")
            mLocationHelper?.start()
        },{
            Timber.tag("本机定位").w("权限被拒绝")
        },"访问地理位置信息权限说明","用于定位到当前所在位置。",p1,p2)
    }

    /**
     * Rebuilds the drawing from mPointsList alone. Farm plots drawn by onRefreshFarmMassif are
     * wiped by the clear and not redrawn here.
     */
    private fun refreshMassif(){
        val mapView = mDataBinding.mapView
        val map = mapView.map
        // 清空地图
        map.clear()
        // 地图点击图标显示
        val pointIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_163)
        val pointTitleIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_164)
        val options = ArrayList<OverlayOptions>(0)
        val displayLatLngList = mPointsList
        // For an empty list max is -1, so the loop does not run.
        val max = displayLatLngList.size.minus(1)
        for (index in 0..max){
            val next = index.plus(1)
            val latLng = displayLatLngList[index]
            // Every point but the last gets the normal icon; the last gets the title icon with a
            // left-shifted anchor.
            val markerOptions = if (next<mPointsList.size) {
                MarkerOptions().position(latLng).icon(pointIcon).anchor(0.5f, 0.5f)
            } else {
                MarkerOptions().position(latLng).icon(pointTitleIcon).anchor(0.2f, 0.5f)
            }
            options.add(markerOptions)
        }
        map.addOverlays(options)
        // 校验地块重叠
        val latLngList = displayLatLngList
        isOverlapping = checkOverlap(latLngList,map)
        // 地图绘制样式
        if (latLngList.size>2){
            val fillColor = Color.parseColor("#5502AA48")
            val strokeColor = Color.parseColor("#02AA48")
            val fillColor1 = Color.parseColor("#55FF4352")
            val stroke = if (isOverlapping){
                val strokeColor1 = Color.parseColor("#FF4352")
                Stroke(5,strokeColor1)
            }else{
                Stroke(5,strokeColor)
            }
            val polygonMassif: OverlayOptions = PolygonOptions().apply {
                points(latLngList);//多边形的顶点，至少3个点
                fillColor(if (isOverlapping) fillColor1 else fillColor)
                stroke(stroke)
            }
            map.addOverlay(polygonMassif)
        }else if(latLngList.size>1){
            val polyline: OverlayOptions = PolylineOptions().apply {
                width(5)
                color(Color.parseColor("#02AA48"))
                points(latLngList)
            }
            map.addOverlay(polyline)
        }
        // 本机定位图标显示
        mLocationMarkerOptions?.let {
            map.addOverlay(it)
        }
    }

    /**
     * The pressed-and-enabled state maps to the green colour. The empty state set matches
     * anything, so it must come last or it would shadow the pressed entry.
     */
    private fun getTextColor():ColorStateList{
        val context = requireContext()
        val normalColor = ContextCompat.getColor(context, R.color.color_333333)
        val selectColor = ContextCompat.getColor(context, R.color.color_2EB976)
        return listOf(
            intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
            intArrayOf()
        ).let {
            ColorStateList(
                arrayOf(*it.toTypedArray()),
                intArrayOf(selectColor,normalColor)
            )
        }
    }

    /**
     * White normally and a light tint while pressed; the wildcard state is added last for the same
     * first-match reason.
     */
    private fun getBgDrawable():Drawable{
        val context = requireContext()
        val normalShape = GradientDrawable()
        normalShape.setColor(Color.WHITE)
        //代码动态给shape设置颜色
        val checkedShape = GradientDrawable()
        checkedShape.setColor(ContextCompat.getColor(context, R.color.color_CCEEDA))
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), checkedShape)
        // 默认状态
        stateListDrawable.addState(StateSet.WILD_CARD, normalShape)
        return stateListDrawable
    }

    /**
     * Sets the pressed background and puts a left-side icon that swaps from icon1 to icon2 while
     * pressed.
     */
    private fun DrawableCenterTextView.initClickStyle(@DrawableRes icon1:Int,@DrawableRes icon2:Int){
        val context = requireContext()
        background = getBgDrawable()
        val listDrawable = StateListDrawable()
        listDrawable.addState(intArrayOf(android.R.attr.state_pressed), ContextCompat.getDrawable(context, icon2))
        listDrawable.addState(StateSet.WILD_CARD, ContextCompat.getDrawable(context, icon1))
        setCompoundDrawablesWithIntrinsicBounds(listDrawable,null,null,null)
    }

    override fun getContentView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the parent here; the caller attaches the returned root. The lifecycle
        // owner lets LiveData-bound layout expressions update.
        mDataBinding = DataBindingUtil.inflate<AppFrag010Binding>(inflater, R.layout.app_frag010, parent, false).apply {
            lifecycleOwner = this@SuptFrag005
        }
        return mDataBinding.root
    }

    /**
     * 移除定位监听
     */
    private fun releaseLocationHelper(){
        Timber.tag("本机定位").d("释放资源")
        mLocationHelper?.stop()
        mLocationHelper = null
    }

    /**
     * Every map tap becomes a boundary point through onClick5; POI taps are ignored.
     */
    private fun initMap(){
        val mapView = mDataBinding.mapView
        // 地图随生命周期变化
        mapView.initLifecycle(lifecycle)
        // 初始化地图样式
        mapView.initNormalStyle()
        //绘制测点
        mapView.map.setOnMapClickListener(object : BaiduMap.OnMapClickListener{
            override fun onMapClick(latLng: LatLng?) {
                onClick5(latLng)
            }

            override fun onMapPoiClick(mapPoi: MapPoi?) {
            }
        })
        // 地图类型卫星模式
        mapView.map.mapType = BaiduMap.MAP_TYPE_SATELLITE
    }

    /**
     * Registers helper release on destroy and styles the four action buttons. It hides v3 and v6
     * and loads the preselected farm. It observes farm map data with the fragment as owner, then
     * either centres on the given coordinates or starts an ACTION1 location fix.
     */
    override fun initUi() {
        // 生命周期
        lifecycle.addObserver(object : LifecycleObserver{
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                releaseLocationHelper()
            }
        })
        // 初始化地图
        initMap()
        mDataBinding.v2.apply {
            setTextColor(getTextColor())
            initClickStyle(R.mipmap.ic_166,R.mipmap.ic_167)
            setOnClickListener { onClick1() }
        }
        mDataBinding.v3.apply {
            setTextColor(getTextColor())
            initClickStyle(R.mipmap.ic_168,R.mipmap.ic_169)
            setOnClickListener { onClick2() }
        }
        mDataBinding.v4.apply {
            setTextColor(getTextColor())
            initClickStyle(R.mipmap.ic_170,R.mipmap.ic_171)
            setOnClickListener { onClick3() }
        }
        mDataBinding.v5.apply {
            setTextColor(getTextColor())
            initClickStyle(R.mipmap.ic_172,R.mipmap.ic_173)
            setOnClickListener { onClick4() }
        }

        mDataBinding.v3.visibility = View.GONE
        mDataBinding.v6.visibility = View.GONE

        // 基地选择
        mDataBinding.v7.setOnClickListener { onClick6() }
        onFarmOptChange(mFarmOpt)

        mDataBinding.v8.setOnClickListener { onClick7() }

        viewModel.mResp6.observe(this){
            onRefreshFarmMassif(it)
        }

        // Missing coordinates become 0.0, and any value not above zero is treated as absent, so a
        // null latitude leads to a location fix.
        val lat = mLat ?: 0.0
        val lng = mLng ?: 0.0
        if (lat > 0.0 && lng > 0.0){
            val mapView = mDataBinding.mapView
            mapView.moveCamera(LatLng(lat,lng))
        }else{
            val action = ACTION1
            Timber.tag("本机定位").d("开始定位 $action")
            startLocate(action)
        }
    }

    /**
     * On failure, only a toast is shown and the map is left unchanged. On success the map is
     * cleared, the plots are drawn, titles are added only when plots exist, and the camera centres
     * on the farm if both its coordinates are positive.
     */
    private fun onRefreshFarmMassif(resp:ValueResp<DataOnMap.Vo>){
        val ctx = requireContext()
        if (!resp.mSuccess){
            toast(resp.getErrorMsg(ctx))
            return
        }
        val mapResp = resp.mResp
        val overlayList = mapResp?.massifList ?: emptyList()
        val titleOverlayList = mapResp?.massifTitleList ?: emptyList()
        val mapView = mDataBinding.mapView
        val map = mapView.map
        map.clear()
        if (overlayList.isNotEmpty()){
            map.addOverlays(overlayList)
            if (titleOverlayList.isNotEmpty()){
                map.addOverlays(titleOverlayList)
            }
        }
        val farmDto = mapResp?.farm
        farmDto?:return
        val latitude = farmDto.latitude
        val longitude = farmDto.longitude
        if (latitude > 0.0 && longitude > 0.0){
            mapView.moveCamera(LatLng(latitude,longitude))
        }
    }

    /**
     * Uses the activity's ViewModelStore so this fragment gets the same SuptMassifAty02.ViewModel
     * instance as anything else requesting that class from that store. Without an activity it
     * falls back to the base behaviour.
     */
    override fun initViewModel(application: Application) {
        val owner: ViewModelStore? = activity?.viewModelStore
        if (null != owner){
            viewModel = ViewModelProvider(owner,ViewModelProvider.NewInstanceFactory()).get(SuptMassifAty02.ViewModel::class.java)
        }else{
            super.initViewModel(application)
        }
    }

    /*** 定位工具-基地层封装*/
    private class LocationHelperSub(val action:String, ctx: Context, listener:((BDLocation?)->Unit)? = null):LocationHelper(ctx, listener)

    /**
     * ACTION1 only centres the camera on the fix; ACTION2 also draws the location marker.
     */
    companion object{

        private const val ACTION1 = "ACTION1"
        private const val ACTION2 = "ACTION2"

    }
}
