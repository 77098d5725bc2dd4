/*
 * Shows its XML android:text with " : " appended, reading the attribute once at construction.
 */
package com.qc.support.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.qclib.R
import com.qcloud.qclib.utils.StringUtil

class ColonTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?): Unit = if (null != attrs) {
        var text = ""
        context.obtainStyledAttributes(attrs, R.styleable.ColonTextView).apply {
            text = try {
                val attrTextP = getString(R.styleable.ColonTextView_android_text)
                // A missing or empty attribute becomes "", which displays as " : ".
                if (StringUtil.isNotEmpty(attrTextP)) attrTextP!!
                else ""
            } finally {
                recycle()
            }
        }
        setMText(text)
    } else setMText("")

    /**
     * Formats the label, so "Name" becomes "Name : "; calling setText directly skips the suffix.
     */
    fun setMText(text: String) = String.format("%s : ", text).let { result ->
        setText(result)
    }
}
