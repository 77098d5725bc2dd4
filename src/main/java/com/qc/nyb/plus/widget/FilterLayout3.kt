/*
 * Inflates its layout into itself, styles itself with horizontal padding and a rounded light-grey
 * background, and applies an optional hint read from XML attributes. After construction, the hint,
 * text and text colour setters and getText all forward to the one text view found by id.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.qc.nyb.toc.R
import com.qc.support.ext.valid

/**
 * 圆角灰色背景，单 TextView
 */
class FilterLayout3 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mTextView: AppCompatTextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.app_widget_filter_layout3, this, true)

        // The same dimension is read twice: as a whole pixel offset for the padding and as a float
        // for the corner radius.
        val px16 = context.resources.getDimensionPixelOffset(R.dimen.x16)
        val rx16 = context.resources.getDimension(R.dimen.x16)

        setPadding(px16, 0, px16, 0)
        background = GradientDrawable().apply {
            cornerRadius = rx16
            setColor(ContextCompat.getColor(context, R.color.color_F0F0F0))
        }

        // With no attrs the hint is empty; the TypedArray is recycled in finally even if reading
        // index 0 throws.
        val hint: String = attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FilterLayout)
            try {
                typedArray.getString(0).valid()
            } finally {
                typedArray.recycle()
            }
        } ?: ""

        mTextView = view.findViewById(R.id.flv1)
        // An empty hint leaves whatever hint the inflated layout already set.
        if (hint.isNotEmpty()) {
            mTextView.hint = hint
        }
    }

    /**
     * 设置提示值
     */
    fun setHint(hint: String?) {
        mTextView.hint = hint
    }

    /**
     * 设置值
     */
    fun setText(text: String?) {
        mTextView.text = text
    }

    /**
     * 设置文字颜色
     */
    fun setTextColor(textColor: Int) {
        mTextView.setTextColor(textColor)
    }

    /**
     * 获取内容值
     */
    fun getText(): String {
        return mTextView.text.toString()
    }

}
