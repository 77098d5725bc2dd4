/*
 * A text view that appends a suffix to its text, a colon unless the suffix attribute supplies
 * another. The suffix and the layout's android:text are read from XML once at construction. Text
 * set later must go through setTextWithSuffix to get the suffix.
 */
package com.qc.support.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.qclib.R

class TextViewWithSuffix @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var suffix = ":"

    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.TextViewWithSuffix)
            val mText: String
            try {
                // A missing attribute keeps the colon default.
                suffix = ta.getString(R.styleable.TextViewWithSuffix_suffix) ?: suffix
                mText = ta.getString(R.styleable.TextViewWithSuffix_android_text) ?: ""
            } finally {
                ta.recycle()
            }
            // Runs after the typed array is recycled and replaces the plain text, e.g. "Name"
            // becomes "Name:". With no text attribute only the suffix is shown.
            setTextWithSuffix(mText)
        }
    }

    fun setTextWithSuffix(mText: String) {
        val text = String.format("%s%s", mText, suffix)
        setText(text)
    }
}
