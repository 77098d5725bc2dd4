/*
 * A row view that inflates a layout of two text views into itself and shows a label on the left
 * and a value on the right. Optional XML attributes set the left text, its minimum width in ems,
 * its height in pixels and a starting right text. After construction, the setters replace either
 * text or the left minimum width.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.qc.nyb.toc.R
import com.qc.support.ext.valid

/**
 * 布局：左标签，右值。
 */
class DisplayLayout1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {
    private val mTvLeft: AppCompatTextView
    private val mTvRight: AppCompatTextView

    init {
        var label1 = ""
        var label2 = ""
        var ems = 0
        var height = 0
        // Attributes are read only when the view is inflated from XML. When it is built in code,
        // the left text starts empty and no width or height is forced.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.DisplayLayout)
            try {
                label1 = a.getString(2).valid()
                ems = a.getInt(1, 0)
                height = a.getDimensionPixelOffset(0, 0)
                label2 = a.getString(3).valid()
            } finally {
                // Recycling in finally returns the TypedArray even when a read throws.
                a.recycle()
            }
        }
        val view =
            LayoutInflater.from(context).inflate(
                R.layout.app_widget_display_layout1,
                this,
                true
            )
        // With attachToRoot set to true, inflate returns this view, so these lookups search the
        // children it just added.
        mTvLeft = view.findViewById(R.id.dl1v1)
        mTvRight = view.findViewById(R.id.dl1v2)
        mTvLeft.text = label1
        // Zero, the default, leaves the layout's own value alone. For example, ems 4 sets minEms
        // to 4, while ems 0 changes nothing.
        if (ems > 0) {
            mTvLeft.minEms = ems
        }
        if (height > 0) {
            val layoutParams = mTvLeft.layoutParams
            layoutParams.height = height
            // Assigning the params back is what makes the new height take effect.
            mTvLeft.layoutParams = layoutParams
        }
        // An empty second label keeps whatever text the inflated layout already holds.
        if (label2.isNotEmpty()) {
            mTvRight.text = label2
        }
    }

    fun setLeftText(label: String?) {
        mTvLeft.text = label
    }

    fun setLeftMinEms(ems: Int) {
        mTvLeft.minEms = ems
    }

    fun setRightText(label: String?) {
        mTvRight.text = label
    }
}
