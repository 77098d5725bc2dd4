/*
 * Sets a text view's content and marks it with either a strike-through line or an underline by
 * toggling Paint flags.
 */
package com.qcloud.qclib.widget.customview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class LineTextView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Values accepted by setText's linePosition.
     */
    companion object {
        /**
         * 中间线
         */
        const val MIDDLE = 0

        /**
         * 下划线
         */
        const val BOTTOM = 1
    }

    /**
     * 设置文字
     * @param text 文字内容
     * @param linePosition 位置 默认中间
     */
    fun setText(text: CharSequence, linePosition: Int = MIDDLE) {
        super.setText(text)
        paint.isAntiAlias = true
        when (linePosition) {
            // Each branch clears the other flag, so only one line style is active. Any other
            // position leaves the existing flags as they are.
            MIDDLE -> paint.flags = (paint.flags and Paint.UNDERLINE_TEXT_FLAG.inv()) or Paint.STRIKE_THRU_TEXT_FLAG
            BOTTOM -> paint.flags = (paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()) or Paint.UNDERLINE_TEXT_FLAG
        }
    }

}
