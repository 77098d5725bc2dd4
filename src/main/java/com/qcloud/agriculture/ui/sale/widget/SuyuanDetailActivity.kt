/*
 * Shows the detail rows of one record in a pull list backed by SuyuanDetailVM. The record is
 * chosen by the id that openActivity puts in the intent. That id is copied into the view model
 * before the first refresh. Loaded rows come back through the observed listValue and are passed to
 * loadSuccess; errors come back through errorValue and are passed to loadError.
 */
package com.qcloud.agriculture.ui.sale.widget

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.qcloud.agriculture.R
import com.qcloud.agriculture.adapters.SuyuanDetailAdapter
import com.qcloud.agriculture.beans.SuyuanDetailBean
import com.qcloud.agriculture.ui.sale.vm.SuyuanDetailVM
import com.qcloud.common.base.BasePullActivity
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean

class SuyuanDetailActivity : BasePullActivity<SuyuanDetailVM, SuyuanDetailBean>() {

    private var mAdapter: SuyuanDetailAdapter? = null

    override fun getTitleRes(): Int {
        return R.string.title_suyuan_detail
    }

    override fun initViewModel(): Class<SuyuanDetailVM> {
        return SuyuanDetailVM::class.java
    }

    override fun initViewAndData() {
        super.initViewAndData()
        mViewModel?.let {
            it as SuyuanDetailVM
            // Reads the key that openActivity writes, and a missing extra becomes an empty id.
            // This has to run before the autoRefresh below so that the first load uses the id.
            it.id = intent?.getStringExtra("param_of_id")?:""
        }
        initView()
        mPullRefresh?.autoRefresh()
    }

    override fun bindData() {
        super.bindData()
        (mViewModel as SuyuanDetailVM?)?.listValue?.run {
            // When a load returns no rows, loadSuccess shows the no-data message.
            observe(this@SuyuanDetailActivity, Observer<PageBean<SuyuanDetailBean>> { bean ->
                loadSuccess(bean, "暂时没有数据~")
            })
        }
        (mViewModel as SuyuanDetailVM?)?.errorValue?.run {
            observe(this@SuyuanDetailActivity, Observer<LoadResBean> { bean ->
                loadError(bean.message, bean.isHandle)
            })
        }
    }

    /**
     * The push flag is not passed on, because the view model's loadData takes no argument.
     */
    override fun loadData(isPush: Boolean) {
        (mViewModel as SuyuanDetailVM?)?.loadData()
    }

    private fun initView() {
        val ctx = this
        mAdapter = SuyuanDetailAdapter(ctx)
        val layoutManager = LinearLayoutManager(ctx)
        initPullView(false, layoutManager, mAdapter!!)
    }

    override fun replaceList(list: List<SuyuanDetailBean>) {
        mAdapter?.replaceList(list)
    }

    override fun addListAtEnd(list: List<SuyuanDetailBean>) {
        mAdapter?.addListAtEnd(list)
    }

    companion object {
        fun openActivity(context: Context, id: String) {
            val intent = Intent(context, SuyuanDetailActivity::class.java)
            // This key must match the one read in initViewAndData, or the screen loads with an
            // empty id.
            intent.putExtra("param_of_id", id)
            context.startActivity(intent)
        }
    }
}
