/*
 * Connects a ListVM to a pull-to-refresh RecyclerView inside an activity. initViewAndData builds
 * the adapter through initAdapter and passes it with the layout manager to initPullView. bindData
 * observes the view model: list data goes to loadSuccess and then onLoadSuccess, errors become a
 * toast or loadError, and loadingAction shows or hides a loading dialog. loadData forwards pull
 * requests to getListData.
 */
package com.qcloud.production.ui.template

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.common.base.BasePullActivity
import com.qcloud.production.beans.RefreshResponse
import com.qcloud.production.ui.template.vm.ListVM
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

abstract class ListActivity<VM : ListVM<T>, T> : BasePullActivity<VM, T>() {

    /**
     * Set only in initRecyclerView, so replaceList or addListAtEnd called before initViewAndData
     * throws because the lateinit property is still unset.
     */
    protected lateinit var listAdapter: CommonRecyclerAdapter<T>

    override fun replaceList(list: List<T>) {
        listAdapter.replaceList(list)
    }

    override fun addListAtEnd(list: List<T>) {
        listAdapter.addListAtEnd(list)
    }

    override fun bindData() {
        super.bindData()
        mViewModel?.apply {
            listData.observe(this@ListActivity, Observer {
                loadSuccess(it)
                onLoadSuccess()
            })
            errorData.observe(this@ListActivity, Observer {
                // A String is only toasted, a RefreshResponse goes to loadError with its isRefresh
                // flag, and any other type is ignored.
                when (it) {
                    is String -> showToast(it)
                    is RefreshResponse -> loadError(it.errorMessage, it.isRefresh)
                }
            })
            loadingAction.observe(this@ListActivity, Observer {
                if (it) {
                    startLoadingDialog()
                } else {
                    stopLoadingDialog()
                }
            })
        }
    }

    override fun initViewAndData() {
        super.initViewAndData()
        initRecyclerView()
    }

    protected abstract fun initAdapter(): CommonRecyclerAdapter<T>

    /**
     * Hook that runs after loadSuccess for each list emission; empty by default.
     */
    protected open fun onLoadSuccess() {
    }

    protected fun initRecyclerView() {
        listAdapter = initAdapter()
        val layoutManager = getLayoutManager()
        initPullView(isEnableLoadMore = true, manager = layoutManager, adapter = listAdapter)
    }

    /**
     * Override to change the layout; the default LinearLayoutManager lays items out vertically.
     */
    protected open fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    protected fun refreshList() {
        mListContent?.scrollToPosition(0)
        mPullRefresh?.autoRefresh()
    }

    override fun loadData(isPush: Boolean) {
        mViewModel?.getListData(isPush)
    }
}
