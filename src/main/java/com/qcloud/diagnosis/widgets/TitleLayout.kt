/*
 * Inflates a title layout into this LinearLayout and shows the title read from its XML attribute.
 * The attribute must be read before the view is inflated, since the text is copied once at
 * construction.
 */
package com.qcloud.diagnosis.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.diagnosis.R

class TitleLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attributeSet, defStyleAttr) {
    private var attrTitle: String? = null

    /**
     * initAttrs runs first so attrTitle is set before initView copies it.
     */
    init {
        initAttrs(attributeSet)
        initView()
    }

    private fun initAttrs(attrs: AttributeSet?){
        // Attributes are null when the view is built in code, leaving the title null.
        if (attrs != null){
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout)
            try {
                attrTitle = typedArray.getString(R.styleable.TitleLayout_title)
            } finally {
                // Recycled in finally so the TypedArray is released even if reading throws.
                typedArray.recycle()
            }
        }
    }

    private fun initView(){
        // Passing true adds the inflated views as children of this layout.
        LayoutInflater.from(context).inflate(R.layout.dia_layout_title,this,true)
        // The safe call skips setting text if the layout lacks tvTitle.
        findViewById<AppCompatTextView>(R.id.tvTitle)?.also {
            it.text = attrTitle
        }
    }
}
