/*
 * Provides an activity base for paged lists with pull-to-refresh and load-more, built on
 * R.layout.activity_pull_refresh. initViewAndData binds the refresh layout, empty layout, list and
 * toolbar and sets the title, and initPullView wires the refresh listener to the subclass's
 * loadData. The subclass fetches a page and reports back through loadSuccess or loadError. These
 * end the refresh or load-more gesture and pass rows to replaceList or addListAtEnd, or show the
 * empty layout. initPullView must be called before a gesture can reach loadData.
 */
package com.qcloud.common.base

import androidx.recyclerview.widget.RecyclerView

import com.qcloud.common.R
import com.qcloud.common.widgets.custom.CustomToolbar
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.refresh.PullRefreshLayout
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshLoadMoreListener
import com.qcloud.qclib.toast.QToast
import com.qcloud.qclib.widget.customview.EmptyLayout

abstract class BasePullActivity<VM : BaseViewModel, T> : BaseActivity<VM>() {

    protected var mPullRefresh: PullRefreshLayout? = null
    protected var mLayoutEmpty: EmptyLayout? = null
    protected var mListContent: RecyclerView? = null
    protected var mToolbar: CustomToolbar? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_pull_refresh
    }

    override fun initViewAndData() {
        mPullRefresh = findViewById(R.id.pull_refresh)
        mLayoutEmpty = findViewById(R.id.layout_empty)
        mListContent = findViewById(R.id.list_content)
        mToolbar = findViewById(R.id.toolbar)
        // 设置标题栏标题
        mToolbar?.setTitleRes(getTitleRes())
    }

    /**
     * 获取标题字符
     */
    protected abstract fun getTitleRes(): Int

    /**
     * Looks every view up by id rather than through the fields; adapter may be null, which leaves
     * the list with none. It ends in the content state.
     */
    protected fun initPullView(isEnableLoadMore: Boolean, manager: RecyclerView.LayoutManager, adapter: CommonRecyclerAdapter<T>?) {
        findViewById<PullRefreshLayout>(R.id.pull_refresh)?.setEnableLoadMore(isEnableLoadMore)
        findViewById<PullRefreshLayout>(R.id.pull_refresh)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more passes false and pull-down passes true; loadData uses that to decide
                // between fetching the first or the next page.
                loadData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
            }

        })
        findViewById<RecyclerView>(R.id.list_content)?.layoutManager = manager
        findViewById<RecyclerView>(R.id.list_content)?.adapter = adapter
        findViewById<EmptyLayout>(R.id.layout_empty)?.showContent()
    }

    /**
     * Subclasses fetch the page and must answer with loadSuccess or loadError, since only those
     * finish the refresh or load-more indicator.
     */
    protected abstract fun loadData(isPush: Boolean)

    fun loadSuccess(bean: PageBean<T>, message: String? = null) {
        // Results are dropped whenever isRunning is false, and the indicator is then left as it
        // is.
        if (isRunning) {
            if (bean.isFirstPage()) {
                findViewById<PullRefreshLayout>(R.id.pull_refresh)?.finishRefreshWithNoMoreData(bean.getNoMore())
                if (bean.getList().isNotEmpty()) {
                    findViewById<EmptyLayout>(R.id.layout_empty)?.showContent()
                    replaceList(bean.getList())
                } else {
                    // An empty first page goes to loadError with isHandle true, so the empty
                    // layout shows message, or R.string.tip_no_data when message is null.
                    val msg = message ?: getString(R.string.tip_no_data)
                    loadError(msg, true)
                }
            } else {
                // Later pages are appended even when empty, and the empty layout is not touched,
                // so rows already shown stay visible.
                findViewById<PullRefreshLayout>(R.id.pull_refresh)?.finishLoadMoreWithNoMoreData(bean.getNoMore())
                addListAtEnd(bean.getList())
            }
        }
    }

    /**
     * isHandle true treats the failure as a first-page one: the refresh ends and the empty layout
     * shows message. False ends load-more and shows message as a toast, leaving the list as it is.
     */
    fun loadError(message: String, isHandle: Boolean) {
        if (isRunning) {
            if (isHandle) {
                findViewById<PullRefreshLayout>(R.id.pull_refresh)?.finishRefresh()
                findViewById<EmptyLayout>(R.id.layout_empty)?.setEmptyText(message)
                findViewById<EmptyLayout>(R.id.layout_empty)?.showEmpty()
            } else {
                findViewById<PullRefreshLayout>(R.id.pull_refresh)?.finishLoadMore()
                QToast.show(this, message)
            }
        }
    }

    protected abstract fun replaceList(list: List<T>)

    protected abstract fun addListAtEnd(list: List<T>)
}
