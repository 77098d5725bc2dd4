/*
 * Base popup. The constructor inflates the subclass's layout, makes it the content, then calls
 * initPop for wrap-content size, focus, outside-touch dismissal, a transparent background and an
 * optional animation. All of this runs in the base constructor, so getViewId, getAnimId and an
 * overridden initPop are called before the subclass's own fields are initialized and must not rely
 * on them.
 */
package com.qcloud.qclib.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * 弹出窗口基类: 加载[getViewId]布局作为内容, 可点击外部关闭
 */
abstract class BasePopupWindow(context: Context) : PopupWindow(context) {
    protected val mContext: Context = context

    /** 弹窗所在的Activity, 上下文不属于Activity时抛出异常 */
    protected val mActivity: Activity by lazy {
        var ctx: Context? = mContext
        // Peels off ContextWrapper layers until an Activity appears; this is resolved lazily on
        // first use, and it throws only then if no Activity is found.
        while (ctx is ContextWrapper && ctx !is Activity) ctx = ctx.baseContext
        ctx as? Activity ?: throw IllegalStateException("$mContext is not an Activity context")
    }

    /** Inflated in the base constructor, before subclass properties are set. */
    protected var mView: View? = LayoutInflater.from(context).inflate(getViewId(), null)

    protected var mOnPopWindowViewClick: OnPopWindowViewClick? = null

    init {
        contentView = mView
        initPop()
    }

    abstract fun getViewId(): Int

    /** 动画样式, 0 为不设置 */
    open fun getAnimId(): Int = 0

    /** 设置宽高, 焦点与动画; 子类可在此之后修改 */
    protected open fun initPop() {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // An id of 0 leaves the animation style untouched.
        getAnimId().takeIf { it != 0 }?.let { animationStyle = it }
    }

    fun setOnPopWindowViewClick(listener: OnPopWindowViewClick?) {
        mOnPopWindowViewClick = listener
    }

    /** 弹窗内控件点击回调 */
    fun interface OnPopWindowViewClick {
        fun onViewClick(view: View)
    }
}
