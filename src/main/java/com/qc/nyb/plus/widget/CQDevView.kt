/*
 * Shows one station device's readings as a column of text rows above a map marker placed at the
 * device's coordinates. The view is its own LifecycleOwner. Attaching it to a window sets the
 * state to CREATED, finds a ViewModel through the view tree and observes mResp1. Window visibility
 * then moves it to RESUMED or back, and detaching destroys it. refresh(sn) loads data through
 * IModule2, and the posted result reaches refreshMsgView, which rebuilds the rows and moves the
 * marker.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import com.qc.nyb.plus.data.AxisData
import com.qc.nyb.plus.interfaces.ICustomDevice
import com.qc.nyb.plus.map.MarkerBusController
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppWidgetDevCqBinding
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

/**
 * 重庆测站设备的信息与地图视图
 */
class CQDevView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr), LifecycleOwner, ICustomDevice {
    var mSn: String? = null

    companion object {
        /**
         * Case-sensitive prefix match on the serial number only; any sn starting with this exact
         * prefix counts.
         */
        fun isCQDev(sn: String): Boolean {
            return sn.startsWith("QC000900010601")
        }

        /**
         * Only data is set on the new response. x labels are reused as-is, and null y values
         * become 0f, so yAxis [1.5, null] gives [1.5, 0.0]. A null data gives a response with no
         * data, and a null yAxis gives an empty y list.
         */
        fun change(it: BaseResp<Data.Chart.Data_2>): BaseResp<AxisData> {
            val data = it.data
            val resp = BaseResp<AxisData>()
            data?.let { r ->
                val data1 = AxisData()
                data1.x = r.xAxis
                val list = arrayListOf<Float>()
                r.yAxis?.forEach { f ->
                    list.add(f ?: 0f)
                }
                data1.y = list
                resp.data = data1
            }
            return resp
        }
    }

    class Data {
        class Chart {
            var chongqingE1: Data_2? = null
            var chongqingE2: Data_2? = null
            var chongqingE3: Data_2? = null
            var chongqingE13: Data_2? = null

            class Data_2 {
                var xAxis: MutableList<String>? = null
                var yAxis: MutableList<Float>? = null
            }
        }

        /**
         * Every field arrives as a string; latitude and longitude are parsed to Double only in
         * refreshMsgView.
         */
        class Msg {
            var chongqingE1: String? = null
            var chongqingE2: String? = null
            var chongqingE3: String? = null
            var chongqingE13: String? = null
            var longitude: String? = null
            var latitude: String? = null
            var address: String? = null
            var installImage: String? = null
            var chargPerson: String? = null
        }
    }

    /**
     * This registry is both the lifecycle handed to the map controller and the owner used by
     * observe, so its state decides when results reach refreshMsgView.
     */
    private val mLifecycleRegistry by lazy { LifecycleRegistry(this) }
    private val mMapViewController by lazy { MarkerBusController() }
    /**
     * attachToParent is true, so the layout's children join this view during construction, before
     * init runs.
     */
    private val mBinding = AppWidgetDevCqBinding.inflate(LayoutInflater.from(context), this, true)
    private var mVm: Vm? = null

