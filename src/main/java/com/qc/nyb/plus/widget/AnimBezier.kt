/*
 * Draws a white curve along the bottom edge of the view that can rise into a bump over one of two
 * equal-width slots. The control points in pointFs are the shared state: onSizeChanged sets three
 * flat points, and each frame of the animator from getAnim replaces them with five points and
 * calls postInvalidate. onDraw samples the Bézier curve through those points with the recursive
 * calculate, strokes a shadowed outline 6px above the curve, then strokes and fills a thick copy
 * of it. Nothing moves until the caller starts the Animator that getAnim returns.
 */
package com.qc.nyb.plus.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import com.qc.nyb.toc.R

/**
 * 动效
 */
class AnimBezier @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    companion object {
        /**
         * Number of equal slots across the width; itemWidth is the width divided by it.
         */
        private const val SIZE = 2
    }

    private val path1 = Path()
    private val paint1 = Paint()
    private val path2 = Path()
    private val paint2 = Paint()
    private var pos = 0

    private var bezierWidth = 0f
    private var bezierHeight = 0f
    private var itemWidth = 0f

    /**
     * Bézier control points read on every draw; calculate needs at least two of them, and
     * onSizeChanged always supplies three.
     */
    private val pointFs: ArrayList<PointF> = ArrayList()
    private val dx = 6.toFloat()
    /**
     * Applied to path1 only, so the shadowed outline sits 6px above the thick curve in path2.
     */
    private val dy = -6.toFloat()

    init {
        paint1.isAntiAlias = true
        paint1.strokeWidth = 4f
        paint1.style = Paint.Style.STROKE
        paint1.color = Color.WHITE
        paint1.setShadowLayer(10f, 0f, 0f, ContextCompat.getColor(context, R.color.color_CCCCCC))
        paint2.apply {
            isAntiAlias = true
            strokeWidth = 20f
            style = Paint.Style.STROKE
            color = Color.WHITE
        }
    }

    /**
     * Because i grows before each sample, t runs 0.001, 0.002 and so on up to about 1, roughly a
     * thousand segments per draw; the first sample starts both paths and the rest extend them with
     * lineTo.
     */
    private fun buildBezierPoints(): ArrayList<PointF> {
        // Both paths are fields reused on every draw, so without the reset each frame would add to
        // the previous one.
        path1.reset()
        path2.reset()
        val bezierPoints = ArrayList<PointF>()
        val len = pointFs.size - 1
        var i = 0F
        while (i <= 1) {
            i += 0.001f
            val pointF = PointF(calculate(len, 0, i, true), calculate(len, 0, i, false))
            bezierPoints.add(pointF)

            if (bezierPoints.size == 1) {
                path1.moveTo(bezierPoints[0].x, bezierPoints[0].y + dy)
                path2.moveTo(bezierPoints[0].x, bezierPoints[0].y)
            } else {
                path1.lineTo(pointF.x, pointF.y + dy)
                path2.lineTo(pointF.x, pointF.y)
            }
        }
        return bezierPoints
    }

    /**
     * Recursive de Casteljau evaluation, where b picks x when true and y when false. Degree i over
     * points j to j+i is the lerp of the two degree i-1 curves starting at j and j+1, so three
     * points give (1-t)·lerp(p0,p1) + t·lerp(p1,p2). Calls double per level, so five points cost 8
     * leaf lerps per coordinate per sample.
     */
    private fun calculate(i: Int, j: Int, t: Float, b: Boolean): Float =
        if (i == 1) (1 - t) * (if (b) pointFs[j].x else pointFs[j].y) + t * (if (b) pointFs[j + 1].x else pointFs[j + 1].y)
        else (1 - t) * calculate(i - 1, j, t, b) + t * calculate(i - 1, j + 1, t, b)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bezierWidth = w * 1f
        bezierHeight = h * 1f
        // With SIZE 2, a view 400px wide gives itemWidth 200.
        itemWidth = bezierWidth / SIZE * 1f

        // Resets the curve to a flat line along the bottom, which drops any bump until the next
        // animation frame.
        pointFs.clear()
        pointFs.add(PointF(0f, bezierHeight))
        pointFs.add(PointF(bezierWidth / 2f, bezierHeight))
        pointFs.add(PointF(bezierWidth, bezierHeight))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        buildBezierPoints()
        canvas.drawPath(path1, paint1)
        // paint2 is switched to FILL later in the same draw, so it is set back to STROKE here
        // first.
        paint2.style = Paint.Style.STROKE
        canvas.drawPath(path2, paint2)
        // Closing joins the curve's two ends with a straight line along the bottom, so the fill
        // covers the area between the bump and that baseline.
        path2.close()
        paint2.style = Paint.Style.FILL
        canvas.drawPath(path2, paint2)
    }

    fun getAnim(position: Int, duration: Long = 500, up: Boolean = true): Animator {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.addUpdateListener {
            // fraction runs from 0 to 1 when up and from 1 to 0 otherwise.
            val fraction = if (up) it.animatedValue as Float else 1 - (it.animatedValue as Float)

            val left = position * itemWidth

            // Example: width 400, height 100, position 1 and fraction 1 give x values 200, 290,
            // 300, 310 and 400 with y values 100, 110, -80, 110 and 100. The middle point pulls
            // the peak up, and its two neighbours keep the base narrow.
            pointFs.clear()
            pointFs.add(PointF(left, bezierHeight))
            pointFs.add(PointF(left + 9 * itemWidth / 20f, bezierHeight + 10 * fraction))
            pointFs.add(PointF(left + itemWidth / 2f, bezierHeight - 180 * fraction))
            pointFs.add(PointF(left + 11 * itemWidth / 20f, bezierHeight + 10 * fraction))
            pointFs.add(PointF(left + itemWidth, bezierHeight))
            postInvalidate()
        }
        valueAnimator.duration = duration
        // OvershootInterpolator lets the value pass 1 briefly, so on the way up the peak rises
        // more than 180px for a moment.
        valueAnimator.interpolator = if (up) OvershootInterpolator() else DecelerateInterpolator()
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                pos = position
            }
        })
        return valueAnimator
    }
}
