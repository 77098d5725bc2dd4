/*
 * Gives fragments the same paged list behaviour on R.layout.fragment_pull_refresh, with no
 * toolbar. initViewAndData binds the refresh layout, empty layout and list, and initPullView hooks
 * the pull and load-more gestures to the subclass's loadData. Results come back through
 * loadSuccess or loadError, which close the gesture and hand rows to replaceList or addListAtEnd,
 * or fall back to the empty layout. Every view lookup goes through requireView, so these methods
 * need the fragment's view to exist.
 */
package com.qcloud.common.base

import androidx.recyclerview.widget.RecyclerView

import com.qcloud.common.R
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.refresh.PullRefreshLayout
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshLoadMoreListener
import com.qcloud.qclib.widget.customview.EmptyLayout

/**
 * Description: 上拉和下拉 基类
 */
abstract class BasePullFragment<VM : BaseViewModel, T> : BaseFragment<VM>() {

    protected var mPullRefresh: PullRefreshLayout? = null
    protected var mEmptyLayout: EmptyLayout? = null
    protected var mListContent: RecyclerView? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_pull_refresh
    }

    override fun initViewAndData() {
        mPullRefresh = requireView().findViewById(R.id.pull_refresh)
        mEmptyLayout = requireView().findViewById(R.id.layout_empty)
        mListContent = requireView().findViewById(R.id.list_content)
    }

    /**
     * Unlike the activity version, adapter is non-null here; the lists are found by id under
     * requireView, and the method ends in the content state.
     */
    protected fun initPullView(isLoadMore: Boolean, layoutManager: RecyclerView.LayoutManager, adapter: CommonRecyclerAdapter<T>) {
        requireView().findViewById<PullRefreshLayout>(R.id.pull_refresh)?.setEnableLoadMore(isLoadMore)
        requireView().findViewById<PullRefreshLayout>(R.id.pull_refresh)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // false means the next page is wanted, true means pull-down asked for the first
                // page again.
                loadData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
            }

        })
        requireView().findViewById<RecyclerView>(R.id.list_content)?.layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.list_content)?.adapter = adapter
        requireView().findViewById<EmptyLayout>(R.id.layout_empty)?.showContent()
    }

    /**
     * Each call should end in loadSuccess or loadError, since only they stop the refresh or
     * load-more animation.
     */
    protected abstract fun loadData(isPush: Boolean)

    fun loadSuccess(bean: PageBean<T>, message: String? = null) {
        // Nothing happens while isInFragment is false, so the indicator and list stay unchanged.
        if (isInFragment) {
            if (bean.isFirstPage()) {
                requireView().findViewById<PullRefreshLayout>(R.id.pull_refresh)?.finishRefreshWithNoMoreData(bean.getNoMore())
                if (bean.getList().isNotEmpty()) {
                    requireView().findViewById<EmptyLayout>(R.id.layout_empty)?.showContent()
                    replaceList(bean.getList())
                } else {
                    // With an empty first page and no message, the empty layout shows
                    // R.string.tip_no_data through loadError(msg, true).
                    val msg = message ?: getString(R.string.tip_no_data)
                    loadError(msg, true)
                }
            } else {
                // Pages after the first are appended as they are, even an empty one, and the empty
                // layout keeps its state.
                requireView().findViewById<PullRefreshLayout>(R.id.pull_refresh)?.finishLoadMoreWithNoMoreData(bean.getNoMore())
                addListAtEnd(bean.getList())
            }
        }
    }

    /**
     * With isHandle true the refresh is finished and message fills the empty layout; with false
     * only load-more is finished and message goes to showToast, so loaded rows remain.
     */
    fun loadError(message: String, isHandle: Boolean) {
        if (isInFragment) {
            if (isHandle) {
                requireView().findViewById<PullRefreshLayout>(R.id.pull_refresh)?.finishRefresh()
                requireView().findViewById<EmptyLayout>(R.id.layout_empty)?.setEmptyText(message)
                requireView().findViewById<EmptyLayout>(R.id.layout_empty)?.showEmpty()
            } else {
                requireView().findViewById<PullRefreshLayout>(R.id.pull_refresh)?.finishLoadMore()
                showToast(message)
            }
        }
    }

    protected abstract fun replaceList(list: List<T>)

    protected abstract fun addListAtEnd(list: List<T>)

}
