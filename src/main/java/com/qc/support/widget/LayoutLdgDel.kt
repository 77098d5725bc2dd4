/*
 * Builds the loading state view of a BlankLayout in its constructor. It inflates the loading
 * layout into the parent, applies the Property's text and minimum height, and puts an animation
 * view into the layout_loading container. That animation view is the one ThemeViewManager returns
 * when it implements BlankLayout.ILoading, and otherwise a DefLoadingView. display starts the
 * animation after making the view visible and stops it before hiding it.
 */
package com.qc.support.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView

import com.qc.support.base.widget.custom.DefLoadingView
import com.qc.support.interfaces.IBlankLayout
import com.qc.support.manager.ThemeViewManager
import com.qcloud.qclib.R

import timber.log.Timber

class LayoutLdgDel(
        private val mProperty: BlankLayout.Property,
        private val mViewGroup: BlankLayout
) : IBlankLayout.LdgDel {

    private var view: View? = null
    private var loadingView: BlankLayout.ILoading? = null
    private var tvLoading: AppCompatTextView? = null

    init {
        // 初始化视图
        initView()
    }

    private fun initView() {
        val startTime = System.currentTimeMillis()
        val ctx = mViewGroup.context
        // 加载布局
        val view = LayoutInflater.from(ctx).inflate(R.layout.sup_widget_layout_loading, mViewGroup, false)
        mViewGroup.addView(view)

        // 提示语
        val tvLoading = view.findViewById<AppCompatTextView>(R.id.tv_loading)
        // When the Property gives no text, the text from the layout stays.
        if (mProperty.mLoadingText != null) {
            tvLoading.text = mProperty.mLoadingText
        }
        this.tvLoading = tvLoading

        // 自定义样式
        view.findViewById<FrameLayout>(R.id.layout_loading)?.let {
            // If the layout has no layout_loading container, this block is skipped, loadingView
            // stays null and display only toggles visibility.
            val loadingRes = ThemeViewManager.getInstance().getLoadingView(ctx)
            loadingView = if (loadingRes is BlankLayout.ILoading) {
                loadingRes
            } else {
                DefLoadingView(ctx) as BlankLayout.ILoading
            }
            // The ILoading value is added as a View, so a theme-supplied loading object must also
            // be a View subclass.
            it.addView(loadingView as View)
        }

        // 最小高度
        mProperty.mMinHeight?.let { minHeightInt ->
            if (minHeightInt > 0) {
                // A positive minimum height replaces the inflated height; other values leave it
                // unchanged.
                val lp: ViewGroup.LayoutParams = view.layoutParams
                lp.height = minHeightInt
                view.layoutParams = lp
            }
        }
        this.view = view
        val endTime = System.currentTimeMillis()
        Timber.tag("性能").d("init loading layout cost ${endTime - startTime}ms")
    }

    override fun setLoadingText(mText: String) {
        tvLoading?.text = mText
    }

    override fun display(mFlag: Boolean) {
        if (mFlag) {
            mViewGroup.hideAll()
            view?.visibility = View.VISIBLE
            // The animation starts only after the parent's hideAll has run and this view is
            // visible.
            loadingView?.loading(true)
        } else {
            loadingView?.loading(false)
            view?.visibility = View.GONE
        }
    }
}
