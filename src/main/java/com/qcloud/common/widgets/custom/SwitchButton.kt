/*
 * A frame wrapping a SwitchCompat that cannot be clicked itself, so every tap goes through the
 * frame's toggle. The switch holds the checked state. setChecked and toggle both end in the
 * private setChecked, which ignores unchanged values. Callers in code can skip the animation or
 * the listener.
 */
package com.qcloud.common.widgets.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat

/**
 * 开关按钮: 点击切换; toggle(animate, notify) 由代码切换, notify 为 false 时不通知监听
 */
class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), Checkable {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(button: SwitchButton, isChecked: Boolean)
    }

    private val switch = SwitchCompat(context).apply {
        // Not clickable or focusable, so the inner switch cannot change state by itself and skip
        // the listener.
        isClickable = false
        isFocusable = false
    }
    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    init {
        addView(switch)
        setOnClickListener { toggle() }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    override fun isChecked(): Boolean = switch.isChecked

    override fun setChecked(checked: Boolean) {
        setChecked(checked, true)
    }

    override fun toggle() {
        toggle(true, true)
    }

    fun toggle(animate: Boolean, notify: Boolean) {
        setChecked(!isChecked, notify)
        // Snaps the thumb straight to its new place instead of animating there.
        if (!animate) switch.jumpDrawablesToCurrentState()
    }

    private fun setChecked(checked: Boolean, notify: Boolean) {
        // Setting the present state does nothing, and the listener is not called.
        if (checked == switch.isChecked) return
        switch.isChecked = checked
        if (notify) onCheckedChangeListener?.onCheckedChanged(this, checked)
    }
}
