/*
 * Builds the empty-state view of a BlankLayout. It picks one of two layouts by isManagerUser(),
 * adds the view to the BlankLayout, and fills the image, text and minimum height from
 * BlankLayout.Property. When Property has no placeholder, the image falls back to one of two
 * mipmaps. The setters later change only the image and text. display follows the same pattern as
 * the error view, calling hideAll() before showing.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.qc.nyb.plus.ext.isManagerUser
import com.qc.nyb.toc.R
import com.qc.support.interfaces.IBlankLayout
import com.qc.support.widget.BlankLayout

/**
 * 自定义空白页
 */
class ThemeLayoutMtDel(private val mProperty: BlankLayout.Property, private val mViewGroup: BlankLayout) : IBlankLayout.MtDel {

    private var mViewParent: View? = null
    private var mView1: AppCompatImageView? = null
    private var mView2: AppCompatTextView? = null


    init {
        initView()
    }

    private fun initView() {
        val context: Context = mViewGroup.context
        val parent = LayoutInflater.from(context).inflate(
                when (isManagerUser()) {
                    true -> R.layout.app_widget_theme_layout_empty2
                    else -> R.layout.app_widget_theme_layout_empty1
                }, mViewGroup, false)
        mViewParent = parent
        mViewGroup.addView(parent)

        mView1 = parent.findViewById(R.id.tle_v1)
        mView2 = parent.findViewById(R.id.tle_v2)

        val property = mProperty
        mView1?.also {
            val res = property.mEmptyPlaceholder
            if (res == null) {
                // The fallback mipmap is chosen by property.isManagerUser(), matching the layout
                // choice above.
                when (property.isManagerUser()) {
                    true -> it.setImageResource(R.mipmap.ic_084)
                    else -> it.setImageResource(R.mipmap.ic_047)
                }
            } else {
                it.setImageResource(res)
            }
        }
        mView2?.text = property.mEmptyText


        // 应用最小高度
        property.mMinHeight.takeIf { null != it }?.also { h ->
            if (h > 0) {
                parent.also {
                    it.layoutParams = it.layoutParams.apply {
                        height = h;
                    }
                }
            }
        }
    }

    override fun setPlaceholder(@DrawableRes idRes: Int) {
        mView1?.setImageResource(idRes);
    }

    override fun setEmptyText(mText: String) {
        mView2?.text = mText
    }

    override fun setOnRetryClickListener(mListener: View.OnClickListener?) {
    }

    override fun setRetryBtnText(mText: String) {
    }


    override fun display(mFlag: Boolean) {
        if (mFlag) {
            mViewGroup.hideAll()
        }
        // Hiding does not restore any other child; the caller decides what to show next.
        mViewParent?.visibility = if (mFlag) View.VISIBLE else View.GONE;
    }
}
