/*
 * Turns a string resource id or a String into text and shows it through the shared ToastCustom
 * instance for a given number of milliseconds.
 */
package com.qc.support.widget.toast

import android.content.Context
import android.content.res.Resources

object ToastUtils {
    fun show(context: Context?, content: Any?,duration: Long = 2500) {
        // The context only resolves resource ids. The toast itself uses the context given to
        // ToastCustom.init.
        val text:String? = when (content) {
            is Int -> {
                try {
                    context?.getString(content)
                } catch (e:Resources.NotFoundException) {
                    // An id with no matching resource shows the number itself, e.g. 42 shows "42".
                    e.printStackTrace()
                    "$content"
                }
            }
            is String -> content
            else -> null
        }
        // Other types, an Int with a null context, and empty text show nothing.
        if (text.isNullOrEmpty()) return
        ToastCustom.instance.also {
            it.setDuration(duration)
            it.setText(text)
            it.show()
        }
    }
}
