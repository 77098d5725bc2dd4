/*
 * Edit text that draws a dividing line as its bottom compound drawable and recolors that line by
 * focus: colorPrimary when focused, colorLineDark otherwise. The drawable is loaded once, and the
 * same instance is recolored and reattached on every focus change.
 */
package com.qcloud.common.widgets.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.qcloud.common.R

/**
 * 文件描述:带下划线的输入框
 */
class UnderlineEditText @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
        AppCompatEditText(context, attributeSet, defStyleAttr) {

    private var drawableBottom: Drawable? = null

    init {
        initView()
        isFocusableInTouchMode = true
    }

    private fun initView() {
        drawableBottom = ResourcesCompat.getDrawable(resources, R.drawable.drawable_dividing_line, null)
        // Because the listener is assigned here, any onFocusChangeListener a caller sets later
        // replaces it, and the line stops changing color.
        onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFost: Boolean) {
                drawableBottom.let {
                    if (it is GradientDrawable) {
                        if (hasFost) {
                            it.setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        } else {
                            it.setColor(ContextCompat.getColor(context, R.color.colorLineDark))
                        }
                        setCompoundDrawables(null, null, null, it)
                    }
                }
            }
        }
        drawableBottom?.let {
            // setCompoundDrawables uses the drawable's existing bounds, so without these explicit
            // bounds the line would have zero size and not show.
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            if (it is GradientDrawable) {
                it.setColor(ContextCompat.getColor(context, R.color.colorLineDark))
            }
            setCompoundDrawables(null, null, null, it)
        }
    }
}
