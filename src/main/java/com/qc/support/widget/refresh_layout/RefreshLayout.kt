/*
 * Adapts the listener interfaces to the base layout's mRefreshAction and mLoadMoreAction
 * functions. Each action wraps a call that passes this layout as its IRefreshLayout.
 */
package com.qc.support.widget.refresh_layout

import android.content.Context
import android.util.AttributeSet
import com.qc.support.widget.refresh_layout.interfaces.IRefreshLayout
import com.qc.support.widget.refresh_layout.listener.OnRefreshListener
import com.qc.support.widget.refresh_layout.listener.OnRefreshLoadMoreListener
import com.qcloud.qclib.refresh.PullRefreshLayout

/**
 * 下拉刷新, 上拉加载更多的布局, 行为见[PullRefreshLayout]; 监听回调传入[IRefreshLayout]
 */
open class RefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PullRefreshLayout(context, attrs, defStyleAttr), IRefreshLayout {

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        // A null listener clears the refresh action.
        mRefreshAction = listener?.let { { it.onRefresh(this) } }
    }

    /**
     * Sets both actions from one listener; null clears both.
     */
    fun setOnRefreshLoadMoreListener(listener: OnRefreshLoadMoreListener?) {
        setOnRefreshListener(listener)
        mLoadMoreAction = listener?.let { { it.onLoadMore(this) } }
    }
}