    init {
        orientation = VERTICAL
        mBinding.msgLayout.apply {
            // The drawable has no fill set, so it acts only as vertical spacing of height x8
            // before the first row and between rows.
            dividerDrawable = GradientDrawable().apply {
                setSize(1, context.resources.getDimensionPixelOffset(R.dimen.x8))
            }
            showDividers = SHOW_DIVIDER_MIDDLE or SHOW_DIVIDER_BEGINNING
        }
        // init may return null; then no map is added, but refreshMarker is still called on the
        // controller later.
        mMapViewController.init(context, mLifecycleRegistry)?.let {
            mBinding.mapLayout.addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelOffset(R.dimen.x200)))
        }
    }

    /**
     * The ViewModel is kept in the ViewModelStore found from the view tree, so it outlives this
     * view's detach and reattach under the same owner.
     */
    class Vm : BasicVm() {
        private val iModule2 by lazy { getModule(IModule2::class.java) }
        val mResp1 by lazy { EventLiveData<ValueResp<Data.Msg>>() }
        fun refresh(sn: String) {
            // postValue lets the module callback run on any thread; success carries true, errors
            // carry null data, false and the ErrorResp.
            val handleSuccess: (BaseResp<Data.Msg>) -> Unit = { t ->
                mResp1.postValue(ValueResp(t.data, true))
            }
            val handleError: ((ErrorResp) -> Unit)? = {
                mResp1.postValue(ValueResp(null, false, it))
            }
            iModule2.getCQDevMsg(sn).enqueue(object : ModuleCallbackX<BaseResp<Data.Msg>> {
                override fun onSuccess(t: BaseResp<Data.Msg>) {
                    // A successful call with null data is turned into an error with code 499, so
                    // observers never get a success flag with null data.
                    if (t.data != null) {
                        handleSuccess(t)
                    } else {
                        handleError?.invoke(ErrorResp(499, null, "请求成功但返回数据为null"))
                    }
                }

                override fun onError(status: Int, message: String) {
                    // 登录超时由全局处理，这里不再回调
                    if (isLoginTimeout(status)) {
                        return
                    }
                    handleError?.invoke(ErrorResp(status, mPromptMsg = message))
                }

                override fun onComplete() {
                }
            })
        }
    }

    /**
     * Each row gets a new view; the size is in raw pixels from dimension s14, so it is not scaled
     * again as sp.
     */
    fun getTextView(): AppCompatTextView {
        return AppCompatTextView(context).apply {
            setTextColor(Color.parseColor("#333333"))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.s14))
        }
    }

    /**
     * This also runs for error results, where mResp is null: all five rows then show only their
     * labels, and the marker is not moved. For example, chongqingE13 "12.5" gives a row ending in
     * "12.5 ℃", while an empty value leaves just the label.
     */
    fun refreshMsgView(resp: ValueResp<Data.Msg>) {
        val mResp = resp.mResp
        val list = listOf(
                String.format("施肥压-V：%s", if (mResp?.chongqingE1.isNullOrEmpty()) "" else "${mResp?.chongqingE1} V"),
                String.format("室外温度：%s", if (mResp?.chongqingE13.isNullOrEmpty()) "" else "${mResp?.chongqingE13} ℃"),
                String.format("管道温度：%s", if (mResp?.chongqingE2.isNullOrEmpty()) "" else "${mResp?.chongqingE2} ℃"),
                String.format("照度：%s", if (mResp?.chongqingE3.isNullOrEmpty()) "" else "${mResp?.chongqingE3} Lux"),
                String.format("地址：%s", if (mResp?.address.isNullOrEmpty()) "" else mResp?.address)
        )
        // Old rows are removed first, so repeated results replace the list instead of appending to
        // it.
        mBinding.msgLayout.removeAllViews()
        list.forEach {
            getTextView().apply {
                text = it
            }.also { g ->
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).also { params ->
                    mBinding.msgLayout.addView(g, params)
                }
            }
        }
        var latitude = 0.0
        var longitude = 0.0
        // Both parses share one try. If latitude parses and longitude throws, latitude keeps its
        // value but longitude stays 0.0, so the check below skips the marker.
        try {
            latitude = mResp?.latitude?.toDouble() ?: 0.0
            longitude = mResp?.longitude?.toDouble() ?: 0.0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Zero counts as missing, so a point exactly on the equator or prime meridian is never
        // shown.
        if (latitude != 0.0 && longitude != 0.0) {
            mMapViewController.refreshMarker(latitude, longitude)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mLifecycleRegistry.currentState = Lifecycle.State.CREATED
        // With no ViewModelStoreOwner in the tree, mVm stays null and refresh does nothing.
        mVm = ViewTreeViewModelStoreOwner.get(this)?.run {
            ViewModelProvider(this).get(Vm::class.java).also {
                // Because this view is the observer's owner, updates arrive only while the
                // registry is at least STARTED, which only happens after a VISIBLE window event.
                it.mResp1.observe(this@CQDevView, {
                    refreshMsgView(it)
                })
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // DESTROYED removes the LiveData observer bound to this view.
        mLifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        val lifecycleRegistry = mLifecycleRegistry
        // Each branch sends its events in lifecycle order, reaching RESUMED or falling back to
        // CREATED; other visibility values are ignored.
        when (visibility) {
            View.VISIBLE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
            View.INVISIBLE, View.GONE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }

    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry
    }

    /**
     * This is a no-op until onAttachedToWindow has found a ViewModel.
     */
    override fun refresh(sn: String) {
        mVm?.refresh(sn)
    }
}
