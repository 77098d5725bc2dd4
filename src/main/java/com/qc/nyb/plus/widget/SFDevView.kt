/*
 * Shows one device as a vertical panel of eight switches, a list of reading lines and a map
 * marker, and acts as its own LifecycleOwner. Attach, detach and window visibility drive that
 * lifecycle, so the LiveData observers on the shared Vm only deliver while the view is visible.
 * Data flows from refresh(sn) to Vm, which fetches control and message data and posts them to
 * mResp1 and mResp2; the observers then redraw the switches and the reading lines. Toggling a
 * switch sends a command string through Vm.addTask, and the result arrives on mResp3 as a toast.
 * Until the view is attached and finds a ViewModelStoreOwner, mVm stays null, so refreshes and
 * toggles send nothing.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.qc.nyb.plus.data.AxisData
import com.qc.nyb.plus.interfaces.ICustomDevice
import com.qc.nyb.plus.map.MarkerBusController
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppWidgetDevSfBinding
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.observeResp
import com.qc.support.ext.valid
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view_model.BasicVm
import com.qc.support.widget.toast.ToastUtils

/**
 * 水肥一体设备
 */
class SFDevView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), LifecycleOwner, ICustomDevice {

    companion object {
        /**
         * Copies x labels and y values into a fresh BaseResp; only data is carried over. A null y
         * entry becomes 0f, e.g. yAxis [1.5, null, 3] gives y [1.5, 0.0, 3.0]. A null input data
         * leaves the output's data null.
         */
        fun change(it: BaseResp<Data.Chart.ChartData>): BaseResp<AxisData> {
            val mIn = it.data
            val mOut = BaseResp<AxisData>()
            if (mIn != null) {
                val out = AxisData()
                out.x = mIn.xAxis
                val list = ArrayList<Float>()
                val yAxis = mIn.yAxis
                // A null yAxis still yields an empty y list while x is copied as is.
                if (yAxis != null) {
                    for (item in yAxis) {
                        list.add(item ?: 0f)
                    }
                }
                out.y = list
                mOut.data = out
            }
            return mOut
        }

        /**
         * Recognises the device by an exact, case-sensitive prefix of its serial.
         */
        fun isSFDev(sn: String): Boolean {
            return sn.startsWith("QC000600120601")
        }
    }

    private val mBinding: AppWidgetDevSfBinding
    private var mVm: Vm? = null
    /**
     * Owned by this view and advanced by attach/detach and visibility. The map controller and
     * every observer in onAttachedToWindow use it.
     */
    private val mLifecycleRegistry = LifecycleRegistry(this)
    private val mMapViewController = MarkerBusController()
    /**
     * Used only when sending switch commands; refresh(sn) does not assign it, so callers must set
     * it themselves.
     */
    var mSn: String? = null
    /**
     * Set while refreshControlView writes switch states, so the check listeners don't echo those
     * changes back as commands.
     */
    private var mUpdatingSwitches = false
    /**
     * Entry i holds the open/close command strings for the i-th switch in the list built in init.
     * Its order must match that list and the field mapping in refreshControlView.
     */
    private val mOptList by lazy {
        return@lazy arrayListOf(
            Data.Option("15_1", "15_0"),
            Data.Option("14_1", "14_0"),
            Data.Option("13_1", "13_0"),
            Data.Option("0_1", "0_0"),
            Data.Option("2_1", "2_0"),
            Data.Option("4_1", "4_0"),
            Data.Option("9_1", "9_0"),
            Data.Option("8_1", "8_0")
        )
    }

