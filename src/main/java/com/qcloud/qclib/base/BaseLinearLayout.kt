package com.qcloud.qclib.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

/**
 * Compound view: inflates the layout that [getViewId] names into [mView], adds it, then runs
 * [initViewAndData]. Both run in this constructor, before the subclass's own initializers.
 */
abstract class BaseLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @JvmField
    protected val mContext: Context = context

    protected var mView: View? = null

    init {
        mView = LayoutInflater.from(context).inflate(getViewId(), this, false)
        addView(mView)
        initViewAndData()
    }

    @JvmName("mContext")
    protected fun getMContext(): Context = mContext

    abstract fun getViewId(): Int

    abstract fun initViewAndData()
}
