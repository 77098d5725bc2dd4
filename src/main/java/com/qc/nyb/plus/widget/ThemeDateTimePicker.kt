/*
 * Applies the same wheel styling as ThemeDatePicker to a DateTimePicker, covering the year through
 * minute wheels, with its own layout and hour and minute suffixes. Unlike the date picker it wires
 * no clear or select clicks.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.Color

import com.qc.nyb.toc.R
import com.qcloud.qclib.widget.customview.wheelview.DateTimePicker
import com.qcloud.qclib.widget.customview.wheelview.WheelView

open class ThemeDateTimePicker @JvmOverloads constructor(context: Context, dateMode: Int = 0, timeMode: Int = 3) : DateTimePicker(context, dateMode, timeMode) {

    init {
        // Each wheel is looked up separately, so a null mView or a missing id quietly skips that
        // wheel.
        intArrayOf(R.id.wheel_year, R.id.wheel_month, R.id.wheel_day, R.id.wheel_hour, R.id.wheel_minute).forEach {
            mView?.findViewById<WheelView>(it)?.apply {
                setDividerColor(Color.WHITE)
                setTextSize(16f)
                setLineSpaceMultiplier(2.5f)
            }
        }
    }

    override fun getLayout(): Int = R.layout.app_widget_theme_date_time_picker

    override fun getYearOptionSuffix(): String = "年"

    override fun getMonthOptionSuffix(): String = "月"

    override fun getDayOptionSuffix(): String = "日"

    override fun getHourOptionSuffix(): String = "时"

    override fun getMinuteOptionSuffix(): String = "分"

}
