/*
 * Builds the text from ICU's ChineseCalendar and serves it through one lazily created instance.
 */
package com.qcloud.common.utils

import android.icu.util.ChineseCalendar
import android.os.Build
import java.util.Calendar

/**
 * 农历日期: 今天的农历月日, 如 "农历腊月初八" (Android 7 起有农历历法, 更早的系统为空)
 */
class LunarHelper private constructor() {

    fun getCurrLunar(): String {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return ""
        val calendar = ChineseCalendar()
        // IS_LEAP_MONTH reads 1 in a leap month, and that adds the leap prefix.
        val leap = if (calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1) "闰" else ""
        return "农历" + leap + MONTHS[calendar.get(Calendar.MONTH)] + "月" + dayName(calendar.get(Calendar.DAY_OF_MONTH))
    }

    companion object {
        private val MONTHS = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
        private val DIGITS = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十")
        private val mInstance by lazy { LunarHelper() }

        fun getInstance(): LunarHelper = mInstance

        /**
         * For day 23, 23 / 10 = 2 picks 廿 and 23 % 10 - 1 = 2 picks 三, giving 廿三. Days 10, 20 and
         * 30 are listed first because for them % 10 - 1 would be -1.
         */
        private fun dayName(day: Int): String = when (day) {
            10 -> "初十"
            20 -> "二十"
            30 -> "三十"
            else -> arrayOf("初", "十", "廿")[day / 10] + DIGITS[day % 10 - 1]
        }
    }
}
