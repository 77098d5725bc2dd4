/*
 * Limits a decimal field to numLength integer digits and decimalLength decimal places (7 and 2
 * unless set in XML), and reports the accepted value. The field registers itself as its own
 * TextWatcher, and afterTextChanged trims invalid input by deleting from the Editable. Each
 * deletion fires afterTextChanged again, so trimming repeats until the text passes. Only then are
 * value updated and the listener notified.
 */
package com.qcloud.qclib.widget.customview

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.qcloud.qclib.R
import com.qcloud.qclib.utils.StringUtil

class NumberEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.editTextStyle) : AppCompatEditText(context, attrs, defStyleAttr), TextWatcher {

    /**
     * Last accepted number; starts at 0.0 and is left unchanged by rejected edits.
     */
    var value = 0.0
    var onValueChangeListener: OnValueChangeListener? = null

    private var numLength = 7
    private var decimalLength = 2

    init {
        initAttrs(context, attrs)
        this.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        this.addTextChangedListener(this)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // Without attributes, the defaults of 7 and 2 remain.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.NumberEditText)
            try {
                numLength = array.getInteger(R.styleable.NumberEditText_max_length, 7)
                decimalLength = array.getInteger(R.styleable.NumberEditText_decimal_length, 2)
            } finally {
                array.recycle()
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(this.text, start, before, count)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is checked as "0".
        val str = s?.toString() ?: "0"
        if (StringUtil.isMoneyStr(str)) {
            val pointIndex = str.indexOf(".")
            // With no point, pointIndex is -1, so both decimal and num equal the full length. For
            // "123.456" the values are pointIndex 3, decimal 3 and num 3.
            val decimal = str.length - pointIndex - 1
            val num = if (pointIndex > 0) str.length - decimal - 1 else str.length
            // "123.456" with two decimal places allowed: the range from 6 to 7 is deleted, leaving
            // "123.45".
            if (pointIndex >= 0 && decimal > decimalLength) {
                // 截掉超出小数位数的部分
                s?.delete(pointIndex + decimalLength + 1, str.length)
            } else if (num > numLength) {
                // Removes the last integer digit: "12345678.5" has num 8, so the range from 7 to 8
                // is deleted, leaving "1234567.5".
                s?.delete(num - 1, num)
            } else {
                // Reached only for text that passes both limits, including the pass caused by a
                // trimming deletion.
                this.value = str.toDouble()
                onValueChangeListener?.onValueChange(this.value)
            }
        } else if (str.isNotEmpty()) {
            // Text rejected by isMoneyStr loses its last character; empty text is left as is and
            // does not change value.
            s?.delete(str.length - 1, str.length)
        }
    }

    interface OnValueChangeListener {
        /**
         * 输入框内容改变
         * @param value 校验后的数值
         */
        fun onValueChange(value: Double)
    }
}
