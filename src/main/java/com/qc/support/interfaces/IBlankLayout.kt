/*
 * Declares three delegates for a blank-state layout: one for loading, one for an empty result and
 * one for an error. The empty and error delegates have the same shape, with text, retry button
 * text, a retry listener and a placeholder drawable, while the loading delegate only toggles
 * display and text.
 */
package com.qc.support.interfaces

import android.view.View
import androidx.annotation.DrawableRes

interface IBlankLayout {

    /**
     * 加载提示代理
     */
    interface LdgDel {
        // 是否展示
        fun display(mFlag: Boolean)

        // 更改提示文字
        fun setLoadingText(mText: String)
    }


    /**
     * 为空代理
     */
    interface MtDel {
        // 是否展示
        fun display(mFlag: Boolean)

        // 更改提示文字
        fun setEmptyText(mText: String)

        // 重试按钮文字
        fun setRetryBtnText(mText: String)

        // 重试点击监听
        fun setOnRetryClickListener(mListener: View.OnClickListener?)

        // 占位资源
        fun setPlaceholder(@DrawableRes idRes: Int)
    }


    /**
     * 错误代理
     */
    interface ErrDel {
        // 是否展示
        fun display(mFlag: Boolean)

        // 更改提示文字
        fun setErrorText(mText: String)

        // 重试按钮文字
        fun setRetryBtnText(mText: String)

        // 重试点击监听
        fun setOnRetryClickListener(mListener: View.OnClickListener?)

        // 占位资源
        fun setPlaceholder(@DrawableRes idRes: Int)
    }
}
