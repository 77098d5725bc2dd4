/*
 * Shows one sale order's details. openActivity passes the order id in the Intent, and
 * initViewAndData puts it on the view model before starting a pull-to-refresh, whose listener
 * calls loadData. The view model's LiveData then drive the screen: detailValue fills the header
 * and total, listOrder replaces the adapter rows, and errorValue shows either an empty state or a
 * toast. Every LiveData branch except listOrder ends the refresh spinner.
 */
package com.qcloud.agriculture.ui.sale.widget

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.qcloud.agriculture.R
import com.qcloud.agriculture.adapters.SaleOrderDetailAdapter
import com.qcloud.agriculture.beans.SaleDetailBean
import com.qcloud.agriculture.ui.sale.vm.SaleOrderDetailVM
import com.qcloud.common.base.BaseActivity
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_sale_order_detail.*

class SaleOrderDetailActivity : BaseActivity<SaleOrderDetailVM>() {

    private var mAdapter: SaleOrderDetailAdapter? = null

    override fun initViewModel(): Class<SaleOrderDetailVM> {
        return SaleOrderDetailVM::class.java
    }

    override fun initViewAndData() {
        // A missing extra gives an empty id, which is still assigned. The id is set before
        // autoRefresh so it is already in place when the first loadData runs.
        mViewModel?.id = intent?.getStringExtra(PARAM_OF_ID) ?: ""

        initView()

        // initView has already run, so the refresh listener that calls loadData is registered
        // before this first refresh starts.
        pull_refresh.autoRefresh()
    }

    override fun bindData() {
        super.bindData()

        mViewModel?.detailValue?.observe(this, Observer {bean ->
            pull_refresh.finishRefresh()
            layout_info.showContent()
            refreshData(bean)
        })
        mViewModel?.listOrder?.observe(this, Observer {list ->
            mAdapter?.replaceList(list)
        })
        // When isHandle is true, the error replaces the page with an empty state that shows the
        // message. When it is false, the content stays and only a toast is shown, after the
        // loading dialog is closed.
        mViewModel?.errorValue?.observe(this, Observer {bean ->
            if(bean.isHandle) {
                pull_refresh.finishRefresh()
                layout_info.showEmpty()
                layout_info.setEmptyText(bean.message)
            } else {
                pull_refresh.finishRefresh()
                stopLoadingDialog()
                showToast(bean.message)
            }
        })
    }

    private fun initView() {
        pull_refresh.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel?.loadData()
            }
        })

        mAdapter = SaleOrderDetailAdapter(this)
        list_order.layoutManager = LinearLayoutManager(this)
        list_order.adapter = mAdapter
    }

    private fun refreshData(bean: SaleDetailBean) {
        // A null saleOrder leaves the date, purchaser and phone text as they were, while the total
        // below is still formatted with money_str.
        bean.saleOrder?.let {
            tv_sale_date.text = it.saleDateStr
            tv_purchaser.text = it.buyer
            tv_purchaser_phone.text = it.buyerPhone
        }
        tv_total_amount.text = getString(R.string.money_str, bean.totalAmount)
    }

    override fun getLayoutId(): Int = R.layout.activity_sale_order_detail

    companion object {
        private const val PARAM_OF_ID = "param_of_id"

        fun openActivity(context: Context, id: String) {
            val intent = Intent(context, SaleOrderDetailActivity::class.java)
            intent.putExtra(PARAM_OF_ID, id)
            context.startActivity(intent)
        }
    }
}
