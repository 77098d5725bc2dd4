/*
 * Callback for a pull-down refresh; it receives the layout that started it.
 */
package com.qc.support.widget.refresh_layout.listener

import com.qc.support.widget.refresh_layout.interfaces.IRefreshLayout

/**
 * 下拉刷新监听
 */
fun interface OnRefreshListener {
    fun onRefresh(refreshLayout: IRefreshLayout)
}
