/*
 * FrameLayout button that inflates its own layout and shows a label. The label's initial text
 * comes from the first ThemeButton3 styleable attribute. The background image is chosen once
 * during construction from isManagerUser(). onMeasure keeps the measured width but forces the
 * height to x48. setText changes the label afterwards.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.qc.nyb.plus.ext.isManagerUser
import com.qc.nyb.toc.R
import com.qc.support.ext.valid

class ThemeButton3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved on the first measure, not at construction.
     */
    private val mHeight by lazy { context.resources.getDimensionPixelOffset(R.dimen.x48) }
    private val textView: AppCompatTextView
    private val contentView: View

    init {
        // Without XML attributes, for example when built in code, the label starts empty.
        val text = if (attrs == null) {
            ""
        } else {
            val array = context.obtainStyledAttributes(attrs, R.styleable.ThemeButton3)
            try {
                // Index 0 is the first attribute in the ThemeButton3 styleable; its string is
                // passed through valid() before use.
                array.getString(0).valid()
            } finally {
                // Recycling in finally returns the TypedArray even if reading the attribute
                // throws.
                array.recycle()
            }
        }
        val view = LayoutInflater.from(context).inflate(R.layout.app_widget_theme_button3, this, true)
        textView = view.findViewById<AppCompatTextView>(R.id.tbv1)
        textView.text = text
        contentView = view.findViewById<View>(R.id.tbv2)
        // The background is picked only here, so the image is not switched later by this class.
        if (isManagerUser()) {
            //是管理员
            setBackgroundResource(R.mipmap.ic_126)
        } else {
            //不是管理员
            setBackgroundResource(R.mipmap.ic_024)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width as measured; height is always x48 pixels, whatever the parent's height spec.
        setMeasuredDimension(measuredWidth, mHeight)
    }

    fun setText(text: String) {
        // Overwrites any text set from XML attributes.
        textView.text = text
    }
}
