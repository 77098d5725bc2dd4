/*
 * Restyles the library DatePicker with its own layout, white dividers, 16f text and 2.5x line
 * spacing on the year, month and day wheels, and Chinese unit suffixes for each option. Two views
 * in the layout are wired to the parent's clear and select handlers.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.Color
import android.view.View

import com.qc.nyb.toc.R
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import com.qcloud.qclib.widget.customview.wheelview.WheelView

class ThemeDatePicker @JvmOverloads constructor(context: Context, dateMode: Int = 0, timeMode: Int = 3) : DatePicker(context, dateMode, timeMode) {

    init {
        // A null mView skips all styling and click wiring, and a wheel id missing from the layout
        // is skipped by the safe call.
        mView?.also { view ->
            intArrayOf(R.id.wheel_year, R.id.wheel_month, R.id.wheel_day).forEach {
                view.findViewById<WheelView>(it)?.apply {
                    setDividerColor(Color.WHITE)
                    setTextSize(16f)
                    setLineSpaceMultiplier(2.5f)
                }
            }
        }

        /** 添加监听事件 */
        mView?.findViewById<View>(R.id.v1)?.setOnClickListener {
            onClearClick()
        }

        mView?.findViewById<View>(R.id.v2)?.setOnClickListener {
            onSelectClick()
        }
    }

    override fun getLayout(): Int = R.layout.app_widget_theme_date_picker

    override fun getYearOptionSuffix(): String = "年"

    override fun getMonthOptionSuffix(): String = "月"

    override fun getDayOptionSuffix(): String = "日"

}
