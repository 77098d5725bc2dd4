/*
 * Connects a refresh-result LiveData to a details activity's refresh and blank layouts. Each
 * emitted result first ends the refresh. Success shows the content and decides whether
 * pull-to-refresh stays enabled; failure shows a message as a toast or as the blank layout's empty
 * state.
 */
package com.qc.support.business

import androidx.lifecycle.Observer
import com.qc.support.data.resp.RefreshResp
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicDetailsAty
import com.qc.support.view.aty.blankLayout
import com.qc.support.view.aty.refreshLayout
import com.qcloud.qclib.R

/**
 * 基于[LiveData]的对数据请求结果的界面响应.
 * [BasicDetailsAty] 效果需求：
 * + 内容未显示时加载失败以空白缺省图的形式呈现
 * + 内容已显示时加载失败则以Toast形式呈现
 * 共有两个额外参数：
 * 1.[enableRefreshAgain]加载成功后是否还能再次刷新
 * 2.[params]用于扩展
 */
open class RefreshEventObserver {
    operator fun invoke(
        activity: BasicDetailsAty<*>,
        liveData: EventLiveData<RefreshResp>,
        enableRefreshAgain: Boolean,
        params: Any? = null
    ) {
        liveData.observe(
            activity,
            Observer<RefreshResp> { mRespResult ->
                val mRefreshLayout = activity.refreshLayout
                val mBlankLayout = activity.blankLayout
                // Finishing first stops the refresh indicator on both success and failure.
                mRefreshLayout.finishRefresh()
                if (mRespResult.mSuccess) {
                    // With enableRefreshAgain false, pull-to-refresh is turned off after a
                    // successful load.
                    mRefreshLayout.setEnableRefresh(enableRefreshAgain)
                    mBlankLayout.displayContent()
                } else {
                    // Falls back to a generic string resource when there is no error response or
                    // it yields no message.
                    val error =
                        mRespResult.mErrorResp?.getErrorMsg(activity)
                            ?: activity.getString(R.string.base_cw_0010)
                    // Once content is visible, a failed reload only shows a toast, so the existing
                    // content stays on screen; otherwise the error text fills the empty state.
                    if (mBlankLayout.isDisplayingContent()) {
                        activity.toast(error)
                    } else {
                        mBlankLayout.mtDel.apply {
                            setEmptyText(error)
                            display(true)
                        }
                    }
                }
            })
    }
}
