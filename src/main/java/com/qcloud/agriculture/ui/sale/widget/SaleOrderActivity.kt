/*
 * A paged, pull-to-refresh list of sale orders that can be filtered by a start date and an end
 * date. `BasePullActivity` drives the loading: `loadData(isPush)` forwards to `SaleOrderVM`, and
 * its `listValue`/`errorValue` observers feed `loadSuccess`/`loadError`. `replaceList` and
 * `addListAtEnd` hand rows to the adapter. Filter dates live in the view model's
 * `startDate`/`endDate` as "yyyy-MM-dd" strings. Every accepted or cleared date calls
 * `autoRefresh()`, so the list reloads with the new filter.
 */
package com.qcloud.agriculture.ui.sale.widget

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.qcloud.agriculture.R
import com.qcloud.agriculture.adapters.SaleOrderAdapter
import com.qcloud.agriculture.beans.SaleOrderBean
import com.qcloud.agriculture.ui.sale.vm.SaleOrderVM
import com.qcloud.common.base.BasePullActivity
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.base.BasePopupWindow
import com.qcloud.qclib.utils.DateUtil
import com.qcloud.qclib.utils.StringUtil
import com.qcloud.qclib.widget.customview.wheelview.DatePicker

import kotlinx.android.synthetic.main.activity_sale_order.*

import java.util.Calendar

/**
 * description: 销售订单列表
 */
class SaleOrderActivity : BasePullActivity<SaleOrderVM, SaleOrderBean>() {

    private var mAdapter: SaleOrderAdapter? = null
    /**
     * Created on the first date tap and reused for both date fields; only the title, the pick
     * listener and the clear action are reset each time it opens.
     */
    private var mDatePicker: DatePicker? = null

    override fun initViewModel(): Class<SaleOrderVM> = SaleOrderVM::class.java

    override fun getLayoutId(): Int = R.layout.activity_sale_order

    override fun getTitleRes(): Int = R.string.title_sale_order

    /**
     * `initView` attaches the adapter and pull view before `autoRefresh()` starts the first load.
     */
    override fun initViewAndData() {
        super.initViewAndData()
        initView()
        mPullRefresh?.autoRefresh()
    }

    override fun bindData() {
        super.bindData()
        mViewModel?.listValue?.observe(this, Observer {
            // The string is the text shown when the loaded list is empty.
            loadSuccess(it, "噢~暂时还没有订单哦~")
        })
        mViewModel?.errorValue?.observe(this, Observer {
            loadError(it.message, it.isHandle)
        })
    }

    /**
     * `isPush` is passed through unchanged, so the view model decides between a first page and the
     * next page.
     */
    override fun loadData(isPush: Boolean) {
        mViewModel?.loadData(isPush)
    }

    private fun initView() {
        mAdapter = SaleOrderAdapter(this)
        initPullView(true, LinearLayoutManager(this),
            mAdapter
        )
        mAdapter?.setOnHolderClick(object :
            CommonRecyclerAdapter.OnHolderClickListener<SaleOrderBean> {
            override fun onHolderClick(view: View, t: SaleOrderBean, position: Int) {
                // Only `btn_detail` is handled; clicks on any other view of a row do nothing.
                when (view.id) {
                    R.id.btn_detail -> {
                        toDetail(t)
                    }
                }
            }
        })
        tv_start_date.setOnClickListener {
            showDatePicker(tv_start_date)
        }
        tv_end_date.setOnClickListener {
            showDatePicker(tv_end_date)
        }
    }

    private fun toDetail(bean: SaleOrderBean) {
        // A null order id is sent as an empty string.
        SaleOrderDetailActivity.openActivity(this, bean.id ?: "")
    }

    private fun showDatePicker(tvDate: AppCompatTextView) {
        // The range and the preselected day are set only once. `Calendar.MONTH` is zero-based, so
        // March gives 2 and is shifted to 3. The range runs from 2010-01-01 to December 31 of the
        // year ten years ahead. Later opens keep whatever the picker last held.
        if (mDatePicker == null) {
            val instance = Calendar.getInstance()
            val year = instance.get(Calendar.YEAR)
            val month = instance.get(Calendar.MONTH) + 1
            val day = instance.get(Calendar.DAY_OF_MONTH)
            mDatePicker = DatePicker(this)
            mDatePicker?.setFinishText(getString(R.string.btn_confirm))
            mDatePicker?.setRangeStart(2010, 1, 1)
            mDatePicker?.setRangeEnd(year + 10, 12, 31)
            mDatePicker?.setSelectedItem(year, month, day)
        }
        // The field's hint becomes the picker title, so the same picker can be told apart for the
        // start and end fields.
        mDatePicker?.setTitleText(tvDate.hint)
        mDatePicker?.setOnDatePickListener(object :
            DatePicker.OnYearMonthDayPickListener {
            override fun onDatePicked(year: String, month: String, day: String) {
                // Built from the picker's own strings; the comparison below parses it with the
                // "yyyy-MM-dd" pattern.
                val selectDate = "${year}-${month}-${day}"
                if (tvDate.id == R.id.tv_end_date) {
                    // A chosen end date is rejected when a start date is set and
                    // `compareTime(start, selected)` is positive. For example, start 2020-05-10
                    // with end 2020-05-01 shows the toast, and nothing is stored or reloaded.
                    if (StringUtil.isNotBlank(mViewModel?.startDate)
                        && 0 < DateUtil.compareTime(
                            mViewModel?.startDate,
                            selectDate,
                            "yyyy-MM-dd"
                        )) {
                        showToast(R.string.toast_start_time_no_big_end_time)
                    } else {
                        mViewModel?.endDate = selectDate
                        tvDate.text = selectDate
                        mPullRefresh?.autoRefresh()
                    }
                } else {
                    // Mirror check for the start field: it is rejected when `compareTime(selected,
                    // end)` is positive against a non-blank end date.
                    if (StringUtil.isNotBlank(mViewModel?.endDate)
                        && 0 < DateUtil.compareTime(
                            selectDate,
                            mViewModel?.endDate,
                            "yyyy-MM-dd"
                        )) {
                        showToast(R.string.toast_start_time_no_big_end_time)
                    } else {
                        mViewModel?.startDate = selectDate
                        tvDate.text = selectDate
                        mPullRefresh?.autoRefresh()
                    }
                }
            }
        })
        // Shown at the bottom of the window, anchored on the tapped field.
        mDatePicker?.showAtLocation(tvDate, Gravity.BOTTOM, 0, 0)
        // Re-registered on every open so it clears the field that opened the picker. It empties
        // both the view model date and the text, then reloads without that bound.
        mDatePicker?.setOnPopWindowViewClick(object : BasePopupWindow.OnPopWindowViewClick {
            override fun onViewClick(view: View) {
                if (tvDate.id == R.id.tv_end_date) {
                    mViewModel?.endDate = ""
                } else {
                    mViewModel?.startDate = ""
                }
                tvDate.text = ""
                mPullRefresh?.autoRefresh()
            }
        })
    }

    override fun replaceList(list: List<SaleOrderBean>) {
        mAdapter?.replaceList(list)
    }

    override fun addListAtEnd(list: List<SaleOrderBean>) {
        mAdapter?.addListAtEnd(list)
    }

    companion object {
        /**
         * No extras are passed, so both date filters start empty.
         */
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, SaleOrderActivity::class.java))
        }

    }

}
