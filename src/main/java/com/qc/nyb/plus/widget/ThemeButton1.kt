/*
 * ColorButton with square corners and a green background resource. setEnable toggles the label's
 * enabled state and switches the frame between green and grey. Click listeners go to the inner
 * textView.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.qc.nyb.toc.R
import com.qc.support.widget.ColorButton

class ThemeButton1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ColorButton(context, attrs, defStyleAttr) {

    init {
        cardView?.setRadius(0f)
    }

    /**
     * Returns a colour resource id, not a resolved colour int.
     */
    override fun getBackgroundColor(): Int = R.color.color_02AA48

    override fun setEnable(mEnable: Boolean) {
        super.setEnable(mEnable)
        textView?.isEnabled = mEnable
        frameLayout?.setBackgroundColor(
            if (mEnable) ContextCompat.getColor(context, R.color.color_02AA48)
            else ContextCompat.getColor(context, R.color.color_E5E5E5)
        )
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // The listener is attached to textView, not to this view, so only touches on the label
        // trigger it.
        textView?.setOnClickListener(l)
    }
}
