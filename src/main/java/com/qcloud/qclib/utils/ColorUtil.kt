package com.qcloud.qclib.utils

import android.graphics.Color

/** Parses "0xAARRGGBB", "#RRGGBB"/"#AARRGGBB" or bare hex colours. */
object ColorUtil {
    fun parseColor(color: String): Int {
        val hex = color.trim().removePrefix("#").removePrefix("0x").removePrefix("0X")
        return Color.parseColor("#$hex")
    }
}
