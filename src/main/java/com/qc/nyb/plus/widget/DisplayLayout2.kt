/*
 * A label-and-value view that inflates its own layout and reads the same DisplayLayout attributes
 * as DisplayLayout1: left text, minimum ems, left height and a starting right text. After
 * construction, only the right-hand value can be changed, through setRightText.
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
 * 布局：标签与值。
 */
class DisplayLayout2 @JvmOverloads constructor(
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
        // Without XML attributes, every value keeps its empty or zero default, so nothing beyond
        // the inflated layout is applied.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.DisplayLayout)
            try {
                label1 = a.getString(2).valid()
                ems = a.getInt(1, 0)
                height = a.getDimensionPixelOffset(0, 0)
                label2 = a.getString(3).valid()
            } finally {
                // Recycling inside finally returns the TypedArray even if a read fails.
                a.recycle()
            }
        }
        val view =
            LayoutInflater.from(context).inflate(
                R.layout.app_widget_display_layout2,
                this,
                true
            )
        mTvLeft = view.findViewById(R.id.dl2v1)
        mTvRight = view.findViewById(R.id.dl2v2)
        mTvLeft.text = label1
        // Only positive values override the inflated layout. Zero means the attribute was absent.
        if (ems > 0) {
            mTvLeft.minEms = ems
        }
        if (height > 0) {
            val layoutParams = mTvLeft.layoutParams
            layoutParams.height = height
            // Writing the params back applies the new height to the left text view.
            mTvLeft.layoutParams = layoutParams
        }
        // An empty value leaves the right text as the layout defines it.
        if (label2.isNotEmpty()) {
            mTvRight.text = label2
        }
    }

    fun setRightText(label: String?) {
        mTvRight.text = label
    }
}
