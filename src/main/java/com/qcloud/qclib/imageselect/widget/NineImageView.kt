/*
 * An ImageView measured square and optionally clipped to rounded corners.
 */
package com.qcloud.qclib.imageselect.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** 九宫格里的正方形图片，可设圆角（dp） **/
class NineImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var mCornerRadius = 0f
    private val mPath = Path()
    private val mRect = RectF()

    fun setCornerRadius(radius: Int) {
        // dp to pixels: 8 on a density-3 screen gives 24.
        mCornerRadius = radius * resources.displayMetrics.density
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed as the height spec too, so height is measured like width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        if (mCornerRadius <= 0f) {
            super.onDraw(canvas)
            return
        }
        mRect.set(0f, 0f, width.toFloat(), height.toFloat())
        mPath.reset()
        mPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW)
        val count = canvas.save()
        // Clipping to a rounded rect of the full view bounds, then restoring, rounds only this
        // drawing.
        canvas.clipPath(mPath)
        super.onDraw(canvas)
        canvas.restoreToCount(count)
    }
}
