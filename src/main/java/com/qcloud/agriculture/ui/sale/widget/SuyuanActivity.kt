/*
 * Shows a pull-to-refresh list of SuyuanBean records loaded by SuyuanVM, with start and end date
 * fields that filter the list. bindData observes the view model's listValue and errorValue and
 * sends them to loadSuccess or loadError, and loadData passes the push flag on to the view model.
 * Both date fields share one DatePicker that is built lazily. Each accepted pick writes startDate
 * or endDate on the view model, sets the field text and starts a refresh, so the next load sees
 * the new range. Tapping a row's detail button opens SuyuanDetailActivity with that row's id.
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
import com.qcloud.agriculture.adapters.SuyuanAdapter
import com.qcloud.agriculture.beans.SuyuanBean
import com.qcloud.agriculture.ui.sale.vm.SuyuanVM
import com.qcloud.common.base.BasePullActivity
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.base.BasePopupWindow
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.utils.DateUtil
import com.qcloud.qclib.utils.StringUtil
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import kotlinx.android.synthetic.main.activity_suyuan_manager.*
import java.util.Calendar

/**
 * @Title: 溯源码管理
 **/
class SuyuanActivity : BasePullActivity<SuyuanVM, SuyuanBean>() {

    /**
     * Created in initView and given to the pull view; replaceList and addListAtEnd pass each
     * loaded page into it.
     */
    private var mAdapter: SuyuanAdapter? = null

    /**
     * Built the first time showDatePicker runs and then reused for both date fields, so anything
     * specific to one field has to be set again on every show.
     */
    private var mDatePicker: DatePicker? = null

    override fun getTitleRes(): Int {
        return R.string.title_suyuan_manage
    }

    override fun initViewModel(): Class<SuyuanVM> {
        return SuyuanVM::class.java
    }

    override fun initViewAndData() {
        super.initViewAndData()
        initView()
        // Starts the first load as soon as the views exist, without waiting for the user to pull.
        mPullRefresh?.autoRefresh()
    }

    override fun bindData() {
        super.bindData()
        (mViewModel as SuyuanVM?)?.listValue?.run {
            // Every page the view model posts goes to loadSuccess, together with the message shown
            // when the list is empty.
            observe(this@SuyuanActivity, Observer<PageBean<SuyuanBean>> { bean ->
                loadSuccess(bean, "噢~暂时还没有溯源订单哦~")
            })
        }
        (mViewModel as SuyuanVM?)?.errorValue?.run {
            observe(this@SuyuanActivity, Observer<LoadResBean> { bean ->
                loadError(bean.message, bean.isHandle)
            })
        }
    }

    override fun loadData(isPush: Boolean) {
        (mViewModel as SuyuanVM?)?.loadData(isPush)
    }

    private fun initView() {
        val ctx = this
        mAdapter = SuyuanAdapter(ctx)
        val layoutManager = LinearLayoutManager(ctx)
        initPullView(true, layoutManager, mAdapter!!)
        // Only clicks on a view with id btn_detail open the detail screen; clicks from any other
        // view id do nothing.
        mAdapter?.setOnHolderClick(object : CommonRecyclerAdapter.OnHolderClickListener<SuyuanBean> {
            override fun onHolderClick(view: View, t: SuyuanBean, position: Int) {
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

    private fun toDetail(bean: SuyuanBean) {
        // A record with a null id still opens the detail screen, with an empty id.
        SuyuanDetailActivity.openActivity(this, bean.id ?: "")
    }

    override fun replaceList(list: List<SuyuanBean>) {
        mAdapter?.replaceList(list)
    }

    override fun addListAtEnd(list: List<SuyuanBean>) {
        mAdapter?.addListAtEnd(list)
    }

    private fun showDatePicker(tvDate: AppCompatTextView) {
        if (mDatePicker == null) {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH counts from zero, so one is added to get the month number the picker
            // expects; June gives 5 + 1 = 6.
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            mDatePicker = DatePicker(this)
            mDatePicker?.setFinishText(getString(R.string.btn_confirm))
            mDatePicker?.setRangeStart(2010, 1, 1)
            // The allowed range starts at 2010, January 1 and ends on December 31 of the current
            // year plus ten.
            mDatePicker?.setRangeEnd(year + 10, 12, 31)
            mDatePicker?.setSelectedItem(year, month, day)
        }
        // The title and the listener are set again on every call because the picker is shared, and
        // they must point at the field tapped this time.
        mDatePicker?.setTitleText(tvDate.hint)
        mDatePicker?.onDatePickListener =
            object : DatePicker.OnYearMonthDayPickListener {
            override fun onDatePicked(year: String, month: String, day: String) {
                // The picker's year, month and day strings are joined with hyphens and compared
                // with the yyyy-MM-dd pattern, so they need to arrive in that shape.
                val dateStr = "$year-$month-$day"
                // A new end date is checked against the stored start date. If compareTime(start,
                // new end) is positive, a toast is shown and endDate, the field text and the list
                // stay as they were. A blank start date skips the check.
                if (tvDate.id == R.id.tv_end_date) {
                    val otherEndDate = (mViewModel as SuyuanVM?)?.startDate
                    if (StringUtil.isNotBlank(otherEndDate) && DateUtil.compareTime(otherEndDate, dateStr, "yyyy-MM-dd") > 0) {
                        showToast(R.string.toast_start_time_no_big_end_time)
                    } else {
                        (mViewModel as SuyuanVM?)?.endDate = dateStr
                        tvDate.text = dateStr
                        mPullRefresh?.autoRefresh()
                    }
                } else {
                    // This mirrors the end-date branch: a new start date is compared with the
                    // stored end date, and a positive compareTime(new start, end) rejects it.
                    val otherEndDate = (mViewModel as SuyuanVM?)?.endDate
                    if (StringUtil.isNotBlank(otherEndDate) && DateUtil.compareTime(dateStr, otherEndDate, "yyyy-MM-dd") > 0) {
                        showToast(R.string.toast_start_time_no_big_end_time)
                    } else {
                        (mViewModel as SuyuanVM?)?.startDate = dateStr
                        tvDate.text = dateStr
                        mPullRefresh?.autoRefresh()
                    }
                }
            }
        }
        mDatePicker?.showAtLocation(tvDate, Gravity.BOTTOM, 0, 0)
        // This callback is replaced on every show so it is tied to the field just tapped. It
        // clears only that field's date on the view model and only that field's text.
        mDatePicker?.setOnPopWindowViewClick(object : BasePopupWindow.OnPopWindowViewClick{
            override fun onViewClick(v: View) {
                // 清空对应的日期并刷新
                if (tvDate.id == R.id.tv_start_date) {
                    (mViewModel as SuyuanVM?)?.startDate = ""
                } else {
                    (mViewModel as SuyuanVM?)?.endDate = ""
                }
                tvDate.text = ""
                mPullRefresh?.autoRefresh()
            }
        })
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_suyuan_manager
    }

    companion object {
        /**
         * Opens the screen without any extras.
         */
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, SuyuanActivity::class.java))
        }
    }
}
