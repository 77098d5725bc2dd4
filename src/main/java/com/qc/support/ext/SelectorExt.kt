/*
 * Builds a DatePicker preset to today's date, limited to the range from 2010-01-01 to the last day
 * of next year, with the given title and button texts. The chosen date reaches block as one
 * string. The picker is returned without being shown.
 */
package com.qc.support.ext

import android.content.Context
import com.qcloud.qclib.R
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import java.util.Calendar

/**
 * 初始化 DatePicker ✅
 */
fun Context.initDatePicker(
    title: String = "",
    confirmStr: String = getString(R.string.btn_ok),
    cancelStr: String = getString(R.string.btn_cancel),
    block: (String) -> Unit
): DatePicker {
    val calendar = Calendar.getInstance()
    val mYear = calendar[Calendar.YEAR]
    val mMonth = calendar[Calendar.MONTH] + 1 // 月份是从0开始
    val mDay = calendar[Calendar.DAY_OF_MONTH]

    val picker = DatePicker(this)
    picker.setFinishText(confirmStr)
    picker.setCancelText(cancelStr)
    picker.setTitleText(title)
    picker.setRangeStart(2010, 1, 1)
    // The upper bound moves with the current year, so the range grows each year.
    picker.setRangeEnd(mYear + 1, 12, 31)
    picker.setSelectedItem(mYear, mMonth, mDay)
    picker.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener {
        override fun onDatePicked(year: String, month: String, day: String) {
            // The year, month and day strings are joined unchanged with '-', so any zero padding
            // comes from DatePicker itself.
            block.invoke("$year-$month-$day")
        }
    })
    return picker
}
