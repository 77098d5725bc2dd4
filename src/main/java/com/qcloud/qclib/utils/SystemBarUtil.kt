package com.qcloud.qclib.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

/** Status bar look. */
object SystemBarUtil {
    /** Lays the content under a transparent status bar. */
    fun transparencyStatusBar(activity: Activity) {
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.window.statusBarColor = Color.TRANSPARENT
    }
}
