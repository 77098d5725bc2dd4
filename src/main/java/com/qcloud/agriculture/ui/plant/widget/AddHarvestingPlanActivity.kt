/*
 * Creates a harvesting plan for a plant record whose id arrives in the launching intent. On start
 * it shows a loading state and asks the view model for the record's details, which fill read-only
 * labels and give the view model its farmId. The user then picks an implement date and an
 * executor, and saving passes both to the view model. Operators are fetched only on the first tap
 * of the executor field and cached in listOperator, the list the option dialog is bound to. Every
 * result comes back through observed LiveData, which closes the loading dialog or switches the
 * layout state.
 */
package com.qcloud.agriculture.ui.plant.widget

import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.qcloud.agriculture.R
import com.qcloud.agriculture.beans.PlantDetailBean
import com.qcloud.agriculture.ui.plant.vm.AddHarvestingPlanVM
import com.qcloud.common.base.BaseActivity
import com.qcloud.common.beans.IdNameBean
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.widgets.dialog.OptionDialog
import com.qcloud.qclib.utils.DateUtil
import com.qcloud.qclib.utils.StringUtil
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import kotlinx.android.synthetic.main.activity_add_harvesting_plan.*
import java.util.ArrayList
import java.util.Calendar

class AddHarvestingPlanActivity : BaseActivity<AddHarvestingPlanVM>() {


    private var mDatePicker: DatePicker? = null
    private var mOperatorDialog: OptionDialog? = null

    /**
     * Cached operators. While this is empty, tapping the executor field fetches them instead of
     * opening the dialog.
     */
    private val listOperator: MutableList<IdNameBean> = ArrayList()

    /**
     * Both fields stay empty until the user picks a value, and check() blocks saving while either
     * is blank.
     */
    private var implementDate: String = ""
    private var operatorId: String = ""

    override fun initViewModel(): Class<AddHarvestingPlanVM> {
        return AddHarvestingPlanVM::class.java
    }

    override fun initViewAndData() {
        // The key matches the extra written in openActivity; a missing extra becomes an empty id
        // rather than null.
        mViewModel?.id = intent?.getStringExtra("param_of_id") ?: ""

        initView()
        loadData()
    }

    override fun bindData() {
        super.bindData()

        mViewModel?.detailValue?.observe(this, Observer {
            layout_info.showContent()
            refreshData(it)
        })

        // Handled errors replace the content with the error view, where retry reloads the data;
        // other errors only dismiss the loading dialog and show a toast.
        mViewModel?.errorValue?.observe(this, Observer {
            if (it.isHandle) {
                layout_info.showError()
                layout_info.setErrorText(it.message)
            } else {
                stopLoadingDialog()
                showToast(it.message)
            }
        })

        mViewModel?.listOperator?.observe(this, Observer {
            stopLoadingDialog()

            // The cache is refilled in place with clear and addAll, so the same list instance
            // stays bound to the dialog built in showOperatorDialog. An empty result makes
            // showOperatorDialog show a toast instead.
            listOperator.clear()
            listOperator.addAll(it)

            showOperatorDialog()

        })

        mViewModel?.saveRes?.observe(this, Observer {
            stopLoadingDialog()
            showToast(it.message)

            // The screen closes only on a handled result; otherwise the message is shown and the
            // form stays open for another try.
            if (it.isHandle) {
                finish()
            }
        })
    }


    private fun loadData() {
        layout_info.showLoading()
        mViewModel?.loadData()
    }

    private fun initView() {
        layout_info.setRetryListener {
            loadData()
        }

        tv_implement_date.setOnClickListener {
            showDatePicker(tv_implement_date)
        }

        tv_plan_executor.setOnClickListener {
            if (listOperator.isEmpty()) {
                startLoadingDialog()
                mViewModel?.getOperator()
            } else {
                showOperatorDialog()
            }

        }

        btn_cancel.setOnClickListener {
            finish()
        }

        btn_save.setOnClickListener {
            if (check()) {
                startLoadingDialog()
                mViewModel?.save(implementDate, operatorId)
            }
        }
    }

