/*
 * Shows an expert list with pull-to-refresh and paging. loadData asks ExpertVM for a page. The
 * observer registered in bindData hands each emitted PageBean to the base class's loadSuccess.
 * replaceList and addListAtEnd are the hooks that forward rows to the adapter, either replacing
 * the list or appending to it.
 */
package com.qcloud.diagnosis.ui.consult

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.qcloud.common.base.BasePullActivity
import com.qcloud.diagnosis.R
import com.qcloud.diagnosis.adapter.ExpertListAdapter
import com.qcloud.diagnosis.bean.ExpertBean
import com.qcloud.diagnosis.ui.consult.vm.ExpertVM
import com.qcloud.qclib.beans.PageBean

class ExpertActivity : BasePullActivity<ExpertVM, ExpertBean>() {
    private lateinit var listAdapter: ExpertListAdapter

    override fun getTitleRes(): Int {
        return R.string.expert_consultation
    }

    /**
     * isPush is passed to getListData unchanged, and no request is made while the view model is
     * null.
     */
    override fun loadData(isPush: Boolean) {
        (mViewModel as ExpertVM?)?.getListData(isPush)
    }

    override fun replaceList(list: List<ExpertBean>) {
        listAdapter.replaceList(list)
    }

    override fun addListAtEnd(list: List<ExpertBean>) {
        listAdapter.addListAtEnd(list)
    }

    override fun initViewModel(): Class<ExpertVM> {
        return ExpertVM::class.java
    }

    override fun bindData() {
        // The parent's bindData runs first, and then this screen's list observer is added, tied to
        // this activity's lifecycle.
        super.bindData()
        (mViewModel as ExpertVM?)?.listData?.observe(this, Observer<PageBean<ExpertBean>> { bean -> loadSuccess(bean) })
    }

    override fun initViewAndData() {
        super.initViewAndData()
        listAdapter = ExpertListAdapter(this)
        // The lateinit adapter is created here, before initPullView receives it and before any
        // replaceList or addListAtEnd call can reach it.
        initPullView(true, LinearLayoutManager(this), listAdapter)
        mListContent?.setPadding(0, 0, 0, 0)
        // autoRefresh starts the first load without the user having to pull.
        mPullRefresh?.autoRefresh()
    }
}
