/*
 * Builds the empty state view of a BlankLayout. The constructor inflates the empty layout, adds it
 * to the parent and sets its image and message from the Property, falling back to the open default
 * hooks when a Property value is null. setPlaceholder and setEmptyText later replace those values,
 * and display shows the view after the parent's hideAll or hides it. The retry methods of the
 * interface do nothing because this layout has no button.
 */
package com.qc.support.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.qc.support.interfaces.IBlankLayout
import com.qcloud.qclib.R

import timber.log.Timber

open class LayoutMtDel(
        private val mProperty: BlankLayout.Property,
        private val mViewGroup: BlankLayout
) : IBlankLayout.MtDel {

    private var mView: View? = null
    private var ivEmpty: AppCompatImageView? = null
    private var tvEmpty: AppCompatTextView? = null

    /**
     * This is called during construction, so subclass overrides of the hooks run before subclass
     * fields are set.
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
     * 默认图片占位符
     */
    @DrawableRes
    protected open fun getDefPlaceholder(): Int? = null

    private fun initView() {
        val startTime = System.currentTimeMillis()
        val ctx = mViewGroup.context
        val view = LayoutInflater.from(ctx).inflate(R.layout.sup_widget_layout_empty, mViewGroup, false)
        mView = view
        mViewGroup.addView(view)
        ivEmpty = view.findViewById(R.id.iv_empty)
        tvEmpty = view.findViewById(R.id.tv_empty)

        val mProperty = mProperty

        // drawable 大图片，默认(任何都没有，需要自己外面制定)
        val placeholder = mProperty.mEmptyPlaceholder ?: getDefPlaceholder()
        // A null placeholder leaves the image from the layout in place.
        if (placeholder != null) {
            ivEmpty?.setImageResource(placeholder)
        }

        // 提示语
        tvEmpty?.text = mProperty.mEmptyText ?: getDefPrompt(ctx)

        // 最小高度
        mProperty.mMinHeight?.let { minHeightInt ->
            if (minHeightInt > 0) {
                // A positive minimum height replaces the inflated height; for example, 300 gives a
                // fixed height of 300 px. Zero or negative values are ignored.
                val lp: ViewGroup.LayoutParams = view.layoutParams
                lp.height = minHeightInt
                view.layoutParams = lp
            }
        }
        val endTime = System.currentTimeMillis()
        // Logs the time the setup took, in milliseconds.
        Timber.tag("性能").d("init empty layout cost ${endTime - startTime}ms")
    }

    /**
     * 设置图片占位符
     */
    override fun setPlaceholder(idRes: Int) {
        ivEmpty?.setImageResource(idRes)
    }

    override fun setEmptyText(mText: String) {
        tvEmpty?.text = mText
    }

    /**
     * 显示隐藏布局
     */
    override fun display(mFlag: Boolean) {
        // Showing calls the parent's hideAll before making this view visible; hiding changes only
        // this view.
        if (mFlag) {
            mViewGroup.hideAll()
            mView?.visibility = View.VISIBLE
        } else {
            mView?.visibility = View.GONE
        }
    }

    /**
     * The empty layout has no retry button, so the listener is dropped.
     */
    override fun setOnRetryClickListener(mListener: View.OnClickListener?) {
    }

    /**
     * Ignored for the same reason: there is no button to label.
     */
    override fun setRetryBtnText(mText: String) {
    }
}