    init {
        orientation = VERTICAL
        // attachToRoot is true, so the inflated views become direct children of this layout.
        mBinding = AppWidgetDevSfBinding.inflate(LayoutInflater.from(context), this, true)
        // switch
        run {
            val list = arrayListOf(
                mBinding.switch1,
                mBinding.switch2,
                mBinding.switch3,
                mBinding.switch4,
                mBinding.switch5,
                mBinding.switch6,
                mBinding.switch7,
                mBinding.switch8
            )
            for (switch in list) {
                // Finds the toggled switch's position by view id and picks that Option's command.
                // For example, checking switch3 gives index 2, which sends mOptList[2].open;
                // unchecking it sends .close.
                switch.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (mUpdatingSwitches) return@setOnCheckedChangeListener
                    val id = buttonView.id
                    val index = list.indexOfFirst {
                        it.id == id
                    }
                    // The bounds check keeps a switch without a matching Option from indexing past
                    // mOptList.
                    if (index != -1 && index >= 0 && index < mOptList.size) {
                        val m = mOptList[index]
                        val commCmdParams = if (isChecked) {
                            m.open
                        } else {
                            m.close
                        }
                        // When mVm is still null (not attached), the switch flips visually but no
                        // command is sent.
                        mVm?.addTask(
                            mSn.valid(),
                            commCmdParams
                        )
                    }
                }
            }
        }
        // 其它
        run {
            // A 1-pixel-wide, uncoloured drawable that is x8 tall, used as vertical spacing before
            // and between the reading lines.
            mBinding.msgLayout.setDividerDrawable(GradientDrawable().apply {
                setSize(1, context.resources.getDimensionPixelOffset(R.dimen.x8))
            })
            mBinding.msgLayout.showDividers = LinearLayoutCompat.SHOW_DIVIDER_MIDDLE or LinearLayoutCompat.SHOW_DIVIDER_BEGINNING
            // The map controller gets this view's lifecycle. If it returns no container, no map is
            // shown, but refreshMarker is still called later.
            val container = mMapViewController.init(context, mLifecycleRegistry)
            if (null != container) {
                mBinding.mapLayout.addView(
                    container, LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        context.resources.getDimensionPixelOffset(R.dimen.x200)
                    )
                )
            }
        }
    }

    /**
     * A switch is checked only when its flag equals "1". Null data, for example after a failed
     * request, or any other value unchecks it.
     */
    fun refreshControlView(resp: ValueResp<Data.Control>) {
        val data = resp.mResp?.currentData
        mUpdatingSwitches = true
        mBinding.switch1.isChecked = "1" == data?.j16
        mBinding.switch2.isChecked = "1" == data?.j15
        mBinding.switch3.isChecked = "1" == data?.j14
        mBinding.switch4.isChecked = "1" == data?.j1
        mBinding.switch5.isChecked = "1" == data?.j3
        mBinding.switch6.isChecked = "1" == data?.j5
        mBinding.switch7.isChecked = "1" == data?.j10
        mBinding.switch8.isChecked = "1" == data?.j9
        // Reset right after the writes. Listeners fire synchronously on isChecked changes, so the
        // guard covers them all.
        mUpdatingSwitches = false
    }

    /**
     * Creates a fresh line view with the size taken in pixels from the dimension resource, so it
     * is not scaled a second time.
     */
    fun getTextView(): AppCompatTextView {
        val textView = AppCompatTextView(context)
        textView.setTextColor(Color.parseColor("#333333"))
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textView.context.resources.getDimension(R.dimen.s14)
        )
        return textView
    }

    /**
     * Builds seven label lines. A null or empty value leaves only the label, and otherwise the
     * unit is appended, e.g. shuifeiE1 = "120" gives "施肥压力：120 KPa".
     */
    fun refreshMsgView(resp: ValueResp<Data.Msg>) {
        val data = resp.mResp

        val list = listOf(
            String.format(
                "施肥压力：%s",
                run {
                    return@run when (val value = data?.shuifeiE1) {
                        null -> ""
                        else -> if (value.isEmpty()) {
                            ""
                        } else {
                            "$value KPa"
                        }
                    }
                }
            ),
            String.format(
                "注肥流量：%s",
                run {
                    return@run when (val value = data?.shuifeiE2) {
                        null -> ""
                        else -> if (value.isEmpty()) {
                            ""
                        } else {
                            "$value L/min"
                        }
                    }
                }
            ),
            String.format(
                "流量：%s",
                run {
                    return@run when (val value = data?.shuifeiE3) {
                        null -> ""
                        else -> if (value.isEmpty()) {
                            ""
                        } else {
                            "$value L/min"
                        }
                    }
                }
            ),
            String.format(
                "主管道压力：%s",
                run {
                    return@run when (val value = data?.shuifeiE6) {
                        null -> ""
                        else -> if (value.isEmpty()) {
                            ""
                        } else {
                            "$value KPa"
                        }
                    }
                }
            ),
            String.format(
                "PH值：%s",
                run {
                    return@run when (val value = data?.shuifeiE7) {
                        null -> ""
                        else -> if (value.isEmpty()) {
                            ""
                        } else {
                            "$value"
                        }
                    }
                }
            ),
            String.format(
                "电导率：%s",
                run {
                    return@run when (val value = data?.shuifeiE8) {
                        null -> ""
                        else -> if (value.isEmpty()) {
                            ""
                        } else {
                            "$value us/cm"
                        }
                    }
                }
            ),
            String.format(
                "地址：%s",
                run {
                    return@run when (val value = data?.address) {
                        null -> ""
                        else -> if (value.isEmpty()) {
                            ""
                        } else {
                            "$value"
                        }
                    }
                }
            )
        )
        // Clears the previous lines first, so repeated refreshes replace the list instead of
        // growing it.
        mBinding.msgLayout.removeAllViews()
        list.forEach {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            mBinding.msgLayout.addView(getTextView().apply { text = it }, LayoutParams(-1, -2))
        }

        var latitude = 0.0
        var longitude = 0.0
        // Each parse is separate. If latitude parses and longitude fails, longitude stays 0.0 and
        // the marker update is skipped.
        try {
            latitude = data?.latitude?.toDouble() ?: 0.0
            longitude = data?.longitude?.toDouble() ?: 0.0
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A coordinate of exactly 0.0 counts as missing, so the marker keeps its last position
        // rather than moving to 0,0.
        if (latitude != 0.0 && longitude != 0.0) {
            mMapViewController.refreshMarker(
                latitude,
                longitude
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // CREATED lets the observers below register. They start receiving values once visibility
        // moves the state to STARTED.
        mLifecycleRegistry.currentState = Lifecycle.State.CREATED
        // ViewModelProvider returns one Vm per store owner, so every SFDevView under the same
        // owner shares the same responses.
        mVm = findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it).get(Vm::class.java)
        }
        mVm?.mResp1?.observe(this) {
            refreshControlView(it)
        }
        mVm?.mResp2?.observe(this) {
            refreshMsgView(it)
        }
        // Reports the outcome of each addTask call as a toast, using the error text from the
        // response on failure.
        mVm?.mResp3?.observe(this) {
            val c = context
            if (it.mSuccess) {
                ToastUtils.show(c, "操作成功")
            } else {
                ToastUtils.show(c, it.getErrorMsg(c))
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Moving to DESTROYED removes the observers registered against this owner.
        mLifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * VISIBLE drives the state up to RESUMED; INVISIBLE or GONE drops it back to CREATED, pausing
     * LiveData delivery until the view is shown again.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        mLifecycleRegistry.run {
            when (visibility) {
                View.VISIBLE -> {
                    handleLifecycleEvent(Lifecycle.Event.ON_START)
                    handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                }

                View.INVISIBLE, View.GONE -> {
                    handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                }
                else -> {}
            }
        }
    }

    override fun getLifecycle(): Lifecycle = mLifecycleRegistry

    /**
     * Does nothing before attachment, because mVm is null then.
     */
    override fun refresh(sn: String) {
        mVm?.refresh(sn)
    }

    /**
     * Results are sent with postValue, so the module callbacks may run on any thread.
     */
    internal class Vm : BasicVm() {
        private val iModule2 by lazy { getModule(IModule2::class.java) }
        val mResp1 by lazy { EventLiveData<ValueResp<Data.Control>>() }
        val mResp2 by lazy { EventLiveData<ValueResp<Data.Msg>>() }
        val mResp3 by lazy { EventLiveData<SimpleResp>() }

        /**
         * Issues two separate requests whose results are posted independently. On error a response
         * with null data is posted, which unchecks all switches or blanks the reading values.
         */
        fun refresh(sn: String) {
            iModule2.getSFControl(sn).observeResp(
                onSuccess = {
                    mResp1.postValue(ValueResp(it.data, true))
                },
                onError = {
                    mResp1.postValue(ValueResp(null, false, it))
                }
            )
            iModule2.getSFDevMsg(sn).observeResp(
                onSuccess = {
                    mResp2.postValue(ValueResp(it.data, true))
                },
                onError = {
                    mResp2.postValue(ValueResp(null, false, it))
                }
            )
        }

        /**
         * Sends one command string for the given serial, and the success or failure goes to
         * mResp3.
         */
        fun addTask(sn: String, commCmdParams: String) {
            iModule2.doSFDevAddTask(sn, commCmdParams)
                .observeResp(
                    onSuccess = {
                        mResp3.postValue(SimpleResp(true))
                    },
                    onError = {
                        mResp3.postValue(SimpleResp(false, it))
                    }
                )
        }

    }

    /**
     * 数据
     */
    class Data {

        /**
         * Each j field is a switch flag, and refreshControlView treats only "1" as on.
         */
        class Control {
            class ControlData {
                var j16: String? = null
                var j15: String? = null
                var j14: String? = null
                var j1: String? = null
                var j3: String? = null
                var j5: String? = null
                var j10: String? = null
                var j9: String? = null
            }

            var currentData: ControlData? = null
        }

        /**
         * Holds the command strings sent when a switch is turned on or off.
         */
        internal class Option(var open: String, var close: String)

        /**
         * Readings arrive as strings. latitude and longitude are parsed to Double in
         * refreshMsgView.
         */
        class Msg {
            var shuifeiE1: String? = null
            var shuifeiE2: String? = null
            var shuifeiE3: String? = null
            var shuifeiE6: String? = null
            var shuifeiE7: String? = null
            var shuifeiE8: String? = null
            var address: String? = null
            var chargPerson: String? = null
            var installImage: String? = null
            var latitude: String? = null
            var longitude: String? = null
        }

        /**
         * Each field is one series in the form that change() converts to AxisData.
         */
        class Chart {
            class ChartData {
                var xAxis: List<String>? = null
                var yAxis: List<Float?>? = null
            }

            var shuifeiE1: ChartData? = null
            var shuifeiE2: ChartData? = null
            var shuifeiE3: ChartData? = null
            var shuifeiE6: ChartData? = null
            var shuifeiE7: ChartData? = null
            var shuifeiE8: ChartData? = null
        }

    }
}
