/*
 * Narrows the date-time popup to picking a date. With time mode NONE, the default here, the hour
 * and minute wheels are hidden, and the confirm button reports the date through whichever of the
 * two listener interfaces the set listener implements. The range and selection setters forward to
 * the parent, which rebuilds the wheels each time.
 */
package com.qcloud.qclib.widget.customview.wheelview

import android.content.Context

/**
 * 日期滚轮选择弹窗: [YEAR_MONTH_DAY] 模式回调[OnYearMonthDayPickListener], [YEAR_MONTH] 模式回调[OnYearMonthPickListener]
 */
open class DatePicker @JvmOverloads constructor(
    context: Context,
    dateMode: Int = DateTimePicker.YEAR_MONTH_DAY,
    timeMode: Int = DateTimePicker.NONE
) : DateTimePicker(context, dateMode, timeMode) {

    /** 日期选择监听 */
    @set:JvmName("assignOnDatePickListener")
    var onDatePickListener: OnDatePickListener? = null

    /**
     * This writes the same property; the JvmName on its setter keeps the two from clashing on the
     * JVM.
     */
    fun setOnDatePickListener(listener: OnDatePickListener?) {
        onDatePickListener = listener
    }

    /** 可选日期的开始, 月份从1开始 */
    fun setRangeStart(year: Int, month: Int, day: Int) {
        setDateRangeStart(year, month, day)
    }

    /** 可选日期的结束, 月份从1开始 */
    fun setRangeEnd(year: Int, month: Int, day: Int) {
        setDateRangeEnd(year, month, day)
    }

    fun setSelectedItem(year: Int, month: Int, day: Int) {
        setSelectedDate(year, month, day)
    }

    /** 年月模式的选中项 */
    fun setSelectedItem(year: Int, month: Int) {
        // Day 1 is later coerced into the allowed days, so it moves up to the range's start day
        // when needed.
        setSelectedDate(year, month, 1)
    }

    override fun onSelectClick() {
        super.onSelectClick()
        // super has already dismissed the popup and called the parent listener. A listener of
        // neither subtype gets nothing, and month and day arrive as two-digit strings.
        when (val listener = onDatePickListener) {
            is OnYearMonthDayPickListener -> listener.onDatePicked(selectedYear, selectedMonth, selectedDay)
            is OnYearMonthPickListener -> listener.onDatePicked(selectedYear, selectedMonth)
        }
    }

    interface OnDatePickListener

    interface OnYearMonthDayPickListener : OnDatePickListener {
        fun onDatePicked(year: String, month: String, day: String)
    }

    interface OnYearMonthPickListener : OnDatePickListener {
        fun onDatePicked(year: String, month: String)
    }
}
