/*
 * ThemeButton variant that uses the initViewSuper hook, run at the end of the parent's setup, to
 * give the frame a white background, give the text the hint color and remove the card elevation.
 */
package com.qcloud.common.widgets.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qcloud.common.R

/**
 * 文件描述:白色按钮样式
 */
class WhiteButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ThemeButton(context, attrs, defStyleAttr) {

    override fun initViewSuper() {
        view?.findViewById<FrameLayout>(R.id.frame_layout)?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        textView?.setTextColor(ContextCompat.getColor(context, R.color.colorHint))
        cardElevation = 0f
    }
}
