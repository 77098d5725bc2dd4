package com.qcloud.qclib.refresh.api

/**
 * 刷新布局, 刷新与加载更多回调里传入的发起者
 */
interface RefreshLayout
