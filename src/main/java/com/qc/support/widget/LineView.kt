/*
 * Draws one dashed line along the top or left edge of the view, depending on which side is longer.
 * init sets up the paint, the path and a default dash pattern. setLineAttribute replaces the
 * color, stroke width and dashes, then redraws. onSizeChanged records the size that onDraw uses to
 * pick the direction.
 */
package com.qc.support.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.util.AttributeSet
import android.view.View

/**
 * 用于绘制虚线
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
class LineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : View(context, attrs, defStyleAttr) {

  private val defaultColor = Color.RED
  private lateinit var path: Path
  private lateinit var effect: PathEffect
  private lateinit var paint: Paint
  private var w = 0
  private var h = 0

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    this.w = w
    this.h = h
  }

  private fun init() {
    paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.style = Paint.Style.STROKE
    paint.color = defaultColor
    // The stroke width is 1 dp, converted to pixels by dip2px.
    paint.strokeWidth = dip2px(context, 1f).toFloat()
    path = Path()
    effect = DashPathEffect(floatArrayOf(4F, 2F), 0F)
  }

  fun setLineAttribute(color: Int, width: Float? = null, floatArray: FloatArray? = null) {
    // The dash intervals are used as given, in pixels: 4 on and 2 off by default.
    effect = DashPathEffect(floatArray ?: floatArrayOf(4F, 2F), 0F)
    paint.strokeWidth = dip2px(context, width ?: 1f).toFloat()
    // A color of 0 falls back to red.
    paint.color = if (color == 0) defaultColor else color
    invalidate()
  }

  init {
    init()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    (path).apply {
      reset()
      moveTo(0F, 0F)
      // A square view, where w equals h, gets a vertical line.
      if (w > h) {
        lineTo(w.toFloat(), 0F)
      } else {
        lineTo(0F, h.toFloat())
      }
    }

    paint.pathEffect = effect
    canvas.drawPath(path, paint)
  }

  companion object {
    private fun dip2px(context: Context, dpValue: Float): Int {
      val scale: Float = context.resources.displayMetrics.density
      // Rounds half up: 1 dp at density 2.75 gives 2.75 + 0.5 = 3.25, which truncates to 3 px.
      return (dpValue * scale + 0.5f).toInt()
    }
  }
}
