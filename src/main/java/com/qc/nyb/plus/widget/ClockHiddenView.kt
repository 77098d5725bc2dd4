/*
 * Covers the image with a white wedge that starts at 12 o'clock and sweeps counterclockwise by
 * angle degrees, with its outer edge running along the view's border rather than along an arc.
 * setAngle stores the angle and invalidates the view. onDraw finds where the wedge's far edge
 * meets the border, and drawSector builds the path from the centre through every corner already
 * passed.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.tan

/**
 * 从12点方向逆时针绘制扫过 angle 角度的白色扇形
 */
class ClockHiddenView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr) {

    private var angle = 0
    private val paint = Paint()
    private val path = Path()

    init {
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        paint.isAntiAlias = true
    }

    /**
     * The path runs from the centre to the top middle, then through each corner the sweep has
     * reached: top-left at 45, bottom-left at 135, bottom-right at 225 and top-right at 315. It
     * ends at (x, y), and closing it returns to the centre.
     */
    private fun drawSector(canvas: Canvas?, x: Float, y: Float) {
        path.moveTo(width / 2f, height / 2f)
        path.lineTo(width / 2f, 0f)
        if (angle >= 45) {
            path.lineTo(0f, 0f)
        }
        if (angle >= 135) {
            path.lineTo(0f, height * 1f)
        }
        if (angle >= 225) {
            path.lineTo(width * 1f, height * 1f)
        }
        if (angle >= 315) {
            path.lineTo(width * 1f, 0f)
        }
        path.lineTo(x, y)
        path.close()
        canvas?.drawPath(path, paint)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val width = width
        val height = height
        // path is a reused field, so it is cleared on every draw before drawSector adds to it.
        path.reset()

        // Each range finds where a ray at angle degrees from straight up meets the border. For
        // example, angle 30 in a 100×100 view gives x = 50 − tan(30°)·50 ≈ 21.1 on the top edge.
        // Angles below 0 or above 360 match no branch and draw no wedge.
        when (angle) {
            0 -> {
                drawSector(canvas, width / 2f, 0f)
            }
            in 1..44 -> {
                drawSector(canvas, (width / 2f - tan(getRadian(angle)) * height / 2f).toFloat(), 0f)
            }
            45 -> {
                drawSector(canvas, 0f, 0f)
            }
            in 46..89 -> {
                drawSector(canvas, 0f, (height / 2f - width / 2f * tan(getRadian(90 - angle))).toFloat())
            }
            90 -> {
                drawSector(canvas, 0f, height / 2f)
            }
            in 91..134 -> {
                drawSector(canvas, 0f, (height / 2f + width / 2f * tan(getRadian(angle - 90))).toFloat())
            }
            135 -> {
                drawSector(canvas, 0f, height * 1f)
            }
            in 136..179 -> {
                drawSector(canvas, (width / 2f - height / 2f * tan(getRadian(180 - angle))).toFloat(), height * 1f)
            }
            180 -> {
                drawSector(canvas, width / 2f, height * 1f)
            }
            in 181..224 -> {
                drawSector(canvas, (width / 2f + height / 2f * tan(getRadian(angle - 180))).toFloat(), height * 1f)
            }
            225 -> {
                drawSector(canvas, width * 1f, height * 1f)
            }
            in 226..269 -> {
                drawSector(canvas, width * 1f, (height / 2f + width / 2f * tan(getRadian(270 - angle))).toFloat())
            }
            270 -> {
                drawSector(canvas, width * 1f, height / 2f)
            }
            in 271..314 -> {
                drawSector(canvas, width * 1f, (height / 2f + width / 2f * tan(getRadian(270 - angle))).toFloat())
            }
            315 -> {
                drawSector(canvas, width * 1f, 0f)
            }
            in 316..359 -> {
                drawSector(canvas, (width / 2f + height / 2f * tan(getRadian(360 - angle))).toFloat(), 0f)
            }
            360 -> {
                // 360 wraps angle back to 0, so the wedge drawn here encloses no area.
                angle = 0
                drawSector(canvas, width / 2f, 0f)
            }
        }
    }

    fun setAngle(angle: Int) {
        this.angle = angle
        invalidate()
    }

    private fun getRadian(angle: Int) = angle * 3.141596 / 180
}
