/*
 * A filter-and-chart panel: it lets the user pick a start/end date, a whole month, a thirty-day
 * preset or devices, and reports each choice to onScreenCallback. It then draws the line series
 * the host passes back to refreshChart. initViewAndData binds the views, builds the chart model,
 * puts today's date in both date fields and wires the listeners. The date, month and device
 * pickers are created on first tap and reused. The date text views are the shared state that each
 * picker reads to validate a range, and the host is expected to call refreshElement or showLoading
 * before loading, then either refreshChart or chartError.
 */
package com.qcloud.monitor.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.qcloud.chart.creator.AAChartModel
import com.qcloud.chart.creator.AAChartView
import com.qcloud.chart.creator.AASeriesElement
import com.qcloud.chart.enums.AAChartAlignType
import com.qcloud.chart.options.AAScrollablePlotArea
import com.qcloud.chart.options.AAStyle
import com.qcloud.chart.options.AATitle
import com.qcloud.common.widgets.dialog.OptionDialog
import com.qcloud.monitor.R
import com.qcloud.monitor.beans.DeviceBean
import com.qcloud.monitor.beans.ElementBean
import com.qcloud.monitor.beans.XYListBean
import com.qcloud.monitor.listener.OnScreenCallback
import com.qcloud.monitor.util.ChartUtil
import com.qcloud.qclib.base.BaseLinearLayout
import com.qcloud.qclib.toast.QToast
import com.qcloud.qclib.utils.DateUtil
import com.qcloud.qclib.utils.StringUtil
import com.qcloud.qclib.widget.customview.EmptyLayout
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import java.util.Calendar

