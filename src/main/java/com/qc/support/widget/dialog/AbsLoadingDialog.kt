/*
 * Base for loading dialogs: subclasses show an optional message in a given color, black by
 * default.
 */
package com.qc.support.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt

abstract class AbsLoadingDialog(context: Context) : Dialog(context) {

    abstract fun withMessage(message: String? = null, @ColorInt textColor: Int = Color.BLACK)
}
