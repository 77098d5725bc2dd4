/*
 * A text view that holds an optional selected option and recolors its text whenever that option is
 * assigned. A non-null option applies the activated color and null applies the normal color.
 * Subclasses pick both colors by overriding the two hooks, which return color resource IDs rather
 * than resolved colors.
 */
package com.qc.support.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.qc.support.interfaces.IOption
import com.qcloud.qclib.R

open class TextViewWithOption @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var option: IOption? = null
        set(value) {
            field = value
            // The color is applied only here, so a hook that later returns a different resource
            // has no effect until the option is set again.
            if (value != null) {
                setTextColor(ContextCompat.getColor(context, getActivatedColor()))
            } else {
                setTextColor(ContextCompat.getColor(context, getNormalColor()))
            }
        }

    @ColorRes
    protected open fun getNormalColor(): Int {
        return R.color.black
    }

    @ColorRes
    protected open fun getActivatedColor(): Int {
        return R.color.black
    }
}
