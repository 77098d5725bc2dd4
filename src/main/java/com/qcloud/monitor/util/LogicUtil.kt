/*
 * Two extension helpers. The first turns a date string into the first and last days of its month.
 * The second shows an OptionDialog over an Activity and forwards the confirmed choice. Options are
 * matched by their value property, both to preselect the current option and to decide whether
 * re-picking it is reported.
 */
package com.qcloud.monitor.util

import android.app.Activity

import com.qcloud.common.interfaces.IOption
import com.qcloud.common.widgets.dialog.OptionDialog
import com.qcloud.qclib.utils.DateUtil

import java.util.Calendar

object LogicUtil {

    /**
     * 获取指定日期的[当月第一天]和[当月最后一天]
     * @receiver 指定日期[String]类型
     * @param dateFormat 指定日期的时间格式[String]类型
     * @param resultDateFormat 返回结果的时间格式[String]类型，默认<yyyy-MM-dd>
     * @return 返回List<String>.size = 2 || 0
     */
    fun String.getFirstDayLastDay(
        dateFormat: String,
        resultDateFormat: String = "yyyy-MM-dd"
    ): List<String> {
        val dates: MutableList<String> = ArrayList(0)
        try {
            // A null parse result becomes an exception, so both kinds of failure reach the same
            // catch and leave the list empty rather than partly filled.
            val definite = DateUtil.parseDate(this, dateFormat) ?: throw NullPointerException()
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = definite
            calendar[Calendar.DAY_OF_MONTH] = 1
            dates.add(DateUtil.formatDate(calendar.time, resultDateFormat))
            // Adding a month to day 1 and stepping back one day lands on the month's last day,
            // which is the 29th for a February in a leap year.
            calendar.add(Calendar.MONTH, 1)
            calendar.add(Calendar.DATE, -1)
            dates.add(DateUtil.formatDate(calendar.time, resultDateFormat))
        } catch (e: Exception) {
            // The error is only printed; callers see just the empty list.
            e.printStackTrace()
        }
        return dates
    }

    /**
     * 展示自定义选项框
     * @receiver 用于展示对话框的[Activity]对象
     * @param optionList       选项数据源
     * @param originalOption   当前被选择的选项
     * @param optionDialogTitle  对话框的标题
     * @param onSelectCallback  选中后的回调
     * @param noActionWhenSelectTheSame 选择相同选项时，true则不触发回调；false则不做判断
     */
    fun <T : IOption> Activity.displayOptionDialog(
        optionList: List<T>,
        originalOption: T? = null,
        optionDialogTitle: String? = null,
        onSelectCallback: ((T) -> Unit)? = null,
        noActionWhenSelectTheSame: Boolean = true
    ) {
        val originalOptionValue = originalOption?.value
        // Stays -1 when no option's value equals the original's, and the first match wins. With no
        // original option, it matches the first option whose value is null, if one exists.
        var selectedIndex = -1
        for ((index, option) in optionList.withIndex()) {
            if (originalOptionValue == option.value) {
                selectedIndex = index
                break
            }
        }
        OptionDialog(this).apply {
            setTitle(optionDialogTitle)
            bindList(optionList, selectedIndex)
            setOnConfirmClickListener {
                // Only the first confirmed entry is used, and an empty result does nothing.
                val newOption = if (it.isEmpty()) null else it[0]
                if (newOption != null) {
                    if (noActionWhenSelectTheSame) {
                        // The comparison is by value, not identity, and with no original option
                        // every pick is reported.
                        if (originalOption == null || originalOption.value != newOption.value) {
                            onSelectCallback?.invoke(newOption as T)
                        }
                    } else {
                        onSelectCallback?.invoke(newOption as T)
                    }
                }
            }
            show()
        }
    }
}
