/*
 * A row of a "-" text, the count and a "+" text. Taps go through count(), which ignores values
 * outside minimum and maximum, shows the value, enables each button only if it can still move, and
 * notifies the listener. The public setters chain and neither check the range nor notify. A caller
 * setting the number or bounds must set the button states with enableAdd and enableReduce.
 */
package com.qcloud.production.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * A quantity between a minimum and a maximum, changed by its "-" and "+" buttons.
 */
class Counter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    interface OnCountListener {
        fun onCount(mCount: Int)
    }

    private var number = 0
    private var minimum = 0
    /**
     * By default any count from 0 upward is accepted.
     */
    private var maximum = Int.MAX_VALUE
    private var onCountListener: OnCountListener? = null

    private val btnReduce = button("-") { count(number - 1) }
    private val tvNumber = AppCompatTextView(context).apply { gravity = Gravity.CENTER; minEms = 2 }
    private val btnAdd = button("+") { count(number + 1) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(btnReduce)
        addView(tvNumber)
        addView(btnAdd)
        tvNumber.text = number.toString()
    }

    private fun button(text: String, action: () -> Unit) = AppCompatTextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        minEms = 2
        setOnClickListener { action() }
    }

    private fun count(value: Int) {
        // Example: minimum 1, maximum 3, number 3: "+" asks for 4 and is ignored; "-" gives 2 and
        // enables both buttons.
        if (value < minimum || value > maximum) return
        setNumber(value)
        enableReduce(value > minimum)
        enableAdd(value < maximum)
        onCountListener?.onCount(value)
    }

    fun setNumber(number: Int): Counter {
        // Does not check the range, change the buttons or call the listener.
        this.number = number
        tvNumber.text = number.toString()
        return this
    }

    fun setMinimum(minimum: Int): Counter {
        this.minimum = minimum
        return this
    }

    fun setMaximum(maximum: Int): Counter {
        this.maximum = maximum
        return this
    }

    fun enableAdd(enable: Boolean): Counter {
        btnAdd.isEnabled = enable
        return this
    }

    fun enableReduce(enable: Boolean): Counter {
        btnReduce.isEnabled = enable
        return this
    }

    fun setOnCountListener(listener: OnCountListener?): Counter {
        onCountListener = listener
        return this
    }
}
