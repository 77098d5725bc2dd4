/*
 * Adds a load-more callback; setOnRefreshLoadMoreListener wires both this callback and onRefresh.
 */
package com.qc.support.widget.refresh_layout.listener

import com.qc.support.widget.refresh_layout.interfaces.IRefreshLayout

/**
 * 下拉刷新与上拉加载更多监听
 */
interface OnRefreshLoadMoreListener : OnRefreshListener {
    fun onLoadMore(refreshLayout: IRefreshLayout)
}
