/*
 * A labelled option row, configured from OptionLayout XML attributes, with a left label in an
 * AsteriskTextView and a right value text view. The right view's hint is built from the label
 * unless an explicit hint is given. Disabling the row dims only the right view.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.qc.nyb.toc.R
import com.qc.support.ext.valid

class OptionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mTvLeft: AsteriskTextView
    private val mTvRight: AppCompatTextView

    init {
        var leftText = ""
        var minEms = 0
        var hint = ""
        var withPrefix = true
        var autoHint = true
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OptionLayout)
            try {
                leftText = typedArray.getString(1).valid()
                // Attributes are read by fixed index: 0 is min ems, 1 the label, 2 the auto-hint
                // flag, 3 the hint and 4 the prefix flag. The defaults above apply when attrs is
                // null or an attribute is absent.
                minEms = typedArray.getInt(0, minEms)
                hint = typedArray.getString(3).valid()
                withPrefix = typedArray.getBoolean(4, true)
                autoHint = typedArray.getBoolean(2, true)
            } finally {
                typedArray.recycle()
            }
        }
        val view = LayoutInflater.from(context).inflate(R.layout.app_widget_option_layout, this, true)
        mTvLeft = view.findViewById(R.id.olv1)
        mTvRight = view.findViewById(R.id.olv2)
        if (autoHint) mTvLeft.setTextWithPrefix(leftText) else mTvLeft.text = leftText
        if (minEms > 0) mTvLeft.minEms = minEms
        if (withPrefix && leftText.isNotEmpty()) {
            // With the label Name and no hint attribute, the hint becomes the cw_0066 string
            // followed by Name. A non-empty hint attribute overrides this below.
            mTvRight.hint = context.getString(R.string.cw_0066) + leftText
        }
        if (hint.isNotEmpty()) {
            mTvRight.hint = hint
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            mTvRight.alpha = 1f
        } else {
            mTvRight.alpha = 0.5f
        }
    }

    fun getRightTextView(): AppCompatTextView = mTvRight

    fun setRightText(text: String?) {
        mTvRight.text = text
    }
}
