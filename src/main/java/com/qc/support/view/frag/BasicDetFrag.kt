/*
 * Base class for detail screens that reload through pull-to-refresh and have no load-more. The
 * final initUi first observes the view model's refresh results, then routes pull-to-refresh to the
 * subclass's getData, then runs initUiSub, and finally calls refresh for the first load. Each
 * refresh result comes back through onRefreshResp, which stops the indicator and shows either the
 * content or an error view with a retry button.
 */
package com.qc.support.view.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.qc.support.data.resp.RefreshResp
import com.qc.support.view_model.BasicVm
import com.qc.support.widget.BasicToolbar
import com.qc.support.widget.BlankLayout
import com.qc.support.widget.refresh_layout.RefreshLayout
import com.qc.support.widget.refresh_layout.interfaces.IRefreshLayout
import com.qc.support.widget.refresh_layout.listener.OnRefreshListener
import com.qcloud.qclib.R

/**
 * 带刷新功能的详情类页面的基类
 * 1。带标题栏
 * 2。不支持上拉加载
 */
abstract class BasicDetFrag<V : BasicVm> : BasicFragWithVm<V>() {

    /**
     * These getters search the current view on every access, so they return null before the view
     * is created or after it is destroyed.
     */
    protected val toolbar: BasicToolbar? get() = view?.findViewById(R.id.toolbar)
    protected val refreshLayout: RefreshLayout? get() = view?.findViewById(R.id.refresh_layout)
    protected val blankLayout: BlankLayout? get() = view?.findViewById(R.id.blank_layout)
    protected val contentLayout: FrameLayout? get() = view?.findViewById(R.id.content_layout)

    /**
     * initUi depends on this for the first load, because getData is only called from the refresh
     * listener.
     */
    protected fun refresh() {
        refreshLayout?.autoRefresh()
    }

    /**
     * Overrides should call super, or refresh results will no longer reach onRefreshResp.
     */
    protected open fun initObs() {
        vm.mRefreshEvent.observe(this) {
            onRefreshResp(it)
        }
    }

    /**
     * The refresh indicator is finished first, whether the load succeeded or failed.
     */
    protected open fun onRefreshResp(resp: RefreshResp) {
        refreshLayout?.finishRefresh()
        if (resp.mSuccess) {
            blankLayout?.displayContent()
        } else {
            // The generic message is used when there is no error response or when it yields no
            // message.
            val msg = resp.mErrorResp?.getErrorMsg(requireContext()) ?: getString(R.string.base_cw_0010)
            blankLayout?.errDel?.apply {
                this.setErrorText(msg)
                // Retry goes through refresh again, so getData reloads the same way as a
                // pull-down.
                this.setOnRetryClickListener(View.OnClickListener {
                    refresh()
                })
                this.display(true)
            }
        }
    }

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.supt_frag_detail, container, false)
    }

    /**
     * The steps run in this order so the observer and the listener exist before initUiSub and the
     * first refresh run.
     */
    final override fun initUi() {
        initObs()
        refreshLayout?.apply {
            this.setEnableLoadMore(false)
            this.setOnRefreshListener(object : OnRefreshListener {
                // 下拉刷新时由子类加载数据
                override fun onRefresh(refreshLayout: IRefreshLayout) {
                    getData()
                }
            })
        }

        initUiSub()
        refresh()
    }

    /**
     * 如果已有控件不能满足需求，你可以使用FrameLayout参数contentLayout
     */
    protected abstract fun initUiSub()
    protected abstract fun getData()
}
