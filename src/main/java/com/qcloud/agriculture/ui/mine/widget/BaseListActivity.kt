/*
 * Lists the user's farms in a pull-to-refresh list and opens a farm's detail screen when a row is
 * tapped. Each resume triggers the pull view's auto refresh, and loading is delegated to
 * BaseListVM.loadBase. The view model's list and error LiveData are routed back into the base
 * class's loadSuccess and loadError. The replaceList and addListAtEnd overrides hand each batch of
 * farms to the adapter.
 */
package com.qcloud.agriculture.ui.mine.widget

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.qcloud.agriculture.R
import com.qcloud.agriculture.adapters.BaseListAdapter
import com.qcloud.agriculture.ui.mine.vm.BaseListVM
import com.qcloud.common.base.BasePullActivity
import com.qcloud.common.beans.FarmBean

/**
 * 我的基地
 */
class BaseListActivity : BasePullActivity<BaseListVM, FarmBean>() {

    companion object {
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, BaseListActivity::class.java))
        }
    }

    private var mAdapter: BaseListAdapter? = null

    override fun initViewModel(): Class<BaseListVM> {
        return BaseListVM::class.java
    }

    override fun initViewAndData() {
        super.initViewAndData()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so returning from a farm's detail screen
        // reloads the list too.
        mPullRefresh?.autoRefresh()
    }

    override fun loadData(isPush: Boolean) {
        // isPush is ignored, so a pull-down and any other load both issue the same loadBase
        // request.
        mViewModel?.loadBase()
    }

    override fun bindData() {
        super.bindData()
        // The string is the message loadSuccess receives along with the list, here the text for
        // having no farms yet.
        mViewModel?.listBase?.observe(this, Observer {
            loadSuccess(it, "暂时还没有基地哦")
        })
        mViewModel?.errorValue?.observe(this, Observer {
            loadError(it.message, it.isHandle)
        })
    }

    private fun initView() {
        mListContent?.setPadding(0, 0, 0, 0)
        mAdapter = BaseListAdapter(this)
        initPullView(false, LinearLayoutManager(this), mAdapter)
        mAdapter?.setOnItemClickListener { parent, view, position, id ->
            val bean = mAdapter!!.mList[position] as FarmBean
            BaseInfoActivity.openActivity(this, bean.farmId ?: "")
        }
    }

    override fun replaceList(list: List<FarmBean>) {
        mAdapter?.replaceList(list)
    }

    override fun addListAtEnd(list: List<FarmBean>) {
        mAdapter?.addListAtEnd(list)
    }

    override fun getTitleRes(): Int {
        return R.string.title_base_list
    }

}
