/*
 * Draws a label whose marker string, "*" by default, follows the text in its own colour, with an
 * optional " : " after it. The constructor reads the marker, colour, text and colon flag from XML
 * and re-renders the text through setTextWithPrefix. The second overload colours a caller-chosen
 * range of the given text and adds nothing to it.
 */
package com.qcloud.common.widgets.custom

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.common.R
import com.qcloud.qclib.utils.StringUtil

/**
 * 前置星号（*）
 */
class AsteriskTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    private var afterPrefixText: String? = null
    private var prefix:String = "*"
    /**
     * Used when XML gives no prefix_color, and by both overloads.
     */
    private var prefixColor = Color.parseColor("#FF4756")
    private var withColon:Boolean = false

    init {
        // Runs after the superclass constructor has already applied android:text, so the
        // span-built text replaces it.
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        var text = ""
        attrs?.let {
            var mType = context.obtainStyledAttributes(it, R.styleable.AsteriskTextView)
            try {
                var p = mType.getString(R.styleable.AsteriskTextView_prefix)
                // A missing or empty attribute keeps the "*" marker.
                if (StringUtil.isNotEmpty(p)){
                    this.prefix = p!!
                }
                prefixColor = mType.getInteger(R.styleable.AsteriskTextView_prefix_color,prefixColor)
                // Without android:text the text stays empty and the view shows only the marker.
                var t = mType.getString(R.styleable.AsteriskTextView_android_text)
                if (StringUtil.isNotEmpty(t)){
                    text = t!!
                }
                withColon = mType.getBoolean(R.styleable.AsteriskTextView_with_colon,false)
            } finally {
                mType.recycle()
            }
        }
        setTextWithPrefix(text)
    }

    /**
     * 设置文字
     */
    fun setTextWithPrefix(text: String){
        val mainLength = text.length
        val target = text + prefix
        // The colon suffix lies outside the span and keeps the normal text colour, e.g. "Name"
        // with the colon flag gives "Name* : " with only index 4 coloured.
        val mText = StringBuilder().append(target).append(if (withColon) " : " else "").toString()
        val mSpan = SpannableString(mText)
        mSpan.setSpan(ForegroundColorSpan(prefixColor),
            mainLength,//prefix的开始，比如text为abc target为abc*，text长度为3，则从*开始
            target.length,//target的长度之外即不再应用
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(mSpan)
    }

    /**
     * 自定义前缀位置
     */
    fun setTextWithPrefix(text: String,prefixStartIndex:Int ,prefixLength:Int){
        // prefixStartIndex plus prefixLength must not exceed text.length, since setSpan throws for
        // a range outside the text; e.g. "*Name", 0, 1 colours only the asterisk.
        val mSpan = SpannableString(text)
        mSpan.setSpan(ForegroundColorSpan(prefixColor),
            prefixStartIndex,//prefix开始
            prefixStartIndex+prefixLength,//prefix结束
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(mSpan)
    }
}