class CustomChartView @JvmOverloads constructor(context: Context,
                                          attrs: AttributeSet? = null,
                                          defStyleAttr: Int = 0)
    : BaseLinearLayout(context, attrs, defStyleAttr) {
    private var mStartDatePicker: DatePicker? = null
    private var mEndDatePicker: DatePicker? = null
    private var chartView: AAChartView? = null
    private var tvStartDate: AppCompatTextView? = null
    private var tvEndDate: AppCompatTextView? = null
    private var tvMonth: AppCompatTextView? = null
    private var tvDevice: AppCompatTextView? = null
    private var tvElementName: AppCompatTextView? = null
    private var layoutEmpty: EmptyLayout? = null
    private var mMonthPicker: DatePicker? = null
    private var deviceDialog: OptionDialog? = null
    private var cbThirtyDay: AppCompatCheckBox? = null
    /**
     * Assigned in initClickEvent; resetCheckBox reattaches this same instance, so it must not run
     * before initClickEvent.
     */
    private lateinit var mOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener
    /**
     * Assigned only in initChartView; refreshChart dereferences it, so calling refreshChart before
     * initViewAndData throws UninitializedPropertyAccessException.
     */
    private lateinit var mChartModel: AAChartModel
    /**
     * Set by refreshElement; the unit is later written into the chart title by refreshChart.
     */
    private var elementName = ""
    private var elementUnit = ""
    private val elementGradientColor = ChartUtil.createElementGradientColor()
    /**
     * Handed to the device dialog through bindList and refilled in place by replaceDevice, so the
     * list object itself never changes.
     */
    private val listDevice = mutableListOf<DeviceBean>()

    var onScreenCallback: OnScreenCallback? = null

    override fun getViewId(): Int {
        return R.layout.layout_custom_chart
    }

    override fun initViewAndData() {
        chartView = mView?.findViewById(R.id.chart_view)
        tvStartDate = mView?.findViewById(R.id.tv_start_date)
        tvEndDate = mView?.findViewById(R.id.tv_end_date)
        tvMonth = mView?.findViewById(R.id.tv_month)
        cbThirtyDay = mView?.findViewById(R.id.cb_30_day)
        tvDevice = mView?.findViewById(R.id.tv_other_device)
        tvElementName = mView?.findViewById(R.id.tv_element_name)
        layoutEmpty = mView?.findViewById(R.id.layout_empty_inner)

        // The chart model is created first because later code only updates it; initClickEvent must
        // run after the views are bound, since it attaches listeners to them.
        initChartView()
        initDefValue()
        initClickEvent()

        // Retry only shows the loading state and asks the host to reload; the chart is redrawn
        // when the host answers with refreshChart or chartError.
        layoutEmpty?.setRetryListener {
            layoutEmpty?.showLoading()
            onScreenCallback?.onRefresh()
        }
    }

    private fun initChartView() {
        //创建图表
        mChartModel = ChartUtil.createLineChartModel()
        mChartModel.legendEnabled(false)
        //初始化LineChartView
        chartView?.aa_drawChartWithChartModel(mChartModel)
    }

    private fun initDefValue() {
        // Both fields start at today, so a date picked later has a non-blank counterpart to be
        // compared against.
        val currDate = DateUtil.getCurrTime("yyyy-MM-dd")
        tvStartDate?.text = currDate
        tvEndDate?.text = currDate
    }

    private fun initClickEvent() {
        tvStartDate?.setOnClickListener {
            if (mStartDatePicker == null) {
                initStartDatePicker()
            }
            mStartDatePicker?.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
        tvEndDate?.setOnClickListener {
            if (mEndDatePicker == null) {
                initEndDatePicker()
            }
            mEndDatePicker?.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
        tvMonth?.setOnClickListener {
            if (mMonthPicker == null) {
                initMonthPicker()
            }
            mMonthPicker?.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }

        // Checking locks both date fields, fills a range of the last 30 days and reports code 5.
        // Unchecking unlocks them, resets both to today and reports code 7. The month label is
        // cleared in both cases.
        mOnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            val color = ContextCompat.getColor(mContext, if (isChecked) R.color.colorHint else R.color.colorTitle)
            tvStartDate?.apply {
                isEnabled = !isChecked
                setTextColor(color)
            }
            tvEndDate?.apply {
                isEnabled = !isChecked
                setTextColor(color)
            }

            tvMonth?.text = ""
            val currDate = DateUtil.getCurrTime("yyyy-MM-dd")
            if (isChecked) {
                // If addDay returns null, the start falls back to today and the reported range
                // collapses to a single day.
                val preDate = DateUtil.addDay(currDate, "yyyy-MM-dd", -30) ?: currDate
                tvStartDate?.text = preDate
                tvEndDate?.text = currDate
                onScreenCallback?.onTimeSelect(5, "", preDate, currDate)
            } else {
                tvStartDate?.text = currDate
                tvEndDate?.text = currDate
                onScreenCallback?.onTimeSelect(7, "", currDate, currDate)
            }
        }
        cbThirtyDay?.setOnCheckedChangeListener(mOnCheckedChangeListener)

        tvDevice?.setOnClickListener {
            showDeviceDialog()
        }
    }

    /**
     * The listener is detached while unchecking so that setting isChecked=false does not run
     * mOnCheckedChangeListener. That listener would overwrite the dates just picked and fire an
     * extra onTimeSelect(7, ...).
     */
    private fun resetCheckBox() {
        cbThirtyDay?.setOnCheckedChangeListener(null)
        cbThirtyDay?.isChecked = false
        cbThirtyDay?.setOnCheckedChangeListener(mOnCheckedChangeListener)
        val color = ContextCompat.getColor(mContext, R.color.colorTitle)
        tvStartDate?.apply {
            isEnabled = true
            setTextColor(color)
        }
        tvEndDate?.apply {
            isEnabled = true
            setTextColor(color)
        }
    }

    private fun initStartDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so 1 is added to get the 1–12 month the picker is given.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DATE]
        mStartDatePicker = DatePicker(mContext)
        mStartDatePicker?.apply {
            setFinishText(mContext.getString(R.string.btn_ok))
            setCancelText(mContext.getString(R.string.btn_cancel))
            setTitleText("请选择开始日期")
            // The selectable range runs from 2010-01-01 to Dec 31 of next year. Because the picker
            // is built once, the initial selection stays at the day it was first opened.
            setRangeStart(2010, 1, 1)
            setRangeEnd(year + 1, 12, 31)
            setSelectedItem(year, month, day)
            setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener {
                override fun onDatePicked(year: String, month: String, day: String) {
                    // The picked parts are joined as year-month-day and compared with the end
                    // field's text. A compareTime result of 0 or less means the start is not after
                    // the end, so equal dates are accepted.
                    val startDate = String.format("%s-%s-%s", year, month, day)
                    val endDate = tvEndDate?.text?.toString()?.trim() ?: ""
                    // The end field is blank after a month was picked. The start is stored but
                    // nothing is reported until an end date is picked too.
                    if (StringUtil.isBlank(endDate)) {
                        tvStartDate?.text = startDate
                        tvMonth?.text = ""
                        resetCheckBox()
                    } else {
                        if (DateUtil.compareTime(startDate, endDate) <= 0) {
                            tvStartDate?.text = startDate
                            tvMonth?.text = ""
                            resetCheckBox()
                            onScreenCallback?.onTimeSelect(7, "", startDate, endDate)
                        } else {
                            // Inside apply, this is the picker, so the view's context is reached
                            // through the qualified this.
                            QToast.show(this@CustomChartView.context, "开始日期不能晚于结束日期")
                        }
                    }
                }
            })
        }
    }

    private fun initEndDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DATE]
        mEndDatePicker = DatePicker(mContext)
        mEndDatePicker?.apply {
            setFinishText(mContext.getString(R.string.btn_ok))
            setCancelText(mContext.getString(R.string.btn_cancel))
            setTitleText("请选择结束日期")
            setRangeStart(2010, 1, 1)
            setRangeEnd(year + 1, 12, 31)
            setSelectedItem(year, month, day)
            setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener {
                override fun onDatePicked(year: String, month: String, day: String) {
                    val endDate = String.format("%s-%s-%s", year, month, day)
                    val startDate = tvStartDate?.text?.toString()?.trim() ?: ""
                    // This mirrors the start picker: with a blank start the end is only stored,
                    // otherwise the range is reported only if the start is not after the end.
                    if (StringUtil.isBlank(startDate)) {
                        tvEndDate?.text = endDate
                        tvMonth?.text = ""
                        resetCheckBox()
                    } else {
                        if (DateUtil.compareTime(startDate, endDate) <= 0) {
                            tvEndDate?.text = endDate
                            tvMonth?.text = ""
                            resetCheckBox()
                            onScreenCallback?.onTimeSelect(7, "", startDate, endDate)
                        } else {
                            QToast.show(mContext, "结束日期不能早于开始日期")
                        }
                    }
                }
            })
        }
    }

    private fun initMonthPicker() {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        // 1: year-month mode
        mMonthPicker = DatePicker(mContext, 1)
        mMonthPicker?.apply {
            setFinishText(mContext.getString(R.string.btn_ok))
            setCancelText(mContext.getString(R.string.btn_cancel))
            setTitleText(mContext.getString(R.string.hint_select_month))
            setRangeStart(2010, 1, 1)
            setRangeEnd(year + 1, 12, 31)
            setSelectedItem(year, month)
            setOnDatePickListener(object : DatePicker.OnYearMonthPickListener {
                override fun onDatePicked(year: String, month: String) {
                    // Picking a month clears both date fields and reports code 3 with the month
                    // string and empty dates. A following single-date pick therefore takes the
                    // blank branch and reports nothing.
                    val selectMonth = String.format("%s-%s", year, month)
                    tvMonth?.text = selectMonth
                    tvStartDate?.text = ""
                    tvEndDate?.text = ""
                    resetCheckBox()
                    onScreenCallback?.onTimeSelect(3, selectMonth, "", "")
                }
            })
        }
    }

    private fun showDeviceDialog() {
        // Built once in multiple-selection mode over listDevice; later device lists reach it
        // through replaceDevice.
        if (deviceDialog == null) {
            deviceDialog = OptionDialog(mContext)
                    .bindList(listDevice)
                    .setTitle("请选择设备")
                    .setMultipleMode(true)
        }
        // The listener is set again on every open. The label shows only the first selected item's
        // value, while the whole selection is passed to onDeviceSelect, and an empty selection
        // clears the label.
        deviceDialog?.setOnConfirmClickListener {
            if (it.isNotEmpty()) {
                val bean = it[0]
                findViewById<AppCompatTextView>(R.id.tv_other_device).text = bean.value
            } else {
                findViewById<AppCompatTextView>(R.id.tv_other_device).text = ""
            }
            onScreenCallback?.onDeviceSelect(it)
        }
        // With no devices loaded, only a toast is shown and the dialog stays closed.
        if (listDevice.isNotEmpty()) {
            deviceDialog?.show()
        } else {
            QToast.show(mContext, "暂时没有更多设备可以选择")
        }
    }

    fun refreshElement(bean: ElementBean) {
        // A null element name falls back to a default label, and a null unit to an empty string.
        elementName = bean.elementName ?: "平均值"
        elementUnit = bean.unit ?: ""

        tvElementName?.text = mContext.getString(R.string.text_data_trend, elementName)

        // Loading stays visible until refreshChart or chartError replaces it.
        layoutEmpty?.showLoading()
    }

    fun refreshChart(list: List<XYListBean>) {
        // An empty result shows the empty state and returns without changing the chart model.
        if (list.isEmpty()) {
            layoutEmpty?.showEmpty()
            layoutEmpty?.setEmptyText("暂无统计数据")
            return
        }
        layoutEmpty?.showContent()

        // Categories come from the first entry only; the x data of the other entries is never
        // read.
        val xData = list[0].xdatas ?: mutableListOf()
        mChartModel.categories(xData.toTypedArray())                //保存X轴数据

        // The plot's minimum width grows by 40 per category, e.g. 30 categories give 1200, so long
        // series scroll instead of squeezing together.
        val scrollablePlotArea = AAScrollablePlotArea()
                .minWidth(xData.size * 40)
                .scrollPositionX(-1f)
        mChartModel.scrollablePlotArea(scrollablePlotArea)

        //保存Y轴数据并展示
        val array = mutableListOf<AASeriesElement>()
        for (index in list.indices) {
            val yListBean = list[index]
            // The first series is always a fixed green; every other series gets a random six-digit
            // hex color, so those colors change on each refresh and may repeat.
            val clr = if (index == 0) "#02AA48" else ChartUtil.randomHexStr(6)
            array.add(AASeriesElement()
                    .name(yListBean.deviceName + "(" + yListBean.unit + ")")
                    .lineWidth(2f)
                    .color(clr)
                    .data(yListBean.getYListValue().toTypedArray<Any>()))
        }
        mChartModel.series(array.toTypedArray())

        // Crosshair options are built from the updated model, titled with the current unit, and
        // the chart is redrawn from those options.
        val aaOptions = ChartUtil.createCrosshairOptions(mChartModel)
        aaOptions.title(AATitle()
                        .text("单位：$elementUnit")
                        .align(AAChartAlignType.Left)
                        .style(AAStyle()
                                .fontSize(13f)
                                .color("#333333")))
        chartView?.aa_drawChartWithChartOptions(aaOptions)
    }

    /**
     * The list is refilled in place and pushed to the dialog if it exists. The device label is
     * cleared, but onDeviceSelect is not called.
     */
    fun replaceDevice(list: MutableList<DeviceBean>) {
        listDevice.clear()
        listDevice.addAll(list)
        deviceDialog?.replaceList(listDevice)
        tvDevice?.text = ""                  //清空已选设备
    }

    /**
     * Shows the error state with the given message in place of the chart.
     */
    fun chartError(message: String) {
        layoutEmpty?.showError()
        layoutEmpty?.setErrorText(message)
    }

    fun showLoading() {
        layoutEmpty?.showLoading()
    }

    /**
     * The check listener fires only when the state actually changes, so calling this while the box
     * is already checked reports nothing.
     */
    fun selectThirtyDay() {
        cbThirtyDay?.isChecked = true
    }
}
