/*
 * Builds a row with an icon-font glyph on each side of a text label, all set from XML attributes.
 * The constructor reads the attributes into fields first, then inflates the layout and pushes
 * those values onto the child IconViews and AppCompatTextView, so initAttrs must run before
 * initView. The class has no setters, so the attributes are applied once, at construction.
 */
package com.qcloud.production.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.common.widgets.custom.IconView
import com.qcloud.production.R

/**
 * 两个图标字体，一个文字
 */
class DrawableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /** 最前面的drawable图标文字 */
    private var attrDrawableStartText: String? = null
    /** 最前面的drawable图标边距 */
    private var attrDrawableStartPadding = 0
    /** 最前面的drawable图标文字颜色 */
    private var attrDrawableStartTextColor: Int? = null
    /** 最前面的drawable图标文字大小 */
    private var attrDrawableStartTextSize: Float? = null

    /** 最后覆盖的drawable图标文字 */
    private var attrDrawableEndText: String? = null
    /** 最后覆盖的drawable图标边距 */
    private var attrDrawableEndPadding = 0
    /** 最后覆盖的drawable图标文字颜色 */
    private var attrDrawableEndTextColor: Int? = null
    /** 最后覆盖的drawable图标文字大小 */
    private var attrDrawableEndTextSize: Float? = null

    /** 文字内容 */
    private var attrText: String? = null
    /** 文字颜色 */
    private var attrTextColor: Int? = null
    /** 文字大小 */
    private var attrTextSize: Float? = null

    init {
        initAttrs(attrs)
        initView()
    }

    /**
     * When attrs is null, every attribute field keeps its initial value: texts, colors and sizes
     * stay null and both paddings stay 0. When attrs is present, colors and sizes are never null,
     * because missing ones read as 0 and 0f.
     */
    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.DrawableTextView)
            try {
                attrDrawableStartText = array.getString(R.styleable.DrawableTextView_dt_drawableStart_text)
                attrDrawableStartPadding = array.getDimensionPixelSize(R.styleable.DrawableTextView_dt_drawableStart_padding, 0)
                attrDrawableStartTextColor = array.getColor(R.styleable.DrawableTextView_dl_drawableStart_textColor, 0)
                // getDimension returns pixels already converted from the declared unit; for
                // example, 14sp on a device with scaled density 2 becomes 28f.
                attrDrawableStartTextSize = array.getDimension(R.styleable.DrawableTextView_dl_drawableStart_textSize, 0f)

                attrDrawableEndText = array.getString(R.styleable.DrawableTextView_dt_drawableEnd_text)
                attrDrawableEndPadding = array.getDimensionPixelSize(R.styleable.DrawableTextView_dt_drawableEnd_padding, 0)
                attrDrawableEndTextColor = array.getColor(R.styleable.DrawableTextView_dl_drawableEnd_textColor, 0)
                attrDrawableEndTextSize = array.getDimension(R.styleable.DrawableTextView_dl_drawableEnd_textSize, 0f)

                attrText = array.getString(R.styleable.DrawableTextView_dt_text)
                attrTextColor = array.getColor(R.styleable.DrawableTextView_dl_textColor, 0)
                attrTextSize = array.getDimension(R.styleable.DrawableTextView_dl_textSize, 0f)

            } finally {
                // Recycling in finally returns the TypedArray even if one of the reads throws.
                array.recycle()
            }
        }
    }

    private fun initView() {
        // Inflating with attachToRoot true adds the layout's children to this view, which is what
        // lets the findViewById calls below find drawableStart, drawableEnd and textView.
        LayoutInflater.from(context).inflate(R.layout.layout_drawable_text_view, this, true)
        attrDrawableStartText?.let { drawableStartText ->
            findViewById<IconView?>(R.id.drawableStart)?.setText(drawableStartText)
        }
        attrDrawableStartTextColor?.let {
            // A color of 0 is the default for a missing attribute and is treated as unset, so a
            // fully transparent color cannot be applied this way.
            if (it != 0) {
                findViewById<IconView?>(R.id.drawableStart)?.setTextColor(it)
            }
        }
        attrDrawableStartTextSize?.let {
            if (it > 0) {
                // Sizes are applied with COMPLEX_UNIT_PX because they are already pixels; a size
                // of 0 or less keeps the layout's own size.
                findViewById<IconView?>(R.id.drawableStart)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }
        }

        attrDrawableEndText?.let { drawableEndText ->
            findViewById<IconView?>(R.id.drawableEnd)?.setText(drawableEndText)
        }
        attrDrawableEndTextColor?.let {
            if (it != 0) {
                findViewById<IconView?>(R.id.drawableEnd)?.setTextColor(it)
            }
        }
        attrDrawableEndTextSize?.let {
            if (it > 0) {
                findViewById<IconView?>(R.id.drawableEnd)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }
        }

        attrText?.let { text ->
            findViewById<AppCompatTextView?>(R.id.textView)?.text = text
        }
        attrTextColor?.let {
            if (it != 0) {
                findViewById<AppCompatTextView?>(R.id.textView)?.setTextColor(it)
            }
        }
        attrTextSize?.let {
            if (it > 0) {
                findViewById<AppCompatTextView?>(R.id.textView)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }
        }

        // This always runs, so with no padding attributes the text gets 0 on all four sides,
        // replacing any padding the layout declared; the values go to left and right, not to start
        // and end.
        findViewById<AppCompatTextView?>(R.id.textView)?.setPadding(attrDrawableStartPadding, 0, attrDrawableEndPadding, 0)
    }

}
