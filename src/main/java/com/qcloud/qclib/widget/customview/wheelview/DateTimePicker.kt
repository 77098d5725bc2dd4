/*
 * Popup that builds year, month, day, hour and minute wheels from an allowed date range and the
 * current selection, which starts at the device's current date and time. State moves in two steps:
 * readWheels copies each wheel's index back into the selected values, and fillWheels rebuilds
 * every option list from the range and those values, clamps the selection, and pushes the labels
 * to the wheels. Every wheel settle, every range or selection setter and the confirm button go
 * through fillWheels, so choosing a new year or month narrows the months and days at once.
 */
package com.qcloud.qclib.widget.customview.wheelview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.qcloud.qclib.R
import com.qcloud.qclib.base.BasePopupWindow
import java.util.Calendar
import kotlin.math.abs

/**
 * 日期时间滚轮选择弹窗
 *
 * 布局([getLayout])中按id查找 wheel_year, wheel_month, wheel_day, wheel_hour, wheel_minute 滚轮,
 * tv_title 标题, btn_cancel 取消, btn_finish 确定; 缺少的控件跳过。年月日在日期范围内联动, 月份与日期随年月变化。
 * 回调中的年为数字, 月日时分为两位数字, 如 "2024", "03"。
 *
 * @param dateMode [YEAR_MONTH_DAY] 或 [YEAR_MONTH]
 * @param timeMode [HOUR_24] 或 [NONE]
 */
