package com.qcloud.qclib.widget.customview.fulltext

import android.content.Context
import android.os.Build
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view whose lines fill the full width: wrapped lines are justified between both edges.
 */
class FullTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }
    }

    /**
     * Sets the shown text; null shows nothing.
     */
    fun setMText(text: String?) {
        setText(text ?: "")
    }
}
