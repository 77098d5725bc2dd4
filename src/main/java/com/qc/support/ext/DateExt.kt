/*
 * Returns true when the receiver, parsed as yyyy-MM-dd, is before startDate parsed with format;
 * unparseable input gives false.
 */
package com.qc.support.ext

import com.qcloud.qclib.utils.DateUtil

fun String?.isBefore(startDate:String?, format: String = "yyyy-MM-dd"): Boolean {
    return try {
        val sDate = DateUtil.parseDate(startDate, format) // 开始
        val date = DateUtil.parseDate(this, "yyyy-MM-dd")//chooseDate
        date?.before(sDate) ?: false
    } catch (e: Exception) {
        false
    }
}
