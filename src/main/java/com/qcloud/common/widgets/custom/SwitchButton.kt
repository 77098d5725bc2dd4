package com.qcloud.common.widgets.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * An on/off switch: a rounded track with a round thumb, green and at the end when checked. A tap
 * toggles it and tells the listener.
 */
class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(button: SwitchButton, isChecked: Boolean)
    }

    var isChecked = false
        private set
    private var listener: OnCheckedChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        setOnClickListener { toggle(true, true) }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    /** Flips the state; [notify] tells the listener. Drawn at once ([animate] has no animation here). */
    fun toggle(@Suppress("UNUSED_PARAMETER") animate: Boolean, notify: Boolean) {
        isChecked = !isChecked
        invalidate()
        if (notify) listener?.onCheckedChanged(this, isChecked)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(resolveSize((48 * density).toInt(), widthMeasureSpec), resolveSize((28 * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val w = width.toFloat()
        rect.set(0f, 0f, w, h)
        paint.color = if (isChecked) Color.parseColor("#2E7D32") else Color.parseColor("#BDBDBD")
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
        paint.color = Color.WHITE
        canvas.drawCircle(if (isChecked) w - h / 2 else h / 2, h / 2, h / 2 - h / 10, paint)
    }
}
