/*
 * Parses a "year-month-day" string into a three-item list; if a part is missing or not a number,
 * that part and the ones after it keep today's values.
 */
package com.qc.nyb.plus.ext

import java.util.Calendar

fun String.getYearMonthDay(): ArrayList<Int>{
    val calendar = Calendar.getInstance()
    var year = calendar[Calendar.YEAR]
    // Calendar months run 0–11, so one is added to match the 1–12 month read from the string.
    var month = calendar[Calendar.MONTH] + 1
    var day = calendar[Calendar.DAY_OF_MONTH]
    try {
        val r: List<String> = this.split("-")
        year = r[0].toInt()
        month = r[1].toInt()
        day = r[2].toInt()
    } catch (e: Exception) {
    }
    return arrayListOf(year, month, day)
}
