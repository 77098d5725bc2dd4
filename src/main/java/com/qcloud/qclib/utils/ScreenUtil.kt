/*
 * Reads the display's width and height in pixels from the context's resources.
 */
package com.qcloud.qclib.utils

import android.content.Context

/** Screen size in pixels. */
object ScreenUtil {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
