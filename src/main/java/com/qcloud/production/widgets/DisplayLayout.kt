/*
 * A horizontal row: the children inflated from XML form the label, and an end-aligned text view
 * for the content is appended after them. The content view takes the rest of the width.
 */
package com.qcloud.production.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.qcloud.production.R

/**
 * A labelled read-only row: the label is the layout's own child view, the content text follows it.
 */
class DisplayLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val contentView = AppCompatTextView(context).apply {
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        setTextColor(ContextCompat.getColor(context, R.color.colorTitle))
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Added here so it follows the XML children; width 0 with weight 1 fills the space left.
        // This runs only for inflated layouts.
        addView(contentView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setContentText(text: CharSequence?) {
        contentView.text = text
    }

    fun setOnContentClickListener(listener: View.OnClickListener?) {
        // Only the content text reacts to the click, not the label.
        contentView.setOnClickListener(listener)
    }
}
