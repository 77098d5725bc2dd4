/*
 * Shows the farm plots on a map, lets the user place a single monitoring point, and hands that
 * point to the host activity. initUi sets up the buttons, starts with the confirm button v5
 * disabled, and calls initMap. initMap draws the plots and centres the camera on the first plot,
 * or falls back to the device location once location permission is granted. A tap on the map
 * places a draggable marker and enables v5, and dragging the marker moves the stored point. The
 * reset button clears the map and the point, while the confirm button writes the point into a
 * ViewModel taken from the activity's store and then calls switch() on SuptDevAty02.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.Manifest
import android.app.Application
import android.content.res.ColorStateList
import android.graphics.Color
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
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.model.LatLng
import com.qc.nyb.plus.data.DataOnMap
import com.qc.nyb.plus.ext.LocationHelper
import com.qc.nyb.plus.ext.getCenterPoint
import com.qc.nyb.plus.ext.initLifecycle
import com.qc.nyb.plus.ext.initNormalStyle
import com.qc.nyb.plus.ext.moveCamera
import com.qc.nyb.plus.ui.u2.aty.SuptDevAty02
import com.qc.nyb.plus.ui.u2.vm.HomeVm
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppFrag012Binding
import com.qc.support.permission.FraPerChecker
import com.qc.support.view.frag.BasicFragWithVm
import com.qc.support.widget.DrawableCenterTextView

class SuptDevFrag01(
    private val mMassifList: List<DataOnMap.Dto1.I3>
) : BasicFragWithVm<SuptDevAty02.ViewModel>() {

    /**
     * Assigned in getContentView, so any method that touches the map or buttons must run after the
     * view is created.
     */
    private lateinit var mDataBinding: AppFrag012Binding
    private val mPermissionChecker = FraPerChecker(this)
    /**
     * Holds the placed monitoring point, or null when none is placed. A tap adds a point only
     * while this is null, and a drag replaces it.
     */
    private var mDevice: LatLng? = null

    /**
     * The helper is created lazily on first use, which means the context is read only after the
     * fragment is attached.
     */
    private val mLocationHelper: LocationHelper by lazy {
        LocationHelper(requireContext(), ::onLocateResp)
    }


    /////////////////////////////////////////////////////////////////////////

    private fun onLocateResp(bdLocation: BDLocation?) {
        // A null fix is ignored, so the camera stays where it was.
        if (bdLocation == null) return
        val lng = LatLng(bdLocation.latitude, bdLocation.longitude)
        val mapView = mDataBinding.mapView
        mapView.moveCamera(lng)
    }

    private fun onClick1() {
        activity?.finish()
    }

    private fun onClick2() {
        // clear() removes the marker along with the plot overlays, so resetMassif has to redraw
        // the plots afterwards.
        mDataBinding.mapView.map.clear()
        // Setting this back to null lets the next map tap place a new marker.
        mDevice = null
        resetMassif()
    }

    private fun onClick3() {
        // The field is copied to a local so the null check can smart-cast it.
        val p = mDevice
        if (p == null) {
            toast("无效监控，请重置绘制")
            return
        }
        // This is the ViewModel from the activity's store (see initViewModel), so the activity and
        // other fragments using that store can read the point.
        viewModel.mPoint = p
        val act = activity
        if (act is SuptDevAty02) act.switch()
    }

    private fun onClick4(p0: LatLng?) {
        val p = p0 ?: return
        // Only the first tap places a point. After that, the point can only move by dragging the
        // marker.
        if (mDevice != null) return //已存在监控点，不执行操作
        mDevice = p

        // 监控按钮
        val btn = mDataBinding.v5
        // v5 is disabled in initUi until a point exists. Here it gains its pressed colours and
        // icons.
        btn.isEnabled = true
        btn.setTextColor(getTextColor())
        initClickStyle(btn, R.mipmap.ic_172, R.mipmap.ic_173)

        val icon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_165)
        // The marker is centred on the point by the 0.5/0.5 anchor. Because it is draggable,
        // onMarkerDragEnd can update mDevice.
        mDataBinding.mapView.map.addOverlay(
            MarkerOptions()
                .position(p)// 必传参数
                .icon(icon)// 必传参数
                .draggable(true)
                .anchor(0.5f, 0.5f)
        )
    }


    /**
     * Builds a Vo from mMassifList through HomeVm.analysisMassif, which fills massifList
     * (polygons) and massifTitleList (labels), and draws both. When mMassifList is empty, the map
     * is left untouched and an empty Vo is returned.
     */
    private fun resetMassif(): DataOnMap.Vo {
        val map = mDataBinding.mapView.map
        val vo = DataOnMap.Vo()
        if (mMassifList.isNotEmpty()) {
            // 地块坐标，创建ui数据
            HomeVm.analysisMassif(vo, massifList = mMassifList)
            val polygonList = vo.massifList ?: listOf()
            val titleList = vo.massifTitleList ?: listOf()
            // The map is cleared before adding, so repeated calls do not stack duplicate overlays.
            map.clear()
            if (polygonList.isNotEmpty()) map.addOverlays(polygonList) // 绘制多边形--地块
            if (titleList.isNotEmpty()) map.addOverlays(titleList) // 绘制文字--地块名称
        }
        return vo
    }

    private fun initMap() {
        val mapView = mDataBinding.mapView
        mapView.initLifecycle(lifecycle)
        mapView.initNormalStyle()
        val map = mapView.map
        // Taps on a POI and taps on blank map both go to onClick4. A POI tap uses the POI's
        // position.
        map.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapPoiClick(p0: MapPoi?) {
                onClick4(p0?.position)
            }

            override fun onMapClick(p0: LatLng?) {
                onClick4(p0)
            }
        })
        map.setOnMarkerDragListener(object : BaiduMap.OnMarkerDragListener {
            override fun onMarkerDragStart(p0: Marker?) {}
            override fun onMarkerDrag(p0: Marker?) {}
            override fun onMarkerDragEnd(p0: Marker?) {
                if (p0 != null) p0.position?.let { mDevice = it }
            }
        })

        // 设置地图视野
        val vo = resetMassif()
        val polygonList = vo.massifList ?: listOf()
        val centerPoint = if (polygonList.isNotEmpty()) {
            (polygonList[0] as? PolygonOptions)?.points?.let { it.getCenterPoint() }
        } else null
        if (centerPoint != null) {
            mapView.moveCamera(centerPoint)
        } else {
            val permissions = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION, // 低精度的定位
                Manifest.permission.ACCESS_FINE_LOCATION // 高精度的定位
            )
            mPermissionChecker.check(
                onSuccess = { mLocationHelper.start() },
                onError = {},
                title = "访问地理位置信息权限说明",
                content = "用于定位到当前所在位置。",
                *permissions
            )
        }
    }


    /////////////////////////////////////////////////////////////////////////

    private fun getTextColor(): ColorStateList {
        val ctx = requireContext()
        val c1 = ContextCompat.getColor(ctx, R.color.color_333333)
        val c2 = ContextCompat.getColor(ctx, R.color.color_2EB976)
        // ColorStateList uses the first matching state set. The empty set matches every state, so
        // it has to stay last, or the pressed green would never show.
        val states = arrayOf(
                intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled), // pressed
                intArrayOf() // default
            )
        val colors = intArrayOf(
                c2, // pressed
                c1 // default
            )
        return ColorStateList(states, colors)
    }

    private fun getBgDrawable(): Drawable {
        val ctx = requireContext()

        // normal
        val normalDrawable = GradientDrawable()
        normalDrawable.setColor(Color.WHITE)

        // pressed
        val pressedDrawable = GradientDrawable()
        val pressedColor = ContextCompat.getColor(ctx, R.color.color_CCEEDA)
        pressedDrawable.setColor(pressedColor)

        // 定义状态选择器
        val drawable = StateListDrawable()
        drawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable) // pressed
        // StateListDrawable also takes the first match, so the wildcard entry must come after the
        // pressed entry.
        drawable.addState(StateSet.WILD_CARD, normalDrawable) // normal
        return drawable
    }

    /**
     * Sets the pressed/normal background and a left icon that swaps from icon1 to icon2 while the
     * button is pressed.
     */
    private fun initClickStyle(
        btn: DrawableCenterTextView,
        @DrawableRes icon1: Int,
        @DrawableRes icon2: Int
    ) {
        val ctx = requireContext()
        btn.background = getBgDrawable()

        val iconDrawable1 = ContextCompat.getDrawable(ctx, icon1)
        val iconDrawable2 = ContextCompat.getDrawable(ctx, icon2)

        // 定义状态选择器
        val iconDrawable = StateListDrawable()
        iconDrawable.addState(
            intArrayOf(android.R.attr.state_pressed),
            iconDrawable2
        ) // pressed
        iconDrawable.addState(StateSet.WILD_CARD, iconDrawable1) // normal
        btn.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
    }


    /////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////

    override fun getContentView(inflater: LayoutInflater, root: ViewGroup?, state: Bundle?): View {
        // Passing false for attachToRoot leaves attaching the view to the fragment machinery.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.app_frag012, root, false)
        mDataBinding.lifecycleOwner = this
        return mDataBinding.root
    }

    override fun initUi() {
        // Stops the location helper on destroy. Touching the lazy property here creates the helper
        // if the location branch never ran.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                mLocationHelper.stop() // 停止定位
            }
        })

        initMap()
        val ctx = requireContext()
        mDataBinding.v2.apply {
            setTextColor(getTextColor())
            initClickStyle(this, R.mipmap.ic_166, R.mipmap.ic_167)
            setOnClickListener { onClick1() }
        }

        mDataBinding.v3.visibility = View.GONE

        mDataBinding.v4.visibility = View.GONE

        // v5 starts grey and disabled with its own icon. onClick4 enables and restyles it once a
        // point exists.
        mDataBinding.v5.apply {
            background = getBgDrawable()
            setTextColor(ContextCompat.getColor(ctx, R.color.color_B9BABF))
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(ctx, R.mipmap.ic_186), null, null, null
            )
            setOnClickListener { onClick3() }
            isEnabled = false
        }

        mDataBinding.v6.visibility = View.GONE
        mDataBinding.v7.visibility = View.GONE
    }

    override fun initViewModel(application: Application) {
        // The ViewModel is taken from the host activity's store, so it is the same instance the
        // activity sees. If no activity is attached, the base class creates its own.
        val vm = activity?.viewModelStore?.run {
            val vmp = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            vmp.get(SuptDevAty02.ViewModel::class.java)
        }
        if (vm != null) {
            viewModel = vm
        } else {
            super.initViewModel(application)
        }
    }
}
