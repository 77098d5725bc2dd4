/*
 * Builds the error view of a BlankLayout. It inflates one of two layouts depending on
 * isManagerUser(), adds the view to the BlankLayout, and restyles its retry ThemeButton4 as a
 * white outlined button. The minimum height, placeholder image and error text in
 * BlankLayout.Property are applied once at construction, and the setters change the image, text
 * and retry listener later. display(true) calls hideAll() on the BlankLayout before making this
 * view visible.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.qc.nyb.plus.ext.isManagerUser
import com.qc.nyb.toc.R
import com.qc.support.interfaces.IBlankLayout
import com.qc.support.widget.BlankLayout

/**
 * 自定义错误页
 */
class ThemeLayoutErrDel(mProperty: BlankLayout.Property, private val mViewGroup: BlankLayout) : IBlankLayout.ErrDel {

    private lateinit var mView: View
    private var mView1: AppCompatImageView? = null
    private var mView2: AppCompatTextView? = null
    private var mView3: ThemeButton4? = null

    init {
        val context: Context = mViewGroup.context
        // Passing the parent with attachToRoot false gives the view layout params from mViewGroup,
        // which the minimum-height step below relies on, while addView attaches it explicitly.
        mView = LayoutInflater.from(context).inflate(
                when (isManagerUser()) {
                    true -> R.layout.app_layout033
                    else -> R.layout.app_layout032
                }, mViewGroup, false)

        mViewGroup.addView(mView)


        mView1 = mView.findViewById(R.id.iv_error)
        mView2 = mView.findViewById(R.id.tv_error)
        // 修改按钮样式
        mView.findViewById<ThemeButton4>(R.id.btn_retry).let {
            // x36 is rounded to whole pixels and becomes the inner container's fixed height; the
            // stroke below is 2 px wide.
            val fh = context.resources.getDimensionPixelOffset(R.dimen.x36)
            val ctx = it.context
            it.getFrameLayout()?.apply {
                val params = layoutParams
                params?.height = fh
                layoutParams = params
                background = GradientDrawable().apply {
                    setColor(Color.WHITE)
                    cornerRadius = ctx.resources.getDimension(R.dimen.x20)
                    setStroke(2, ContextCompat.getColor(ctx, R.color.color_E5E5E5))
                }
            }
            it.getTextView()?.apply {
                setTextColor(ContextCompat.getColor(ctx, R.color.color_333333))
            }
            // This block runs after the previous one, so the label ends up in color_999999 at the
            // s13 size, given in pixels.
            it.getTextView()?.apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.s13))
            }
            // Kept so setOnRetryClickListener can pass through ThemeButton4, which attaches the
            // listener to its label view.
            mView3 = it
        }

        // 应用最小高度
        mProperty.mMinHeight.takeIf { null != it }?.let {
            // Zero or negative values are ignored, leaving the layout's own height.
            if (it > 0) {
                mView.apply {
                    layoutParams = layoutParams.apply {
                        this.height = it;
                    }
                }
            }
        }

        // 占位图
        mProperty.mErrorPlaceholder.takeIf { null != it }?.also {
            // A null placeholder leaves whatever image the layout declares.
            mView1?.setImageResource(it)
        }

        // 错误提示文字
        mView2?.text = mProperty.mErrorText
    }

    override fun setPlaceholder(@DrawableRes idRes: Int) {
        mView1?.setImageResource(idRes)
    }

    override fun setOnRetryClickListener(mListener: View.OnClickListener?) {
        mView3?.setOnClickListener(mListener)
    }

    override fun setErrorText(mText: String) {
        mView2?.text = mText
    }


    override fun setRetryBtnText(mText: String) {
    }


    /**
     * display(false) hides only this view and leaves the other BlankLayout children untouched.
     */
    override fun display(mFlag: Boolean) {
        if (mFlag) {
            mViewGroup.hideAll()
        }
        mView.also {
            if (it != null) {
                it.visibility = if (mFlag) View.VISIBLE else View.GONE;
            }
        }
    }
}
