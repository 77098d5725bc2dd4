/*
 * Display-only seek bar. It applies the app's track and thumb drawables with zero padding and zero
 * thumb offset, and it ignores all touch input, so progress changes only through code.
 */
package com.qcloud.common.widgets.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.qcloud.common.R

class ThemeSeekBar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatSeekBar(context, attributeSet, defStyleAttr) {

    init {
        // colorAccent color
        indeterminateDrawable = ColorDrawable(ContextCompat.getColor(context, R.color.colorAccent))

        progressDrawable = ContextCompat.getDrawable(context, R.drawable.drawable_seek_bar)
        thumb = ContextCompat.getDrawable(context, R.mipmap.ic_seek_bar_thumb)
        thumbOffset = 0
        setPadding(0, 0, 0, 0)
    }

    /**
     * Returning false without calling super means the bar never starts a drag or consumes the
     * gesture, so touches fall through to parent views.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // 关闭拖动
        return false
    }
}
