/*
 * Animated progress bar built from the app_layout034 layout. A fill view (ly34v1) widens in
 * proportion to the progress across the screen width, and a marker view (ly34v2) slides so its
 * center sits at the fill's end. setProgress computes both targets; a 400 ms ValueAnimator then
 * scales them up from zero each frame, so every call animates from empty.
 */
package com.qc.nyb.plus.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.qc.nyb.toc.R
import com.qcloud.qclib.utils.ScreenUtil
import java.math.BigDecimal

class ThemeSeekBar4 @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var mWidth1 = 0
    private var mWidth2 = 0
    private lateinit var mView1: View
    private lateinit var mView2: View
    private lateinit var mView: View

    init {
        // The screen width stands in as the bar's full length, not this view's measured width.
        mWidth1 = ScreenUtil.getScreenWidth(context)
        mView = LayoutInflater.from(context).inflate(R.layout.app_layout034, this, true)
        mView1 = mView.findViewById(R.id.ly34v1)
        mView2 = mView.findViewById(R.id.ly34v2)
        // Measuring with UNSPECIFIED gives the marker's natural width before any layout pass; it
        // is read once here.
        val mWidth = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        mView2.measure(mWidth, h)
        mWidth2 = mView2.measuredWidth
    }

    fun setProgress(progress: Int) {
        // Progress is clamped to 0..100, e.g. 150 becomes 100.
        val p = when {
            progress < 0 -> 0
            progress > 100 -> 100
            else -> progress
        }
        var width1 = mWidth1
        if (width1 <= 0) {
            //--重新获取
            width1 = ScreenUtil.getScreenWidth(context)
        }
        val width2 = mWidth2
        //--按进度计算的宽度
        val p1Width = when (p) {
            0 -> 0
            100 -> width1
            else -> BigDecimal(p).multiply(BigDecimal(width1))
                    .divide(BigDecimal(100)).toInt()
        }
        //--view2宽度的一半
        val h = width2 / 2
        //--view1宽度
        val width = when (p) {
            0 -> 0
            100 -> width1
            else -> p1Width.coerceAtLeast(h)
        }
        //--view2的左侧margin
        val p2Margin = if (p1Width > h) {
            (width1 - width2).coerceAtMost(p1Width - h)
        } else 0
        // ff runs 0 to 1, so both the fill width and the marker margin grow from zero to their
        // targets.
        val a = ValueAnimator.ofFloat(0f, 1f)
        a.addUpdateListener {
            val ff = it.animatedValue as Float
            var params = mView1.layoutParams
            params.width = (width * ff).toInt()
            mView1.layoutParams = params
            params = mView2.layoutParams
            val pp = (ff * p2Margin).toInt()
            if (params is ViewGroup.MarginLayoutParams) {
                params.setMargins(pp, 0, 0, 0)
            }
        }
        // Each call starts a new 400 ms animator from zero.
        a.duration = 400
        a.start()
    }
}
