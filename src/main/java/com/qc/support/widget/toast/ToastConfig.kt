/*
 * Optional styling and timing settings for ToastCustom; null fields fall back to its defaults.
 */
package com.qc.support.widget.toast

import android.content.Context
import android.graphics.drawable.Drawable

class ToastConfig {
    var context: Context? = null
    var textSize: Float? = null
    var textColor: Int? = null
    var bg: Drawable? = null
    var bgRes: Int? = null
    var gravity:Int? = null
    var duration:Long? = null
}
