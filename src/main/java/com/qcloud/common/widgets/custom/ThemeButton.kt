/*
 * Card-shaped button whose content comes from layout_theme_button. Construction reads the text and
 * corner_radius attributes, inflates the layout and adds it as the card's child, then applies the
 * text and radius. Last, it calls the open initViewSuper hook so subclasses can restyle the
 * inflated views. Click listeners go on the inner text view through setOnRealButtonClickListener.
 */
package com.qcloud.common.widgets.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.qcloud.common.R
import com.qcloud.common.utils.ViewUtils

/**
 * 文件描述:按钮控件
 */
public open class ThemeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {
    private var text: String? = null
    private var cornerRadius: Float = 0f
    protected var view: View? = null
    protected var textView: TextView? = null
    protected val mContext: Context = context

    init {
        initAttrs(attrs)
        initView()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val typeArray = mContext.obtainStyledAttributes(it, R.styleable.ThemeButton)
            try {
                text = typeArray.getString(R.styleable.ThemeButton_text)
                cornerRadius = typeArray.getDimension(R.styleable.ThemeButton_corner_radius, 0f)
            } finally {
                typeArray.recycle()
            }
        }
    }


    private fun initView() {
        // The temporary LinearLayout only serves as a parent for resolving the layout's root
        // parameters; with attachToRoot false, the view is added to this card on the next line
        // instead.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_theme_button, LinearLayout(mContext), false)
        addView(view!!)
        textView = view?.findViewById(R.id.text_view)
        text?.let {
            textView?.text = it
        }
        // A negative or missing radius falls back to 0, giving square corners.
        setRadius(if (cornerRadius > 0) {
            cornerRadius
        } else {
            0f
        })
        initViewSuper()
    }

    fun setOnRealButtonClickListener(listener: OnClickListener) {
        textView?.let {
            ViewUtils.singleClick(it, listener)
        }
    }

    fun setButtonTest(text: CharSequence?) {
        textView?.text = text
    }

    /**
     * Runs inside the superclass constructor, before any subclass property initializers, so
     * overrides may rely only on view and textView.
     */
    protected open fun initViewSuper() {

    }

}
