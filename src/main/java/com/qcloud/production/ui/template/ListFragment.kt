/*
 * Fragment version of the list screen. initViewAndData creates the adapter from the fragment's
 * context and registers it with initPullView with load-more enabled. bindData sends ListVM list
 * data to loadSuccess, and errors either to a toast or to loadError. loadData forwards to
 * getListData. There is no loading-dialog observer and no post-load hook.
 */
package com.qcloud.production.ui.template

import android.content.Context
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.qcloud.common.base.BasePullFragment
import com.qcloud.production.beans.RefreshResponse
import com.qcloud.production.ui.template.vm.ListVM
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

abstract class ListFragment<VM : ListVM<T>, T> : BasePullFragment<VM, T>() {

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
            listData.observe(this@ListFragment, Observer {
                loadSuccess(it)
            })
            errorData.observe(this@ListFragment, Observer {
                // Errors of any type other than String or RefreshResponse are dropped.
                when (it) {
                    is String -> showToast(it)
                    is RefreshResponse -> loadError(it.errorMessage, it.isRefresh)
                }
            })
        }
    }

    override fun initViewAndData() {
        super.initViewAndData()
        initRecyclerView()
    }

    protected abstract fun initAdapter(context: Context): CommonRecyclerAdapter<T>

    protected fun initRecyclerView() {
        // When the fragment has no context, nothing is set up and listAdapter stays uninitialized,
        // so a later replaceList or addListAtEnd would throw.
        context?.let { context ->
            listAdapter = initAdapter(context)
            val manager = LinearLayoutManager(context)
            initPullView(isLoadMore = true, layoutManager = manager, adapter = listAdapter)
        }
    }

    /**
     * Scrolls to the first item before starting the auto refresh, so the reloaded list is shown
     * from the top.
     */
    protected fun refreshList() {
        mListContent?.scrollToPosition(0)
        mPullRefresh?.autoRefresh()
    }

    override fun loadData(isPush: Boolean) {
        mViewModel?.getListData(isPush)
    }
}
