/*
 * Builds a vertical button from an inflated layout, giving its inner container a green
 * left-to-right gradient and optionally showing a corner badge. The label text and badge flag are
 * read once from the styleable attributes. The badge is measured at once so it can be lifted by a
 * negative top margin. Click listeners and the two getters reach the inner views, so callers style
 * and wire the inner text view rather than this layout.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.qc.nyb.toc.R
import com.qc.support.ext.valid

/**
 * 角标 + 按钮
 */
open class ThemeButton4 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val mView: View

    private var mTextView: AppCompatTextView? = null

    init {
        // Without attributes the label is empty and the badge stays hidden; indexes 0 and 1 are
        // the first two entries of the ThemeButton4 styleable array.
        val (text, displayTip) = if (attrs == null) {
            "" to false
        } else {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ThemeButton4)
            try {
                typedArray.getString(0).valid() to typedArray.getBoolean(1, false)
            } finally {
                // Recycling in finally returns the TypedArray even when reading throws.
                typedArray.recycle()
            }
        }

        orientation = VERTICAL
        // With attachToRoot true, inflate returns the root, so mView is this layout and the
        // lookups below search its inflated children.
        mView = LayoutInflater.from(context).inflate(R.layout.app_widget_theme_button4, this, true)
        mTextView = mView.findViewById<AppCompatTextView>(R.id.tb4v4)?.apply {
            this.text = text
        }

        // 绘制渐变色
        mView.findViewById<View>(R.id.tb4v3)?.apply {
            background = GradientDrawable().apply {
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                colors = intArrayOf(ContextCompat.getColor(context, R.color.color_3BCF88), ContextCompat.getColor(context, R.color.color_02AA48))
            }
        }

        // 显示角标，并向上偏移其高度的 11/29
        if (displayTip) {
            mView.findViewById<View>(R.id.tb4v1)?.apply {
                // A width spec of 0 is UNSPECIFIED with size 0, so the badge reports its natural
                // height before any layout pass.
                measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                // Integer math truncates: a measured height of 58 gives 58*11/29 = 22, so the
                // margin is -22.
                val h = measuredHeight * 11 / 29 * -1
                (layoutParams as? MarginLayoutParams)?.apply {
                    setMargins(0, h, 0, 0)
                }
                visibility = VISIBLE
            }
        }
    }

    /**
     * 设置按钮点击事件
     */
    override fun setOnClickListener(l: OnClickListener?) {
        // The listener is attached to the label view only, not to this layout.
        mTextView?.setOnClickListener(l)
    }

    /**
     * 获取按钮内部容器。主要用于在外部设置按钮轮廓样式
     */
    fun getFrameLayout(): FrameLayout? = mView.findViewById(R.id.tb4v3)


    fun getTextView(): AppCompatTextView? = mView.findViewById(R.id.tb4v4)
}
