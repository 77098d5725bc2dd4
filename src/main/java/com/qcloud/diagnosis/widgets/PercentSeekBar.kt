/*
 * Shows a flat, display-only progress bar with no thumb. Its drawables are set in code rather than
 * from attributes, and touch input is ignored, so only code can change the progress.
 */
package com.qcloud.diagnosis.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.qcloud.diagnosis.R

class PercentSeekBar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatSeekBar(context, attributeSet, defStyleAttr) {

    init {
        indeterminateDrawable = ColorDrawable(Color.parseColor("#02D2A2"))
        progressDrawable = ContextCompat.getDrawable(context,R.drawable.dia_drawable_seek_bar)
        // With no thumb, zero thumb offset and zero padding, the track fills the view edge to
        // edge.
        thumb = null
        thumbOffset = 0
        setPadding(0,0,0,0)
    }

    /**
     * Returning false drops every touch, so the user cannot drag the progress.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
