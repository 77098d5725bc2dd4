/*
 * Rewrites the height spec before RecyclerView measures, capping the height at half the display
 * height.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 限高列表：高度最多为屏幕高度的一半，更多的条目在列表内滚动（用于底部弹窗）。
 */
class MaxRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val max = resources.displayMetrics.heightPixels / 2
        val size = MeasureSpec.getSize(heightSpec)
        // On a 2000 px display the cap is 1000: an UNSPECIFIED spec or an EXACTLY 1500 spec both
        // become AT_MOST 1000, while AT_MOST 800 passes unchanged.
        val limited = if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED || size > max) {
            MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
        } else heightSpec
        super.onMeasure(widthSpec, limited)
    }
}
