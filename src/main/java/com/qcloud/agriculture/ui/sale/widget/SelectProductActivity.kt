/*
 * Shows a pull-to-refresh list of sale products, optionally filtered by a start date and an end
 * date, and returns the products the user picks to the caller as JSON. initViewAndData builds the
 * adapter and starts a refresh. loadData then forwards paging to SelectProductVM, and bindData
 * routes the view model's list and error LiveData into the base class. Both date strings live in
 * the view model, and every accepted or cleared date triggers a new refresh. Confirm reads the
 * adapter's selection and finishes the screen with RESULT_OK.
 */
package com.qcloud.agriculture.ui.sale.widget

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.qcloud.agriculture.R
import com.qcloud.agriculture.adapters.SelectProductAdapter
import com.qcloud.agriculture.beans.SaleProductBean
import com.qcloud.agriculture.ui.sale.vm.SelectProductVM
import com.qcloud.common.base.BasePullActivity
import com.qcloud.qclib.base.BasePopupWindow
import com.qcloud.qclib.utils.DateUtil
import com.qcloud.qclib.utils.StringUtil
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import kotlinx.android.synthetic.main.activity_select_product.*
import java.util.Calendar

class SelectProductActivity : BasePullActivity<SelectProductVM, SaleProductBean>() {
    private var mAdapter: SelectProductAdapter? = null
    /**
     * A single picker is created lazily and shared by both date fields; its title and listeners
     * are reset each time it opens.
     */
    private var mDatePicker: DatePicker? = null

    companion object {
        /**
         * 打开当前Activity
         * @param activity Activity
         * @param requestCode Int
         */
        fun openActivityForResult(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, SelectProductActivity::class.java)
            // The caller receives the result in onActivityResult under this requestCode.
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun initViewModel(): Class<SelectProductVM> {
        return SelectProductVM::class.java
    }

    override fun initViewAndData() {
        super.initViewAndData()
        initView()
        // Runs after initView, so the adapter is attached before the first refresh loads data.
        mPullRefresh?.autoRefresh()
    }

    override fun loadData(isPush: Boolean) {
        (mViewModel as SelectProductVM?)?.loadData(isPush)
    }

    override fun bindData() {
        super.bindData()
        /** 列表数据 */
        (mViewModel as SelectProductVM?)?.listValue?.observe(this@SelectProductActivity, Observer {
            loadSuccess(it, "噢~暂时还没有商品哦~")
        })
        /** 加载错误 */
        (mViewModel as SelectProductVM?)?.errorValue?.observe(this@SelectProductActivity, Observer {
            loadError(it.message, it.isHandle)
        })
    }

    /**
     * 初始化View
     */
    private fun initView() {
        mAdapter = SelectProductAdapter(this)
        // The adapter must exist before this call because the pull view is given the same
        // instance.
        initPullView(true, LinearLayoutManager(this), mAdapter)

        /** item点击事件 */
        mAdapter?.setOnItemClickListener(AdapterView.OnItemClickListener { _, _, i, _ ->
            mAdapter?.refreshSelect(i)
        })

        /** 开始时间选择 */
        tv_start_date.setOnClickListener {
            showDatePicker(tv_start_date)
        }
        /** 结束时间选择 */
        tv_end_date.setOnClickListener {
            showDatePicker(tv_end_date)
        }
        /** 确认 */
        btn_confirm.setOnClickListener {
            // A null adapter counts as an empty selection, so the toast is shown instead of
            // returning.
            val list = mAdapter?.getSelect() ?: mutableListOf()
            if (list.isNotEmpty()) {
                sendResult(list)
            } else {
                showToast(R.string.toast_select_product)
            }
        }
    }

    /**
     * 返回
     * @param list List<SaleProductBean>
     */
    private fun sendResult(list: List<SaleProductBean>) {
        // When nothing is set here, finish() still runs and the caller gets Android's default
        // RESULT_CANCELED.
        if (list.isNotEmpty()) {
            val intent = Intent()
            // The selection is stored as one JSON array string, so the caller must read the same
            // key and parse it back into a list.
            intent.putExtra("key_of_object", Gson().toJson(list))
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    /**
     * 替换列表数据
     * @param list List<*>
     */
    override fun replaceList(list: List<SaleProductBean>) {
        mAdapter?.replaceList(list)
    }

    /**
     * 列表数据在列表后面追加item
     * @param list List<*>
     */
    override fun addListAtEnd(list: List<SaleProductBean>) {
        mAdapter?.addListAtEnd(list)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_product
    }

    override fun getTitleRes(): Int {
        return R.string.title_select_product
    }

    /**
     * 日期选择器
     */
    private fun showDatePicker(tvDate: AppCompatTextView) {
        if (mDatePicker == null) {
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so March gives 2 and becomes 3 for the picker.
            val month = c.get(Calendar.MONTH) + 1
            val day = c.get(Calendar.DATE)
            mDatePicker = DatePicker(this)
            mDatePicker?.setFinishText(getString(R.string.btn_confirm))
            //设置选择范围
            mDatePicker?.setRangeStart(2010, 1, 1)//最小范围
            // The range runs from 2010-01-01 to December 31 of the year ten years after the
            // current one; the default below is applied only when the picker is first created.
            mDatePicker?.setRangeEnd(year + 10, 12, 31)//最大
            //设置默认选中的日期
            mDatePicker?.setSelectedItem(year, month, day)
        }
        //设置标题
        mDatePicker?.setTitleText(tvDate.hint)
        // The listener is replaced on every call so the pick goes to whichever field opened the
        // picker.
        mDatePicker?.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener {
            override fun onDatePicked(year: String, month: String, day: String) {
                val date = "$year-$month-$day"
                if (tvDate.id == R.id.tv_end_date) {
                    val startDate = (mViewModel as SelectProductVM?)?.startDate
                    // An end date is rejected only when a start date is set and compareTime is
                    // positive, meaning the start is later; equal dates are accepted.
                    if (StringUtil.isNotBlank(startDate) && DateUtil.compareTime(startDate, date, "yyyy-MM-dd") > 0) {
                        showToast(R.string.toast_start_time_no_big_end_time)
                    } else {
                        (mViewModel as SelectProductVM?)?.endDate = date
                        tvDate.text = date
                        mPullRefresh?.autoRefresh()
                    }
                } else {
                    val endDate = (mViewModel as SelectProductVM?)?.endDate
                    // This mirrors the end-date check, so a start date later than a set end date
                    // is rejected.
                    if (StringUtil.isNotBlank(endDate) && DateUtil.compareTime(date, endDate, "yyyy-MM-dd") > 0) {
                        showToast(R.string.toast_start_time_no_big_end_time)
                    } else {
                        (mViewModel as SelectProductVM?)?.startDate = date
                        tvDate.text = date
                        mPullRefresh?.autoRefresh()
                    }
                }
            }
        })
        mDatePicker?.showAtLocation(tvDate, Gravity.BOTTOM, 0, 0)
        //点击事件
        mDatePicker?.setOnPopWindowViewClick(object : BasePopupWindow.OnPopWindowViewClick {
            // Clears only the field that opened the picker, both in the view model and on screen,
            // then reloads without that bound.
            override fun onViewClick(view: View) {
                if (tvDate.id == R.id.tv_end_date) {
                    (mViewModel as SelectProductVM?)?.endDate = ""
                } else {
                    (mViewModel as SelectProductVM?)?.startDate = ""
                }
                tvDate.text = ""
                mPullRefresh?.autoRefresh()
            }
        })
    }
}
