/*
 * Draws a white disc with a coloured arc, 56dp square by default. While idle, the arc's length
 * follows setProgress. Between start and stop, a fixed 270° arc advances 8° per frame and switches
 * colour after each full turn.
 */
package com.qcloud.qclib.refresh.headers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 刷新头部: 白色圆底上的进度圆弧, 下拉时随距离增长, 刷新时旋转
 */
open class MaterialHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val mDensity = resources.displayMetrics.density
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mArcRect = RectF()
    /**
     * setColorSchemeColors replaces this; an empty array is ignored.
     */
    private var mColors = intArrayOf(Color.parseColor("#2196F3"))
    private var mProgress = 0f
    private var mRotation = 0f

    /** 是否正在旋转 */
    var isRunning = false
        private set

    /** 圆弧颜色, 多个颜色时每转一圈换一个 */
    fun setColorSchemeColors(vararg colors: Int) {
        if (colors.isNotEmpty()) mColors = colors
        invalidate()
    }

    /** 下拉进度, 1 为达到刷新距离 */
    fun setProgress(progress: Float) {
        // For example, 1.12 becomes 1.
        mProgress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    fun start() {
        isRunning = true
        invalidate()
    }

    fun stop() {
        isRunning = false
        // Reset so the next start begins at 12 o'clock with the first colour.
        mRotation = 0f
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (56 * mDensity).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val radius = 20 * mDensity
        mPaint.style = Paint.Style.FILL
        mPaint.color = Color.WHITE
        canvas.drawCircle(cx, cy, radius, mPaint)

        val arcRadius = 10 * mDensity
        mArcRect.set(cx - arcRadius, cy - arcRadius, cx + arcRadius, cy + arcRadius)
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = 3 * mDensity
        mPaint.strokeCap = Paint.Cap.ROUND
        // Completed turns modulo the colour count; with three colours, a rotation of 400 uses the
        // second.
        mPaint.color = mColors[(mRotation / 360).toInt() % mColors.size]
        // While idle, the arc grows to 300° at progress 1.
        val sweep = if (isRunning) 270f else 300f * mProgress
        canvas.drawArc(mArcRect, mRotation % 360 - 90, sweep, false, mPaint)
        if (isRunning) {
            // Wraps at 360 times the colour count so the colour index cycles. Redrawing continues
            // until stop.
            mRotation = (mRotation + 8f) % (360f * mColors.size)
            postInvalidateOnAnimation()
        }
    }
}
