/*
 * Writes a picked year and month into ly27v5, then refreshes the chart.
 */
package com.qc.nyb.plus.ui.frag

import com.qcloud.qclib.widget.customview.wheelview.DatePicker

class Selector3MonthListener(private val frag: PubDevFrag01) : DatePicker.OnYearMonthPickListener {
    override fun onDatePicked(year: String, month: String) {
        // Zero-pads the month to two digits, so month "7" becomes "07". Input that is not numeric
        // throws NumberFormatException.
        val time = String.format("%d-%02d", year.toInt(), month.toInt())
        frag.mDataBinding.v1.ly27v5.text = time
        frag.refreshChartData()
    }
}
