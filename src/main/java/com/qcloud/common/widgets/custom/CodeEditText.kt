/*
 * Six-cell numeric code field that draws its own boxes and digits. The init block caps length at
 * COUNT, allows digits only, and hides the cursor and background. onDraw splits the width into six
 * cells with equal gaps and centres one character in each. onTextChanged notifies the listener
 * when the sixth character arrives.
 */
package com.qcloud.common.widgets.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 短信验证码输入框: 六格数字, 输满六位时回调 [OnTextFinishListener]
 */
class CodeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * 0, or a value too wide for six cells, makes the cells share the full width.
     */
    private var mCellWidth = 0
    private var mListener: OnTextFinishListener? = null
    private val mCellPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }

    init {
        filters = arrayOf(InputFilter.LengthFilter(COUNT))
        inputType = InputType.TYPE_CLASS_NUMBER
        isCursorVisible = false
        background = null
    }

    /**
     * 每一格的宽度 (px)
     */
    fun setStrokeWidth(width: Int) {
        mCellWidth = width
        invalidate()
    }

    fun setOnTextFinishListener(listener: OnTextFinishListener?) {
        mListener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Fires only when the change inserted text and the length is now six, so deleting never
        // triggers it, while setText with six digits does.
        if (text != null && text.length == COUNT && lengthAfter > 0) {
            mListener?.onTextFinish(text, COUNT)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Example: width 600 px and mCellWidth 80 gives cell 80, gap (600 - 480) / 5 = 24;
        // mCellWidth 0 or above 100 gives cell 100, gap 0.
        val cell = if (mCellWidth in 1..width / COUNT) mCellWidth.toFloat() else width / COUNT.toFloat()
        val gap = (width - cell * COUNT) / (COUNT - 1)
        val textPaint = paint.apply { color = currentTextColor; textAlign = Paint.Align.CENTER }
        mCellPaint.color = currentHintTextColor
        val code = text?.toString() ?: ""
        for (i in 0 until COUNT) {
            val left = i * (cell + gap)
            // Inset by 1 px so the 2 px stroke is not clipped at the view edges.
            canvas.drawRect(left + 1, 1f, left + cell - 1, height - 1f, mCellPaint)
            if (i < code.length) {
                // Uses the EditText's own baseline so digits sit where normal text would.
                canvas.drawText(code, i, i + 1, left + cell / 2, baseline.toFloat(), textPaint)
            }
        }
    }

    interface OnTextFinishListener {
        fun onTextFinish(text: CharSequence?, count: Int)
    }

    companion object {
        private const val COUNT = 6
    }
}
