package com.qc.support.widget.refresh_layout.interfaces

/**
 * 刷新布局, 刷新与加载更多回调里传入的发起者
 */
interface IRefreshLayout