open class DateTimePicker @JvmOverloads constructor(
    context: Context,
    private val dateMode: Int = YEAR_MONTH_DAY,
    private val timeMode: Int = HOUR_24
) : BasePopupWindow(context) {

    /**
     * Read from mView during construction; a wheel missing from the layout stays null and is
     * skipped everywhere below.
     */
    private val mWheelYear: WheelView? = mView?.findViewById(R.id.wheel_year)
    private val mWheelMonth: WheelView? = mView?.findViewById(R.id.wheel_month)
    private val mWheelDay: WheelView? = mView?.findViewById(R.id.wheel_day)
    private val mWheelHour: WheelView? = mView?.findViewById(R.id.wheel_hour)
    private val mWheelMinute: WheelView? = mView?.findViewById(R.id.wheel_minute)

    /**
     * The default range is 2000-01-01 to 2100-12-31 until setDateRangeStart or setDateRangeEnd
     * replaces it.
     */
    private var mStartYear = 2000
    private var mStartMonth = 1
    private var mStartDay = 1
    private var mEndYear = 2100
    private var mEndMonth = 12
    private var mEndDay = 31

    /**
     * The selected values are kept as numbers with 1-based months; the lists below hold the
     * options currently offered, and their indices match the wheel indices.
     */
    private var mYear: Int
    private var mMonth: Int
    private var mDay: Int
    private var mHour: Int
    private var mMinute: Int

    private var mYears = listOf<Int>()
    private var mMonths = listOf<Int>()
    private var mDays = listOf<Int>()
    private var mHours = (0..23).toList()
    private var mMinutes = listOf<Int>()

    private var mOnDateTimePickListener: OnYearMonthDayTimePickListener? = null

    /** 清空回调, 由[onClearClick]触发 */
    @set:JvmName("assignOnClearClickListener")
    var mOnClearClickListener: OnClearClickListener? = null

    /** 确定按钮文字 */
    @set:JvmName("assignFinishText")
    var finishText: CharSequence?
        get() = mView?.findViewById<TextView>(R.id.btn_finish)?.text
        set(value) {
            mView?.findViewById<TextView>(R.id.btn_finish)?.text = value
        }

    /** 取消按钮文字 */
    @set:JvmName("assignCancelText")
    var cancelText: CharSequence?
        get() = mView?.findViewById<TextView>(R.id.btn_cancel)?.text
        set(value) {
            mView?.findViewById<TextView>(R.id.btn_cancel)?.text = value
        }

    init {
        val now = Calendar.getInstance()
        mYear = now[Calendar.YEAR]
        mMonth = now[Calendar.MONTH] + 1
        mDay = now[Calendar.DAY_OF_MONTH]
        mHour = now[Calendar.HOUR_OF_DAY]
        mMinute = now[Calendar.MINUTE]

        // Cancel dismisses without calling the pick listener.
        mView?.findViewById<View>(R.id.btn_cancel)?.setOnClickListener {
            dismiss()
            mOnPopWindowViewClick?.onViewClick(it)
        }
        mView?.findViewById<View>(R.id.btn_finish)?.setOnClickListener { onSelectClick() }
        listOf(mWheelYear, mWheelMonth, mWheelDay, mWheelHour, mWheelMinute).forEach {
            // Settling any wheel reads all of them, so a new year can shrink the month and day
            // options right away.
            it?.setOnItemSelectListener {
                readWheels()
                fillWheels()
            }
        }
        // Only the views are hidden; the day, hour and minute values are still kept and reported.
        if (dateMode == YEAR_MONTH) hide(R.id.wheel_day, R.id.layout_day)
        if (timeMode == NONE) hide(R.id.wheel_hour, R.id.layout_hour, R.id.wheel_minute, R.id.layout_minute)
        fillWheels()
    }

    /**
     * Final, so subclasses change the layout through getLayout.
     */
    final override fun getViewId(): Int = getLayout()

    /** 弹窗布局, 子类可替换 */
    open fun getLayout(): Int = R.layout.qclib_picker_date_time

    open fun getYearOptionSuffix(): String = ""

    open fun getMonthOptionSuffix(): String = ""

    open fun getDayOptionSuffix(): String = ""

    open fun getHourOptionSuffix(): String = ""

    open fun getMinuteOptionSuffix(): String = ""

    /** 可选的分钟 */
    open fun getMinutesValueList(): List<Int> = (0..59).toList()

    override fun initPop() {
        super.initPop()
        width = ViewGroup.LayoutParams.MATCH_PARENT
    }

    fun setTitleText(title: CharSequence?) {
        mView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun setTitleText(@StringRes title: Int) {
        setTitleText(mContext.getString(title))
    }

    fun setFinishText(text: CharSequence?) {
        finishText = text
    }

    fun setCancelText(text: CharSequence?) {
        cancelText = text
    }

    fun setMOnClearClickListener(listener: OnClearClickListener?) {
        mOnClearClickListener = listener
    }

    fun setOnDateTimePickListener(listener: OnYearMonthDayTimePickListener?) {
        mOnDateTimePickListener = listener
    }

    /** 可选日期的开始, 月份从1开始 */
    fun setDateRangeStart(year: Int, month: Int, day: Int) {
        mStartYear = year
        mStartMonth = month
        mStartDay = day
        fillWheels()
    }

    /** 可选日期的结束, 月份从1开始 */
    fun setDateRangeEnd(year: Int, month: Int, day: Int) {
        mEndYear = year
        mEndMonth = month
        mEndDay = day
        fillWheels()
    }

    fun setSelectedItem(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        mYear = year
        mMonth = month
        mDay = day
        mHour = hour
        mMinute = minute
        fillWheels()
    }

    protected fun setSelectedDate(year: Int, month: Int, day: Int) {
        setSelectedItem(year, month, day, mHour, mMinute)
    }

    /**
     * Formatted for the listeners: the year as a plain number and the rest zero-padded, so month 3
     * becomes "03".
     */
    protected val selectedYear: String get() = mYear.toString()
    protected val selectedMonth: String get() = twoDigits(mMonth)
    protected val selectedDay: String get() = twoDigits(mDay)
    protected val selectedHour: String get() = twoDigits(mHour)
    protected val selectedMinute: String get() = twoDigits(mMinute)

    /** 清空: 关闭弹窗并回调[mOnClearClickListener] */
    protected open fun onClearClick() {
        // The popup is dismissed before the listener runs.
        dismiss()
        mOnClearClickListener?.invoke()
    }

    /** 确定: 取滚轮当前的值, 关闭弹窗并回调选中的日期时间 */
    protected open fun onSelectClick() {
        // Reading and refilling first means the reported values are clamped into the range; a
        // wheel still moving reports its rounded position.
        readWheels()
        fillWheels()
        dismiss()
        mOnDateTimePickListener?.onDateTimePicked(selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute)
    }

    private fun hide(vararg ids: Int) {
        ids.forEach { mView?.findViewById<View>(it)?.visibility = View.GONE }
    }

    private fun twoDigits(value: Int) = String.format("%02d", value)

    /**
     * clear() drops the time fields, and getActualMaximum on the 1st gives the month's length; for
     * example, (2024, 2) gives 29 and (2023, 2) gives 28.
     */
    private fun daysOf(year: Int, month: Int): Int = Calendar.getInstance().run {
        clear()
        set(year, month - 1, 1)
        getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /** 滚轮当前项写回选中的值 */
    private fun readWheels() {
        // getOrElse keeps the old value when a wheel index falls outside the current list.
        mWheelYear?.let { mYear = mYears.getOrElse(it.selectedIndex) { mYear } }
        mWheelMonth?.let { mMonth = mMonths.getOrElse(it.selectedIndex) { mMonth } }
        mWheelDay?.let { mDay = mDays.getOrElse(it.selectedIndex) { mDay } }
        mWheelHour?.let { mHour = mHours.getOrElse(it.selectedIndex) { mHour } }
        mWheelMinute?.let { mMinute = mMinutes.getOrElse(it.selectedIndex) { mMinute } }
    }

    /** 按日期范围与选中的年月重建各滚轮的选项, 选中的值限制在范围内 */
    private fun fillWheels() {
        // If the end year is before the start year, the range shrinks to the start year alone; the
        // maxOf calls keep every list non-empty, so first() and last() never throw.
        mYears = (mStartYear..maxOf(mStartYear, mEndYear)).toList()
        mYear = mYear.coerceIn(mYears.first(), mYears.last())
        // Months are limited only in the boundary years; for example, a range of 2020-05-10 to
        // 2021-03-20 offers months 5..12 in 2020 and 1..3 in 2021.
        val monthStart = if (mYear == mStartYear) mStartMonth else 1
        val monthEnd = if (mYear == mEndYear) mEndMonth else 12
        mMonths = (monthStart..maxOf(monthStart, monthEnd)).toList()
        mMonth = mMonth.coerceIn(mMonths.first(), mMonths.last())
        val dayStart = if (mYear == mStartYear && mMonth == mStartMonth) mStartDay else 1
        // The last day is the smaller of the month's length and the range end; for example,
        // February 2023 with an end of 2023-02-31 gives 28.
        val dayEnd = minOf(daysOf(mYear, mMonth), if (mYear == mEndYear && mMonth == mEndMonth) mEndDay else 31)
        mDays = (dayStart..maxOf(dayStart, dayEnd)).toList()
        mDay = mDay.coerceIn(mDays.first(), mDays.last())
        // An empty minute list falls back to [0], and the minute snaps to the nearest allowed
        // value; with 0, 15, 30 and 45, minute 38 becomes 45 (distance 7 against 8), and a tie
        // keeps the earlier option.
        mMinutes = getMinutesValueList().ifEmpty { listOf(0) }
        mMinute = mMinutes.minByOrNull { abs(it - mMinute) } ?: 0

        mWheelYear?.setItems(mYears.map { "$it${getYearOptionSuffix()}" }, mYears.indexOf(mYear))
        mWheelMonth?.setItems(mMonths.map { twoDigits(it) + getMonthOptionSuffix() }, mMonths.indexOf(mMonth))
        mWheelDay?.setItems(mDays.map { twoDigits(it) + getDayOptionSuffix() }, mDays.indexOf(mDay))
        // The hour options are always 0..23, and the wheel index uses the hour clamped into that
        // range.
        mWheelHour?.setItems(mHours.map { twoDigits(it) + getHourOptionSuffix() }, mHours.indexOf(mHour.coerceIn(0, 23)))
        mWheelMinute?.setItems(mMinutes.map { twoDigits(it) + getMinuteOptionSuffix() }, mMinutes.indexOf(mMinute))
    }

    /** 年月日时分选择监听 */
    interface OnYearMonthDayTimePickListener {
        fun onDateTimePicked(year: String, month: String, day: String, hour: String, minute: String)
    }

    /** 清空监听 */
    fun interface OnClearClickListener {
        fun invoke()
    }

    /**
     * These are the values of dateMode and timeMode; only YEAR_MONTH and NONE are compared, so any
     * other value shows all the wheels.
     */
    companion object {
        /** 日期模式: 年月日 */
        const val YEAR_MONTH_DAY = 0

        /** 日期模式: 年月 */
        const val YEAR_MONTH = 1

        /** 时间模式: 不选时间 */
        const val NONE = -1

        /** 时间模式: 24小时制 */
        const val HOUR_24 = 3
    }
}