    /**
     * The date is checked before the operator, so only the first missing value gets a toast.
     */
    private fun check(): Boolean {

        if (StringUtil.isBlank(implementDate)) {
            showToast(R.string.hint_select_implement_date)
            return false
        }

        if (StringUtil.isBlank(operatorId)) {
            showToast(R.string.hint_select_harvesting_plan_executor)
            return false
        }

        return true
    }

    private fun refreshData(bean: PlantDetailBean) {
        // A null farmId from the detail is stored as an empty string.
        mViewModel?.farmId = bean.farmId ?: ""

        tv_belong_base.text = bean.farmName
        tv_crops.text = bean.cropName
        tv_belong_land.text = bean.massifName
        tv_batch.text = bean.batchNumber
        tv_plan_publisher.text = bean.userName

    }

    private fun showOperatorDialog() {
        // The dialog is built once and reused; later calls only show it over the updated cache.
        if (null == mOperatorDialog) {
            mOperatorDialog = OptionDialog(this)
                .bindList(listOperator)
                .setTitle(getString(R.string.hint_select_harvesting_plan_executor))
                .setOnConfirmClickListener { choice: List<IOption> ->
                    if (choice.isNotEmpty()) {
                        // Only the first chosen option is used; a null key gives an empty
                        // operatorId, which check() then rejects.
                        operatorId = choice[0].key?.toString() ?: ""
                        tv_plan_executor.text = choice[0].value ?: ""
                    }
                }
        }

        if (listOperator.isEmpty()) {
            showToast(R.string.toast_no_harvesting_plan_executor)
        } else {
            mOperatorDialog?.show()
        }
    }

    private fun showDatePicker(tvDate: AppCompatTextView) {

        // The picker is built once, so its range end and initial selection come from the clock at
        // first open. Calendar.MONTH counts from 0, so January gives 0 + 1 = 1.
        if (null == mDatePicker) {
            val timeCalendar = Calendar.getInstance()
            val currentYear = timeCalendar.get(Calendar.YEAR)
            val currentMonth = timeCalendar.get(Calendar.MONTH) + 1
            val currentDay = timeCalendar.get(Calendar.DAY_OF_MONTH)


            mDatePicker = DatePicker(this)
                .apply {
                    setFinishText(getString(R.string.btn_confirm))
                    setTitleText(R.string.hint_select_implement_date)
                    setRangeStart(2020, 1, 1)
                    setRangeEnd(currentYear + 10, 12, 31)
                    setSelectedItem(currentYear, currentMonth, currentDay)
                }
        }

        if (null != mDatePicker) {
            // The listener is set again on each call so that it writes into the tvDate passed this
            // time.
            mDatePicker?.setOnDatePickListener(object :
                DatePicker.OnYearMonthDayPickListener {
                override fun onDatePicked(year: String, month: String, day: String) {
                    // The picker's strings are joined with hyphens, and the result is parsed with
                    // the same yyyy-MM-dd pattern as the current time.
                    val timeStr = "$year-$month-$day"

                    val currTime = DateUtil.getCurrTime("yyyy-MM-dd")

                    // Dates before today are rejected
                    if (DateUtil.compareTime(
                            currTime,
                            timeStr,
                            "yyyy-MM-dd"
                        ) > 0
                    ) {
                        showToast(R.string.toast_time_no_big_curr_time)
                    } else {
                        // Only an accepted date updates both the stored value and the label.
                        implementDate = timeStr
                        tvDate.text = timeStr
                    }

                }
            })
        }

        // The picker is anchored to the bottom of the window that holds the tapped date field.
        mDatePicker?.showAtLocation(tvDate, Gravity.BOTTOM, 0, 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_harvesting_plan
    }


    companion object {

        /**
         * Launches this screen with the record id that initViewAndData reads back.
         */
        fun openActivity(context: Context, id: String) {
            val intent = Intent(context, AddHarvestingPlanActivity::class.java)
            intent.putExtra("param_of_id", id)
            context.startActivity(intent)
        }
    }

}
