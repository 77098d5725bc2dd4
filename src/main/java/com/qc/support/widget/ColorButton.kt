/*
 * Builds a button from an inflated layout that holds a text view, a card and a frame. Attributes
 * are parsed before the layout is inflated, because the inflation step applies the text, size and
 * corner radius. Subclasses choose the background by overriding getBackgroundDrawable or
 * getBackgroundColor. Those hooks run during construction, so an override must not rely on the
 * subclass's own fields.
 */
package com.qc.support.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.qcloud.qclib.R

open class ColorButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Must precede initView, which reads the parsed text, size and radius.
        initAttrs(attrs)
        initView()
    }

    /**
     * Returns a color resource id, resolved through ContextCompat.getColor, and is used only when
     * getBackgroundDrawable returns null.
     */
    protected open fun getBackgroundColor(): Int = R.color.black

    private fun initView() {
        // With attachToRoot true the inflated children are added to this view and inflate returns
        // this root, so the lookups below search those children.
        mView = LayoutInflater.from(context).inflate(R.layout.sup_widget_color_button, this, true)

        textView = mView?.findViewById<AppCompatTextView?>(R.id.text_view)?.apply {

            setTextColor(Color.WHITE)

            if (null != mAttrText) {
                text = mAttrText
            }
            // Applied only when the attribute gave a positive value, in pixels because
            // getDimension already converts; otherwise the layout's own size stays.
            if (0F < mAttrTextSize) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, mAttrTextSize)
            }
        }

        cardView = mView?.findViewById<CardView?>(R.id.card_view)?.apply {

            // A zero or negative radius gives square corners.
            radius = if (0F < mAttrCornerRadius) mAttrCornerRadius else 0F
        }

        frameLayout = mView?.findViewById<FrameLayout?>(R.id.frame_layout)?.apply {

            // A non-null drawable wins; only when it is null is the solid color set.
            getBackgroundDrawable()?.also { background = it } ?: setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    getBackgroundColor()
                )
            )
        }
    }

    protected open fun getBackgroundDrawable(): Drawable? = null

    private var mAttrText: String? = null
    private var mAttrTextSize: Float = 0F
    @Suppress("PropertyName")
    protected var mAttrCornerRadius: Float = 0F

    private fun initAttrs(attrs: AttributeSet?) {
        if (null != attrs) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ColorButton)
            try {
                mAttrText = a.getString(R.styleable.ColorButton_android_text)
                // The current 0F is passed as the default, so a missing attribute leaves 0 and the
                // positive checks in initView skip it.
                mAttrTextSize = a.getDimension(
                    R.styleable.ColorButton_android_textSize, mAttrTextSize
                )
                mAttrCornerRadius = a.getDimension(
                    R.styleable.ColorButton_cornerRadius,
                    mAttrCornerRadius
                )
            } finally {
                a.recycle()
            }
        }
    }

    protected var mView: View? = null

    var textView: AppCompatTextView? = null
        private set

    var cardView: CardView? = null
        private set

    var frameLayout: FrameLayout? = null
        private set

    private var mEnable: Boolean = true
    open fun setEnable(enable: Boolean) {
        // Only stores the flag and returns early if it is unchanged; nothing visual changes here.
        if (mEnable == enable) return else mEnable = enable
    }

}
