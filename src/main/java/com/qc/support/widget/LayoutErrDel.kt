/*
 * Builds the error state view of a BlankLayout. The constructor inflates the error layout, adds it
 * to the parent and fills in the image, message and retry label. Each value comes from the
 * Property first, and from the open default hooks when the Property leaves it null, so subclasses
 * only override those hooks. The setters later change the same child views, and display shows the
 * view after the parent's hideAll or hides it.
 */
package com.qc.support.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.qc.support.interfaces.IBlankLayout
import com.qcloud.qclib.R

import timber.log.Timber

open class LayoutErrDel(
        private val mProperty: BlankLayout.Property,
        private val mViewGroup: BlankLayout
) : IBlankLayout.ErrDel {

    private var mView: View? = null
    private var ivError: AppCompatImageView? = null
    private var tvError: AppCompatTextView? = null
    private var btnRetry: AppCompatButton? = null

    /**
     * This runs from the constructor, so overridden hooks are called before any subclass fields
     * are initialised and must not depend on them.
     */
    init {
        // 初始化视图
        initView()
    }

    /**
     * 获取默认提示语
     */
    protected open fun getDefPrompt(ctx: Context): String? = null

    /**
     * Unlike the other hooks, this one has a non-null default taken from a string resource.
     */
    protected open fun getDefRetryPrompt(ctx: Context): String? {
        return ctx.getString(R.string.base_cw_0005)
    }

    /**
     * 默认图片占位符
     */
    @DrawableRes
    protected open fun getDefPlaceholder(): Int? = null

    private fun initView() {
        val startTime = System.currentTimeMillis()
        val ctx = mViewGroup.context
        val view = LayoutInflater.from(ctx).inflate(R.layout.sup_widget_layout_error, mViewGroup, false)
        mView = view
        mViewGroup.addView(view)
        ivError = view.findViewById(R.id.iv_error)
        tvError = view.findViewById(R.id.tv_error)
        btnRetry = view.findViewById(R.id.btn_retry)

        val mProperty = mProperty

        // drawable 大图片，默认(任何都没有，需要自己外面制定)
        val placeholder = mProperty.mErrorPlaceholder ?: getDefPlaceholder()
        // With no placeholder from either source, the image view keeps whatever the layout
        // defines.
        if (placeholder != null) {
            ivError?.setImageResource(placeholder)
        }

        // 提示语
        tvError?.text = mProperty.mErrorText ?: getDefPrompt(ctx)

        // 重试按钮
        btnRetry?.text = mProperty.mErrorRetryText ?: getDefRetryPrompt(ctx)

        // 最小高度
        mProperty.mMinHeight?.let { minHeightInt ->
            if (minHeightInt > 0) {
                // The layout params are non-null because the view was inflated against the parent.
                // A positive minimum height becomes a fixed height in pixels; zero or negative
                // values are ignored.
                val lp: ViewGroup.LayoutParams = view.layoutParams
                lp.height = minHeightInt
                view.layoutParams = lp
            }
        }
        val endTime = System.currentTimeMillis()
        // Logs the time the whole setup took, in milliseconds.
        Timber.tag("性能").d("init error layout cost ${endTime - startTime}ms")
    }

    /**
     * 设置图片占位符
     */
    override fun setPlaceholder(idRes: Int) {
        ivError?.setImageResource(idRes)
    }

    override fun setOnRetryClickListener(mListener: View.OnClickListener?) {
        btnRetry?.setOnClickListener(mListener)
    }

    override fun setRetryBtnText(mText: String) {
        btnRetry?.text = mText
    }

    override fun setErrorText(mText: String) {
        tvError?.text = mText
    }

    /**
     * 显示隐藏布局
     */
    override fun display(mFlag: Boolean) {
        // Showing calls the parent's hideAll first; hiding touches only this view.
        if (mFlag) {
            mViewGroup.hideAll()
            mView?.visibility = View.VISIBLE
        } else {
            mView?.visibility = View.GONE
        }
    }
}
