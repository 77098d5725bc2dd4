package com.qcloud.qclib.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Date formatting and comparison by pattern. */
object DateUtil {
    fun getCurrTime(format: String): String = formatDate(Date(), format)

    fun formatDate(date: Date, format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(date)

    fun parseDate(str: String?, format: String): Date? {
        if (str.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(format, Locale.getDefault()).parse(str)
        } catch (e: ParseException) {
            null
        }
    }

    /** -1, 0 or 1 as time1 is before, equal to or after time2; 0 when either does not parse. */
    fun compareTime(time1: String?, time2: String?, format: String = "yyyy-MM-dd"): Int {
        val d1 = parseDate(time1, format) ?: return 0
        val d2 = parseDate(time2, format) ?: return 0
        return d1.compareTo(d2)
    }

    /** The date [days] days after [date] (before, if negative), or null when it does not parse. */
    fun addDay(date: String?, format: String, days: Int): String? {
        val d = parseDate(date, format) ?: return null
        val calendar = Calendar.getInstance()
        calendar.time = d
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return formatDate(calendar.time, format)
    }
}
