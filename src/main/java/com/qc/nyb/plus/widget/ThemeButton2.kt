/*
 * White-backed ColorButton with square corners and dark label text. Disabling turns the frame grey
 * and disables the label. Click listeners are forwarded to the inner textView.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.qc.nyb.toc.R
import com.qc.support.widget.ColorButton

class ThemeButton2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ColorButton(context, attrs, defStyleAttr) {

    init {
        cardView?.setRadius(0f)
        textView?.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
    }

    /**
     * Resource id, resolved by the base class; setEnable writes Color.WHITE directly.
     */
    override fun getBackgroundColor(): Int = R.color.white

    override fun setEnable(mEnable: Boolean) {
        super.setEnable(mEnable)
        textView?.isEnabled = mEnable
        frameLayout?.setBackgroundColor(
            if (mEnable) Color.WHITE
            else ContextCompat.getColor(context, R.color.color_E5E5E5)
        )
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // Only taps on the label reach the listener, since it is set on textView.
        textView?.setOnClickListener(l)
    }
}
