/*
 * Shows one valve device as a compound view with left and right toggle buttons, a middle
 * fine-tuning button, status lines and a map marker, all fed by the nested Vm. Vm sends a control
 * request, then chains a message request, and posts results into three EventLiveData streams that
 * the view observes once it is attached. Taps switch the buttons at once and enqueue an addTask
 * call, whose outcome comes back as a toast. The view is its own LifecycleOwner, driven by attach,
 * detach and window visibility, and it hands that lifecycle to the observers and to the map
 * controller.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import com.google.gson.annotations.SerializedName
import com.qc.nyb.plus.data.AxisData
import com.qc.nyb.plus.interfaces.ICustomDevice
import com.qc.nyb.plus.map.MarkerBusController
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppWidgetDevFmBinding
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.valid
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view_model.BasicVm
import com.qc.support.widget.toast.ToastUtils

class FMDevView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), LifecycleOwner, ICustomDevice {

    /**
     * Backs getLifecycle. Its state is moved only by onAttachedToWindow, onWindowVisibilityChanged
     * and onDetachedFromWindow, and init hands it to the map controller before any of those run.
     */
    private val mLifecycleRegistry: LifecycleRegistry by lazy { LifecycleRegistry(this) }

    private val mMapViewController: MarkerBusController by lazy { MarkerBusController() }

    private val mBinding: AppWidgetDevFmBinding

    /**
     * The serial is passed through valid() to every addTask call. It is public and set from
     * outside; the view itself never assigns it.
     */
    var mSn: String? = null

    /**
     * Valve type from the last control response. Only "L" and "T" make the side buttons react; any
     * other value, including null, leaves both clicks doing nothing.
     */
    private var mType: String? = null

    /**
     * Tracks the left button's drawn state. It is written by setLeftUi and by the reset in
     * refreshControlView, and the click handlers read it to choose the next position.
     */
    private var isLeftOn = false

    /**
     * Same role as isLeftOn for the right button, written by setRightUi.
     */
    private var isRightOn = false

    /**
     * True when the last L response reported position 180. It picks which direction label the
     * fine-tuning dialog shows.
     */
    internal var isPressDown = false

    /**
     * Null until onAttachedToWindow finds a ViewModelStoreOwner, so taps and refresh calls before
     * that have no effect.
     */
    private var mVm: Vm? = null

    companion object {
        /**
         * Any sn that starts with this fixed prefix counts as this device kind.
         */
        fun isFMDev(sn: String) = sn.startsWith("QC000600100901")
        /**
         * Converts one chart series into AxisData. A null data leaves the result's data unset.
         * Null y entries, which Gson can produce despite the Float type, become 0, so yAxis [1.5,
         * null] gives y [1.5, 0.0], and a null yAxis gives an empty y list.
         */
        fun change(it: BaseResp<Data.Chart.Data_2>): BaseResp<AxisData> {
            val data = it.data
            val resp = BaseResp<AxisData>()
            if (data != null) {
                val data1 = AxisData()
                data1.x = data.xAxis
                val list = arrayListOf<Float>()
                data.yAxis?.forEach { list.add(it ?: 0.0F) }
                data1.y = list
                resp.data = data1
            }
            return resp
        }
    }

    init {
        // Inflated with attachToParent true, so the binding's views become children of this
        // LinearLayoutCompat.
        mBinding = AppWidgetDevFmBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
        mBinding.fmTvLeft.background = GradientDrawable().apply {
            cornerRadius = 100.0F
            setColor(Color.WHITE)
        }
        // Starts both side buttons in the off style, so isLeftOn and isRightOn match what is drawn
        // before any response arrives.
        setLeftUi(false)
        mBinding.fmControlLeft.setOnClickListener { onLeftClick() }
        mBinding.fmTvRight.background = GradientDrawable().apply {
            cornerRadius = 100.0F
            setColor(Color.WHITE)
        }
        setRightUi(false)
        mBinding.fmControlRight.setOnClickListener { onRightClick() }
        mBinding.fmControlMiddle.background = GradientDrawable().apply {
            cornerRadius = 100.0F
            setColor(Color.parseColor("#02AA48"))
        }
        mBinding.fmControlMiddle.setOnClickListener {
            // A new dialog and seek bar are built on each tap, so no slider value carries over
            // between taps.
            val dialogView = LayoutInflater.from(context).inflate(R.layout.app_dialog012, null)
            val builder = AlertDialog.Builder(context).apply {
                setView(dialogView)
            }
            val dialog = builder.create()
            val seekBar = dialogView.findViewById<SeekBar>(R.id.seek_bar)
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // The label prefix follows isPressDown as it stands at each change: the
                    // pressure-decrease text when true, the pressure-increase text otherwise.
                    dialogView.findViewById<AppCompatTextView>(R.id.tv_progress)?.text = String.format("%s%s", if (isPressDown) { "降压：" } else { "升压：" },  progress.toString())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }
            })
            dialogView.findViewById<AppCompatTextView>(R.id.tv_progress)?.text = String.format("%s%s", if (isPressDown) { "降压：" } else { "升压：" },  "0")
            dialogView.findViewById<View>(R.id.bn_save)?.setOnClickListener {
                dialog.dismiss()
                // A progress of 0 just closes the dialog and sends nothing. Otherwise control
                // model 2 carries the slider value as fineTuningAngle.
                if (seekBar.progress > 0) {
                    mVm?.addTask(mSn.valid(), 2, fineTuningAngle = seekBar.progress)
                }
            }
            dialog.show()
        }
        // The divider is a drawable with no fill and a height of x8. It spaces the status lines,
        // including one gap before the first line.
        mBinding.msgLayout.dividerDrawable = GradientDrawable().apply {
            setSize(1, context.resources.getDimensionPixelOffset(R.dimen.x8))
        }
        mBinding.msgLayout.showDividers = SHOW_DIVIDER_BEGINNING or SHOW_DIVIDER_MIDDLE
        // The map view is added only when init returns one.
        mMapViewController.init(context, mLifecycleRegistry)?.let {
            mBinding.mapLayout.addView(it, LayoutParams(
                LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelOffset(R.dimen.x200)
            ))
        }
    }

    /**
     * For L the two sides exclude each other: turning left on sends 180 and switches right off,
     * and turning it off sends 360. For T the sides combine: with right on, turning left on sends
     * 180 and turning it off sends 90. The buttons switch before the request returns, and the
     * result appears only as a toast.
     */
    private fun onLeftClick() {
        if (mType == "L") {
            if (isLeftOn) {
                setLeftUi(false)
                mVm?.addTask(mSn.valid(), 1, 360)
            } else {
                setLeftUi(true)
                setRightUi(false)
                mVm?.addTask(mSn.valid(), 1, 180)
            }
        } else if (mType == "T") {
            if (isLeftOn) {
                setLeftUi(false)
                mVm?.addTask(mSn.valid(), 1, if (isRightOn) 90 else 360)
            } else {
                setLeftUi(true)
                mVm?.addTask(mSn.valid(), 1, if (isRightOn) 180 else 270)
            }
        }
    }

    /**
     * Counterpart of onLeftClick. For L, turning right on sends 90 and clears left. For T with
     * left on, turning right on sends 180 and turning it off sends 270. These values are the
     * positions that refreshControlView maps back to button states.
     */
    private fun onRightClick() {
        if (mType == "L") {
            if (isRightOn) {
                setRightUi(false)
                mVm?.addTask(mSn.valid(), 1, 360)
            } else {
                setLeftUi(false)
                setRightUi(true)
                mVm?.addTask(mSn.valid(), 1, 90)
            }
        } else if (mType == "T") {
            if (isRightOn) {
                setRightUi(false)
                mVm?.addTask(mSn.valid(), 1, if (isLeftOn) 270 else 360)
            } else {
                setRightUi(true)
                mVm?.addTask(mSn.valid(), 1, if (isLeftOn) 180 else 90)
            }
        }
    }

    /**
     * On style: green rounded background and white icon. setOffUi uses a light grey background and
     * a grey icon.
     */
    private fun setOnUi(view1: View, view2: ImageView) {
        view1.background = GradientDrawable().apply {
            cornerRadius = 100.0F
            setColor(Color.parseColor("#02AA48"))
        }
        view2.drawable?.setTint(Color.WHITE)
    }

    private fun setOffUi(view1: View, view2: ImageView) {
        view1.background = GradientDrawable().apply {
            cornerRadius = 100.0F
            setColor(Color.parseColor("#F8F8F8"))
        }
        view2.drawable?.setTint(Color.parseColor("#BFBFBF"))
    }

    /**
     * Keeps isLeftOn and the drawn style in step, which the click handlers rely on.
     */
    private fun setLeftUi(on: Boolean) {
        isLeftOn = on
        if (on) {
            setOnUi(mBinding.fmControlLeft, mBinding.fmControlIvLeft)
        } else {
            setOffUi(mBinding.fmControlLeft, mBinding.fmControlIvLeft)
        }
    }

    private fun setRightUi(on: Boolean) {
        isRightOn = on
        if (on) {
            setOnUi(mBinding.fmControlRight, mBinding.fmControlIvRight)
        } else {
            setOffUi(mBinding.fmControlRight, mBinding.fmControlIvRight)
        }
    }

    /**
     * Resets both flags, stores the type and redraws the buttons from ballPosition. For L, 360
     * means none, 180 left and 90 right; for T, 360 means none, 270 left, 180 both and 90 right. A
     * failed response has a null mResp, which clears mType, so both buttons stop reacting.
     */
    fun refreshControlView(resp: ValueResp<Data.Control>) {
        val mResp = resp.mResp
        isLeftOn = false
        isRightOn = false
        mType = mResp?.famenType
        if (mResp?.famenType == "L") {
            when (mResp.ballPosition) {
                "360" -> {
                    setLeftUi(false)
                    setRightUi(false)
                }
                "180" -> {
                    setLeftUi(true)
                    setRightUi(false)
                }
                "90" -> {
                    setLeftUi(false)
                    setRightUi(true)
                }
            }
        } else if (mResp?.famenType == "T") {
            when (mResp.ballPosition) {
                "360" -> {
                    setLeftUi(false)
                    setRightUi(false)
                }
                "270" -> {
                    setLeftUi(true)
                    setRightUi(false)
                }
                "180" -> {
                    setLeftUi(true)
                    setRightUi(true)
                }
                "90" -> {
                    setLeftUi(false)
                    setRightUi(true)
                }
            }
        }
        // The middle button is hidden unless the type is L and the position is not 360. For
        // example, L at 180 shows it with isPressDown true, and L at 90 shows it with isPressDown
        // false.
        mBinding.fmControlMiddle.visibility = GONE
        if ("L" == mResp?.famenType && "360" != mResp.ballPosition) {
            mBinding.fmControlMiddle.visibility = VISIBLE
            isPressDown = "180" == mResp.ballPosition
        }
        // Resets the status lines to bare labels plus the new type until the message response
        // chained by Vm.refresh arrives.
        refreshMsgView(ValueResp())
    }
    fun getTextView(): AppCompatTextView {
        return AppCompatTextView(context).apply {
            setTextColor(Color.parseColor("#333333"))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.s14))
        }
    }

    /**
     * Rebuilds all six status lines from scratch. An empty or null field leaves just its label,
     * and the type line reads mType from the control response rather than from the message.
     */
    fun refreshMsgView(resp: ValueResp<Data.Msg>) {
        val mResp = resp.mResp
        val strings = arrayListOf(
            "阀门开度：${if (mResp?.ballPosition.isNullOrEmpty()) "" else "${mResp?.ballPosition} °"}",
            "温度：${if (mResp?.mainBoardTemperature.isNullOrEmpty()) "" else "${mResp?.mainBoardTemperature} ℃"}",
            "左压：${if (mResp?.leftPressure.isNullOrEmpty()) "" else "${mResp?.leftPressure} Pa"}",
            "右压：${if (mResp?.rightPressure.isNullOrEmpty()) "" else "${mResp?.rightPressure} Pa"}",
            "类型：${mType.valid()}",
            "地址：${if (mResp?.address.isNullOrEmpty()) "" else "${mResp?.address}"}"
        )
        mBinding.msgLayout.removeAllViews()
        strings.forEach {
            val textView = getTextView()
            textView.text = it
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            mBinding.msgLayout.addView(textView, params)
        }
        // Coordinates stay 0.0 when missing or unparsable, and the marker moves only when both are
        // non-zero. Example: latitude "30.5" with longitude "" parses the latitude and then throws
        // on the longitude, so longitude stays 0.0 and the marker is not moved.
        var latitude = 0.0
        var longitude = 0.0
        try {
            latitude = mResp?.latitude?.toDouble() ?: 0.0
            longitude = mResp?.longitude?.toDouble() ?: 0.0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (latitude != 0.0 && longitude != 0.0) {
            mMapViewController.refreshMarker(latitude, longitude)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attach only reaches CREATED; STARTED and RESUMED come from onWindowVisibilityChanged.
        mLifecycleRegistry.currentState = Lifecycle.State.CREATED
        // The Vm comes from the nearest ViewModelStoreOwner in the view tree, so views under the
        // same owner share one Vm and its streams.
        val viewModelStoreOwner = ViewTreeViewModelStoreOwner.get(this)
        mVm = viewModelStoreOwner?.let { ViewModelProvider(it).get(Vm::class.java) }
        // The observers are bound to this view's own lifecycle. Control results redraw the
        // buttons, message results redraw the status lines and map, and task results become a
        // toast, with SimpleResp's error text on failure.
        mVm?.mFMDevResp1?.observe(this) { refreshControlView(it) }
        mVm?.mFMDevResp2?.observe(this) { refreshMsgView(it) }
        mVm?.mFMDevResp3?.observe(this) {
            val context = context
            if (it.mSuccess) {
                ToastUtils.show(context, "操作成功")
            } else {
                ToastUtils.show(context, it.getErrorMsg(context))
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // DESTROYED is set directly on detach rather than stepping through the pause and stop
        // events.
        mLifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * VISIBLE raises the lifecycle to RESUMED, while INVISIBLE and GONE both step it back down to
     * CREATED.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            View.VISIBLE -> {
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }

            View.INVISIBLE -> {
                // 必须先onPause,再onStop
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }

            View.GONE -> {
                // 必须先onPause,再onStop
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }

    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry
    }

    override fun refresh(sn: String) {
        // Does nothing until the view is attached, because mVm is null before that.
        mVm?.refresh(sn)
    }

    /**
     * Holds the requests and three result streams. Each callback here is built without a loading
     * indicator and with login-timeout suppression, so a timed-out session posts nothing.
     */
    class Vm : BasicVm() {

        private val iModule2: IModule2 by lazy { getModule(IModule2::class.java) }

        val mFMDevResp1: EventLiveData<ValueResp<Data.Control>> by lazy {
            EventLiveData<ValueResp<Data.Control>>()
        }

        val mFMDevResp2: EventLiveData<ValueResp<Data.Msg>> by lazy {
            EventLiveData<ValueResp<Data.Msg>>()
        }

        val mFMDevResp3: EventLiveData<SimpleResp> by lazy {
            EventLiveData<SimpleResp>()
        }

        /**
         * Loads the control state, posts it to mFMDevResp1, then chains refreshMsg on both
         * outcomes: with the response's famenType on success and with null on error. A
         * login-timeout error skips both the post and the chained request.
         */
        fun refresh(sn: String) {
            val fmControl = iModule2.getFMControl(sn)
            fmControl.enqueue(ControlRespCallback(
                withLoading = false,
                viewModel = null,
                onSuccessAction = {
                    mFMDevResp1.postValue(ValueResp(it.data, true))
                    refreshMsg(sn, it.data?.famenType)
                },
                onErrorAction = {
                    mFMDevResp1.postValue(ValueResp(null, false, it))
                    refreshMsg(sn, null)
                },
                withLoginTimeout = true,
                onCompleteAction = null
            ))
        }
        /**
         * Stamps the message with the type handed in from refresh before posting it to
         * mFMDevResp2.
         */
        fun refreshMsg(sn: String, type: String? = null) {
            val fmDevMsg = iModule2.getFMDevMsg(sn)
            fmDevMsg.enqueue(MsgRespCallback(
                withLoading = false,
                viewModel = null,
                onSuccessAction = { resp ->
                    resp.data?.let {
                        it.type = type
                    }
                    mFMDevResp2.postValue(ValueResp(resp.data, true))
                },
                onErrorAction = {
                    mFMDevResp2.postValue(ValueResp(null, false, it))
                },
                withLoginTimeout = true,
                onCompleteAction = null
            ))
        }

        /**
         * The view sends ctrModel 1 with a position in famenNo and ctrModel 2 with a
         * fineTuningAngle. Success and failure both land in mFMDevResp3 as a SimpleResp.
         */
        fun addTask(sn: String, ctrModel: Int, famenNo: Int? = null, fineTuningAngle: Int? = null) {
            iModule2.doFMDevAddTask(sn, ctrModel, famenNo, fineTuningAngle).enqueue(TaskRespCallback(
                withLoading = false,
                viewModel = null,
                onSuccessAction = {
                    mFMDevResp3.postValue(SimpleResp(true))
                },
                onErrorAction = {
                    mFMDevResp3.postValue(SimpleResp(false, it))
                },
                withLoginTimeout = true,
                onCompleteAction = null
            ))
        }
    }

    /**
     * Response models filled by Gson. Every field is nullable, and positions and readings arrive
     * as strings.
     */
    class Data {

        class Control {
            /**
             * 阀门类型：L 或 T
             */
            var famenType: String? = null

            /**
             * 阀门开度：90、180、270 或 360
             */
            var ballPosition: String? = null
        }

        class Msg {

            /**
             * Set by Vm.refreshMsg; refreshMsgView does not read it.
             */
            var type: String? = null

            var ballPosition: String? = null

            var leftPressure: String? = null

            var rightPressure: String? = null

            var mainBoardTemperature: String? = null

            var address: String? = null

            var latitude: String? = null

            var longitude: String? = null

            var chargPerson: String? = null

            var installImage: String? = null
        }

        class Chart {
            /**
             * SerializedName maps each JSON series key onto data1 to data4, each holding x labels
             * and y values for change.
             */
            @SerializedName("ballPosition")
            var data1: Data_2? = null

            @SerializedName("mainBoardTemperature")
            var data2: Data_2? = null

            @SerializedName("leftPressure")
            var data3: Data_2? = null

            @SerializedName("rightPressure")
            var data4: Data_2? = null

            class Data_2 {
                var xAxis: List<String>? = null

                var yAxis: List<Float>? = null

            }
        }
    }
}
