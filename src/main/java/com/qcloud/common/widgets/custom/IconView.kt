/*
 * A text view that draws all its text in a typeface loaded from a bundled asset font, every time
 * an instance is constructed.
 */
package com.qcloud.common.widgets.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class IconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr){
    init {
        initView(context)
    }

    private fun initView(context: Context){
        typeface = Typeface.createFromAsset(context.assets, "icon/iconAgriculture.ttf")
    }
}
