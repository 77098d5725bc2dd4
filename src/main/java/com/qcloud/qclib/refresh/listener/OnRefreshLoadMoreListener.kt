/*
 * Adds a load-more callback to the refresh one, for layouts doing both.
 */
package com.qcloud.qclib.refresh.listener

import com.qcloud.qclib.refresh.api.RefreshLayout

/**
 * 下拉刷新与上拉加载更多监听
 */
interface OnRefreshLoadMoreListener : OnRefreshListener {
    fun onLoadMore(refreshLayout: RefreshLayout)
}
