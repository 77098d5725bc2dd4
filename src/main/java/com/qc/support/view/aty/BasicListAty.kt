/*
 * Base activity for a paged list screen with pull-to-refresh and load-more. initUi observes the
 * view model's page results, attaches the adapter and layout manager to the RecyclerView, routes
 * refresh and load-more gestures to getListData, then starts an automatic refresh. Each PageDto
 * goes to onRefreshResp. It stops the refresh or load-more animation, replaces the list for a
 * first page and appends otherwise, and turns load-more on or off by whether a next page exists.
 * Errors show the blank layout when the adapter holds nothing, and a toast otherwise.
 */
package com.qc.support.view.aty

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.PageDto
import com.qc.support.view_model.BasicListVm
import com.qc.support.widget.BasicToolbar
import com.qc.support.widget.BlankLayout
import com.qc.support.widget.refresh_layout.RefreshLayout
import com.qc.support.widget.refresh_layout.interfaces.IRefreshLayout
import com.qc.support.widget.refresh_layout.listener.OnRefreshLoadMoreListener
import com.qcloud.qclib.R

/**
 * Description: 列表页面基类
 * 自带下拉刷新，上拉加载，自带一个列表页面
 */
abstract class BasicListAty<V : BasicListVm<T>, T : Any> : BasicAtyWithVm<V>() {

    /**
     * Lazy, so initAdapter first runs when initUi attaches the adapter; anything initAdapter reads
     * must be ready by then.
     */
    protected val mListAdapter by lazy { initAdapter() }

    override fun setContentView() = setContentView(R.layout.sup_aty_single_list)

    protected abstract fun initAdapter(): BasicListAdapter<T>

    override fun initUi() {
        viewModel.apply {
            mListDataResp.observe(this@BasicListAty) {
                onRefreshResp(it)
            }
        }

        recyclerView.also {
            it.adapter = mListAdapter
            it.layoutManager = getLayoutManager()
            it.overScrollMode = View.OVER_SCROLL_NEVER
            // Passes an empty string rather than null, so the placeholder shows with no text until
            // the first response arrives instead of the default prompt.
            displayEmpty(mText = "")
        }

        refreshLayout.also {
            // Load-more stays off until a first page reports that a next page exists.
            it.setEnableLoadMore(false)
            it.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: IRefreshLayout) = getListData(true)
                override fun onLoadMore(refreshLayout: IRefreshLayout) = getListData(false)
            })
            it.autoRefresh()
        }
    }

    /**
     * 刷新列表
     */
    fun refreshList() {
        // Scrolls to the top first so the refreshed first page is seen from its first item.
        recyclerView.scrollToPosition(0)
        refreshLayout.autoRefresh()
    }

    protected fun isRefreshing() = refreshLayout.isRefreshing

    protected open fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    /**
     * Subclasses can override this to pass extra params; the default sends null to the view model.
     */
    protected open fun getListData(refresh: Boolean, params: Any? = null) {
        viewModel.getListData(refresh, params)
    }

    protected open fun onRefreshResp(pageDto: PageDto<T>) {
        val isFirstPage = pageDto.isFirstPage()
        val errorResp = pageDto.mErrorResp
        if (errorResp != null) {
            // 判断是否是第一页
            if (isFirstPage) {
                refreshLayout.finishRefresh()
            } else {
                refreshLayout.finishLoadMore()
            }
            // Shows the error in the placeholder only when nothing is listed yet; otherwise a
            // toast keeps the existing items visible.
            if (mListAdapter?.list.isNullOrEmpty()) {
                // 缺省状态
                displayEmpty(mText = errorResp.getErrorMsg(this))
            } else {
                // toast 异常信息
                toast(errorResp)
            }
            // Returns early, so a failed page never changes the list contents or the load-more
            // state.
            return
        }
        val haveNext = pageDto.haveNext()
        if (isFirstPage) {
            refreshLayout.also {
                it.finishRefresh()
                // For example, a first page with haveNext false disables load-more entirely.
                it.setEnableLoadMore(haveNext)
            }
            if (pageDto.mListData.isEmpty()) {
                // 列表为空
                displayEmpty()
            } else {
                blankLayout.displayContent()
                mListAdapter?.replaceList(pageDto.mListData)
            }
        } else {
            // Passes true when there is no next page, which marks the end of the list after
            // appending this page.
            refreshLayout.finishLoadMoreWithNoMoreData(!haveNext)
            mListAdapter?.addList(pageDto.mListData)
        }
    }

    /**
     * 展示列表为空
     */
    protected open fun displayEmpty(mText: String? = null) {
        blankLayout.mtDel.also {
            it.display(true)
            // The elvis only replaces null, so the empty string from initUi stays blank while a
            // plain call falls back to getEmptyPrompt.
            it.setEmptyText(mText ?: getEmptyPrompt())
        }
    }

    open fun getEmptyPrompt(): String = getString(R.string.base_cw_0007)


    /**
     * These getters call findViewById on every access; subclasses may override them to supply
     * other views.
     */
    open val refreshLayout: RefreshLayout
        get() = findViewById(R.id.refresh_layout)

    open val recyclerView: RecyclerView
        get() = findViewById(R.id.recycler_view)

    open val blankLayout: BlankLayout
        get() = findViewById(R.id.blank_layout)

    open val toolbar: BasicToolbar
        get() = findViewById(R.id.toolbar)
}
