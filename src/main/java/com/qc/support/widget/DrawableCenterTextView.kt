package com.qc.support.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that centres its start drawable together with its text, as one group.
 */
class DrawableCenterTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val drawable = compoundDrawables[0]
        if (drawable != null) {
            // Drawn from the start, then shifted right by half of the room left over.
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            val bodyWidth = paint.measureText(text.toString()) + compoundDrawablePadding + drawable.intrinsicWidth
            val room = width - paddingLeft - paddingRight - bodyWidth
            canvas.save()
            canvas.translate(room / 2, 0f)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }
}
