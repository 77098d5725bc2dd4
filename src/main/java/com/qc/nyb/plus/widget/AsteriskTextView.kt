/*
 * Shows text with a coloured marker, a red "*" by default, placed after the text or before it,
 * with an optional " : " at the end. The marker, colour, placement and colon setting come only
 * from XML attributes, read once in init. setTextWithPrefix rebuilds the spanned text from them on
 * each call.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.qc.nyb.toc.R

class AsteriskTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    private var mPrefix = "*"
    private var mPrefixColor = Color.parseColor("#FF4756")
    private var isAtEndOfText = true
    private var mWithColon = false

    init {
        var text = ""
        if (attributeSet != null) {
            // The attributes are read by fixed index 0 to 4 within R.styleable.AsteriskTextView
            // instead of named constants, so the code depends on that styleable's index order.
            // Empty strings keep the defaults.
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AsteriskTextView)
            try {
                val locPrefix = typedArray.getString(2)
                mPrefix = if (locPrefix.isNullOrEmpty()) {
                    mPrefix
                } else {
                    locPrefix
                }
                val locText = typedArray.getString(0)
                text = if (locText.isNullOrEmpty()) {
                    text
                } else {
                    locText
                }
                mPrefixColor = typedArray.getInteger(3, mPrefixColor)
                mWithColon = typedArray.getBoolean(4, mWithColon)
                isAtEndOfText = typedArray.getBoolean(1, isAtEndOfText)
            } finally {
                typedArray.recycle()
            }
        }
        setTextWithPrefix(text)
    }


    /**
     * @param tText 文本
     *
     */
    fun setTextWithPrefix(tText: String) = run {
        val prefix = mPrefix
        val atEnd = isAtEndOfText
        val text = if (atEnd) "$tText $prefix" else "$prefix $tText"
        val colorSpan = ForegroundColorSpan(mPrefixColor)
        val beginIndex = if (atEnd) tText.length + 1 else 0
        val endIndex = if (atEnd) text.length else prefix.length
        val colon = if (mWithColon) " : " else ""
        val spannableString = SpannableString("$text${colon}")
        spannableString.setSpan(colorSpan, beginIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(spannableString)
    }
}
