/*
 * Base fragment for one paged list. initUi observes mListDataResp and starts a refresh on the
 * view's first ON_RESUME. It also attaches the adapter, shows the empty view, and maps pull-down
 * to getListData(true) and load-more to getListData(false). onRefreshResp closes whichever
 * indicator is running. On error it shows a toast if items already exist, and otherwise an
 * empty-view message. A first page replaces the list and a later page is appended, with load-more
 * enabled only while pages remain.
 */
package com.qc.support.view.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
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
 * 1. 单列表，可用于显示带分页的控件
 * 2. 如果需要多层次布局，可直接参考[BasicFragWithVm]
 */
abstract class BasicListFrag<V : BasicListVm<T>, T> : BasicFragWithVm<V>() {

    /**
     * 控制[firstRefresh]方法调用刷新
     */
    private var isFirstLoad = false

    /**
     * The adapter is built on first access and held by the fragment instance, so a recreated view
     * reuses the same adapter and its items.
     */
    protected val mListAdapter: BasicListAdapter<T> by lazy { initAdapter() }

    /**
     * 刷新列表数据，会自动返回列表的顶部
     */
    open fun refreshList() {
        // Scrolling to the top first makes the reloaded first page show from its start.
        recyclerView?.scrollToPosition(0)
        refreshLayout?.autoRefresh()
    }

    /**
     * 在onResume时调用，默认只在首次调用时进行刷新
     */
    protected open fun firstRefresh() {
        // Only the first ON_RESUME of a view triggers a refresh; later resumes keep the current list.
        if (isFirstLoad) return
        isFirstLoad = true
        refreshLayout?.autoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag lets the next view's first ON_RESUME reload the list.
        isFirstLoad = false
    }

    /**
     * 首次加载和上拉刷新，都走[V.getListData] ，通过vm.mListDataResp(对应方法[onRefreshResp])监听结果，并自动对刷新控件进行处理。
     * 对于需要带参数的情况，如搜索
     * 1. 继承所有子类持有一个实例变量记录参数
     * 2. 在搜索时，先给此实例变量赋值，再调用[refreshList]
     * 3. 重写本方法，在参数[params]中，取得[2]中存入的值在传入上去
     */
    protected open fun getListData(refresh: Boolean, params: Any? = null) {
        // refresh is true for a pull-down and false for load-more, following the listener set in
        // initUi.
        vm.getListData(refresh, params)
    }

    /**
     * 持有判断该接口是否正在刷新的需求可直接使用
     */
    protected fun isRefreshing(): Boolean {
        // Also false when the layout has no refresh view.
        return refreshLayout?.isRefreshing == true
    }

    /**
     * Shown when the first page returns no items.
     */
    protected open fun getEmptyPrompt() = getString(R.string.base_cw_0007)

    protected abstract fun initAdapter(): BasicListAdapter<T>

    /**
     * These are open so that subclasses whose layout uses other views can supply them; the
     * defaults search the view on every access.
     */
    open val refreshLayout: RefreshLayout?
        get() = view?.findViewById(R.id.refresh_layout)
    open val recyclerView: RecyclerView?
        get() = view?.findViewById(R.id.recycler_view)
    open val blankLayout: BlankLayout?
        get() = view?.findViewById(R.id.blank_layout)
    open val toolbar: BasicToolbar?
        get() = view?.findViewById(R.id.toolbar)

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.base_layout_single_list, container, false)
    }

    override fun initUi() {
        vm.mListDataResp.observe(this) {
            onRefreshResp(it)
        }

        // initUi runs in onActivityCreated, before the fragment resumes, so this observer sees the
        // ON_RESUME that triggers firstRefresh.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (Lifecycle.Event.ON_RESUME == event) {
                    firstRefresh()
                }
            }
        })

        val context = requireContext()
        recyclerView?.apply {
            this.adapter = mListAdapter
            this.layoutManager = LinearLayoutManager(context)
            this.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        // The empty view stays visible until the first page arrives.
        blankLayout?.mtDel?.display(true)
        refreshLayout?.apply {
            // Load-more starts disabled; onRefreshResp enables it only after a first page reports
            // that another page exists.
            this.setEnableLoadMore(false)
            this.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: IRefreshLayout) {
                    getListData(true)
                }

                override fun onLoadMore(refreshLayout: IRefreshLayout) {
                    getListData(false)
                }
            })
        }
    }

    protected open fun onRefreshResp(pageDto: PageDto<T>) {
        // Whether this is the first page decides if finishRefresh or finishLoadMore closes the
        // indicator.
        val firstPage = pageDto.isFirstPage()
        // 网络请求错误
        val errorRes = pageDto.mErrorResp
        if (errorRes != null) {
            refreshLayout?.apply {
                if (firstPage) {
                    finishRefresh()
                } else {
                    finishLoadMore()
                }
            }
            if (!mListAdapter.list_2.isNullOrEmpty()) {
                // 已有列表数据，错误信息改用toast
                toast(errorRes)
                return
            } else {
                // With no items shown, the error message replaces the empty prompt and handling
                // stops here.
                blankLayout?.mtDel?.let {
                    it.setEmptyText(errorRes.getErrorMsg(requireContext()))
                    it.display(true)
                    return
                }
            }
        }

        // For example, a first page with haveNext true enables load-more, and a later page with
        // haveNext false calls finishLoadMoreWithNoMoreData(true).
        val haveNext = pageDto.haveNext()
        if (firstPage) {
            refreshLayout?.finishRefresh()
            refreshLayout?.setEnableLoadMore(haveNext)
            if (pageDto.mListData.isEmpty()) {
                blankLayout?.mtDel?.let {
                    it.setEmptyText(getEmptyPrompt())
                    it.display(true)
                }
            } else {
                blankLayout?.displayContent()
                mListAdapter.replaceList(pageDto.mListData)
            }
        } else {
            refreshLayout?.finishLoadMoreWithNoMoreData(!haveNext)
            // Later pages are appended, even when the page is empty.
            mListAdapter.addList(pageDto.mListData)
        }
    }

}
