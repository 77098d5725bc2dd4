/*
 * A filter bar that inflates its layout into itself, adds horizontal padding and a background
 * drawable, and shows the current filter condition. An optional XML hint replaces the layout's
 * hint, and setText later puts in the chosen value.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.qc.nyb.toc.R
import com.qc.support.ext.valid

/**
 * 布局：过滤，包括筛选条件。
 */
class FilterLayout1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val mTextView: AppCompatTextView

    init {
        val inflater = LayoutInflater.from(context);
        val view =
            inflater.inflate(
                R.layout.app_widget_filter_layout1,
                this,
                true
            )
        val padding = context.resources.getDimensionPixelOffset(R.dimen.x16)
        // Padding is applied to this container, on the left and right sides only, using the x16
        // dimension.
        setPadding(padding, 0, padding, 0)
        setBackground(ContextCompat.getDrawable(context, R.drawable.dw_010))
        var hint = ""
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.FilterLayout)
            try {
                // valid() turns the possibly null attribute string into a String, which the
                // emptiness check below relies on.
                hint = a.getString(0).valid()
            } finally {
                // Recycling in finally releases the TypedArray even when reading throws.
                a.recycle()
            }
        }
        mTextView = view.findViewById(R.id.flv1)
        // The hint is replaced only when the attribute gave a non-empty string.
        if (hint.isNotEmpty()) {
            mTextView.hint = hint
        }
    }

    fun setText(text: String?) {
        mTextView.text = text
    }

}
