/*
 * Callback for a pull-to-refresh, given the layout that started it.
 */
package com.qcloud.qclib.refresh.listener

import com.qcloud.qclib.refresh.api.RefreshLayout

/**
 * 下拉刷新监听
 */
fun interface OnRefreshListener {
    fun onRefresh(refreshLayout: RefreshLayout)
}
