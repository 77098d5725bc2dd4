/*
 * Builds a new short toast on each call. When an applied ToastConfig has a non-zero background,
 * the toast is a padded TextView with that background and an optional sp text size; otherwise it
 * is the platform's standard text toast. Gravity, when configured, applies to either kind.
 */
package com.qcloud.qclib.toast

import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Short Android toasts, in the look that [ToastConfig.apply] set; empty text shows nothing.
 */
object QToast {

    /**
     * Null until ToastConfig.apply, and read on every show, so later changes affect the following
     * toasts.
     */
    internal var mConfig: ToastConfig? = null

    fun show(context: Context, @StringRes res: Int) {
        show(context, context.getString(res))
    }

    fun show(context: Context, message: String?) {
        if (message.isNullOrEmpty()) return
        // Uses the application context, so the toast does not hold an Activity.
        val ctx = context.applicationContext ?: context
        val config = mConfig
        val toast = if (config != null && config.mToastBg != 0) {
            // Gives 12dp padding top and bottom, and 24dp on each side.
            val pad = (12 * ctx.resources.displayMetrics.density).toInt()
            Toast(ctx).apply {
                @Suppress("DEPRECATION")
                view = TextView(ctx).apply {
                    text = message
                    setBackgroundResource(config.mToastBg)
                    setPadding(pad * 2, pad, pad * 2, pad)
                    config.mTextSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
                }
                duration = Toast.LENGTH_SHORT
            }
        } else {
            Toast.makeText(ctx, message, Toast.LENGTH_SHORT)
        }
        config?.mGravity?.let { toast.setGravity(it, 0, 0) }
        toast.show()
    }
}
