/*
 * Display-only seek bar: a flat color as the indeterminate drawable, the dw_016 progress drawable,
 * zero thumb offset and no padding.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.qc.nyb.toc.R

class ThemeSeekBar1 @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0) : AppCompatSeekBar(context, attributeSet, defStyleAttr) {

    init {
        indeterminateDrawable = ColorDrawable(ContextCompat.getColor(context, R.color.color_E5E5E5))
        progressDrawable = ContextCompat.getDrawable(context, R.drawable.dw_016)
        thumbOffset = 0
        setPadding(0, 0, 0, 0)
    }

    /**
     * Returns false without calling super, so every touch is ignored and progress changes only
     * when set from code.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
