/*
 * Builds a farming plan for one plant record. The screen shows read-only plant details and
 * collects a growth cycle, farming type, farming behavior, implement date, executor and a list of
 * inputs, then submits them through the view model. Each option list loads lazily: a click with an
 * empty cache starts a view model request, and the matching LiveData observer fills the cache and
 * opens the dialog. The selected ids sit in string fields until check() validates them and turns
 * the chosen inputs into JSON, which save() needs. Behavior options depend on the chosen category,
 * so they are cached per category id.
 */
package com.qcloud.agriculture.ui.plant.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.qcloud.agriculture.R
import com.qcloud.agriculture.beans.PlantDetailBean
import com.qcloud.agriculture.ui.plant.vm.AddFarmingPlanVM
import com.qcloud.common.adapters.InputsChosenListAdapter
import com.qcloud.common.base.BaseActivity
import com.qcloud.common.beans.BehaviorBean
import com.qcloud.common.beans.CategoryBean
import com.qcloud.common.beans.IdNameBean
import com.qcloud.common.beans.InputsBean
import com.qcloud.common.beans.InputsSubmitBean
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.widgets.dialog.OptionDialog
import com.qcloud.common.widgets.dialog.TipDialog
import com.qcloud.qclib.utils.DateUtil
import com.qcloud.qclib.utils.StringUtil
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import kotlinx.android.synthetic.main.activity_add_farming_plan.*
import java.util.Calendar

class AddFarmingPlanActivity : BaseActivity<AddFarmingPlanVM>() {

    companion object {
        /**
         * Request code for the inputs selection screen; onActivityResult only takes results that
         * carry this code.
         */
        private const val CODE_FOR_SELECT_INPUTS = 1024

        /**
         * The id is passed under "param_of_id", and initViewAndData reads it back from that same
         * key into the view model.
         */
        fun openActivity(context: Context, id: String) {
            val intent = Intent(context, AddFarmingPlanActivity::class.java)
            intent.putExtra("param_of_id", id)
            context.startActivity(intent)
        }
    }

    private var mAdapter: InputsChosenListAdapter? = null
    private var listGrowthCycle: MutableList<IOption> = arrayListOf()
    private val listCategory: MutableList<CategoryBean> = arrayListOf()
    /**
     * Behavior lists keyed by category id, so switching back to an earlier category reuses its
     * list without another request.
     */
    private var mapBehavior: MutableMap<String, List<BehaviorBean>> = hashMapOf()
    private val listOperator: MutableList<IdNameBean> = arrayListOf()
    /**
     * Each dialog is built on its first show and reused afterwards; only the category confirm and
     * the behavior response set the behavior dialog back to null.
     */
    private var mGrowthCycleDialog: OptionDialog? = null
    private var mCategoryDialog: OptionDialog? = null
    private var mBehaviorDialog: OptionDialog? = null
    private var mDatePicker: DatePicker? = null
    private var mOperatorDialog: OptionDialog? = null
    /**
     * An empty string means nothing is chosen yet; check() rejects a blank id or date.
     */
    private var growthCycleId: String = ""
    private var categoryId: String = ""
    private var behaviorId: String = ""
    private var implementDate: String = ""
    /**
     * JSON of the chosen inputs, written by check() just before save is called.
     */
    private var inputs: String = ""
    private var operatorId: String = ""

    override fun initViewModel(): Class<AddFarmingPlanVM> {
        return AddFarmingPlanVM::class.java
    }

    override fun initViewAndData() {
        // A missing extra becomes an empty string; the id is set before loadData() runs.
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

        // When isHandle is true, the page switches to its error state with the message, and the
        // retry listener can reload it. Otherwise only the loading dialog is closed and a toast is
        // shown, leaving the form usable.
        mViewModel?.errorValue?.observe(this, Observer { bean ->
            if (bean.isHandle) {
                layout_info.showError()
                layout_info.setErrorText(bean.message)
            } else {
                stopLoadingDialog()
                showToast(bean.message)
            }
        })

        mViewModel?.growthCycle?.observe(this, Observer {
            stopLoadingDialog()
            // The cache is replaced, not appended to. An empty response leaves it empty, so the
            // next click fetches again.
            listGrowthCycle.clear()
            listGrowthCycle.addAll(it)
            showGrowthCycleDialog()
        })

        mViewModel?.listCategory?.observe(this, Observer {
            stopLoadingDialog()
            listCategory.clear()
            listCategory.addAll(it)
            showCategoryDialog()
        })

        mViewModel?.listBehavior?.observe(this, Observer {
            stopLoadingDialog()
            // The response is stored under the current categoryId. The dialog is cleared so that
            // showBehaviorDialog builds it again and binds the new list.
            mapBehavior[categoryId] = it
            mBehaviorDialog = null
            showBehaviorDialog()
        })

        mViewModel?.listOperator?.observe(this, Observer {
            stopLoadingDialog()
            listOperator.clear()
            listOperator.addAll(it)
            showOperatorDialog()
        })

        // The message is shown in every case, but the screen only closes when isHandle is true.
        mViewModel?.saveRes?.observe(this, Observer {
            stopLoadingDialog()
            showToast(it.message)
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
        mAdapter = InputsChosenListAdapter(this)
        list_inputs.layoutManager = LinearLayoutManager(this)
        list_inputs.adapter = mAdapter
        // Only the delete button inside a row reacts, and it asks for confirmation before
        // removing.
        mAdapter?.setOnHolderClick { view, _, position ->
            if (view.id == R.id.ibDelete) {
                showDeleteInputsDialog(position)
            }
        }
        tv_growth_cycle.setOnClickListener {
            if (listGrowthCycle.isEmpty()) {
                startLoadingDialog()
                mViewModel?.getGrowthCycle_2()
            } else {
                showGrowthCycleDialog()
            }
        }
        tv_farming_type.setOnClickListener {
            if (listCategory.isEmpty()) {
                startLoadingDialog()
                mViewModel?.getCategory()
            } else {
                showCategoryDialog()
            }
        }
        tv_farming_behavior.setOnClickListener {
            // Behaviors depend on a category, so nothing is fetched until one is chosen.
            if (StringUtil.isBlank(categoryId)) {
                showToast(R.string.toast_select_farming_type_first)
            } else {
                val list = mapBehavior[categoryId]
                if (list.isNullOrEmpty()) {
                    startLoadingDialog()
                    mViewModel?.getBehavior(categoryId)
                } else {
                    showBehaviorDialog()
                }
            }
        }
        btn_select_inputs.setOnClickListener {
            // The current selection is sent as "chosen", and the returned "result" list later
            // replaces the adapter contents.
            ARouter.getInstance().build("/production/plan/InputsListActivity")
                .withParcelableArrayList("chosen", mAdapter?.mList)
                .navigation(this, CODE_FOR_SELECT_INPUTS)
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
            // check() must pass first because it is what fills the inputs field passed to save.
            if (check()) {
                startLoadingDialog()
                mViewModel?.save(
                    growthCycleId, categoryId, behaviorId, implementDate, inputs, operatorId
                )
            }
        }
    }

    /**
     * Fields are checked in a fixed order, and the first blank one shows its hint and stops the
     * check. Inputs are optional: with none chosen, the JSON becomes "[]".
     */
    private fun check(): Boolean {
        if (StringUtil.isBlank(growthCycleId)) {
            showToast(R.string.hint_select_growth_cycle)
            return false
        } else if (StringUtil.isBlank(categoryId)) {
            showToast(R.string.hint_select_farming_type)
            return false
        } else if (StringUtil.isBlank(behaviorId)) {
            showToast(R.string.hint_select_farming_behavior)
            return false
        } else if (StringUtil.isBlank(implementDate)) {
            showToast(R.string.hint_select_implement_date)
            return false
        } else if (StringUtil.isBlank(operatorId)) {
            showToast(R.string.hint_select_farming_plan_executor)
            return false
        } else {
            val list = arrayListOf<InputsSubmitBean>()
            // A null adapter is treated as an empty list.
            val listIn = mAdapter?.mList ?: arrayListOf<InputsBean>()
            listIn.forEach {
                val bean = InputsSubmitBean().apply {
                    sourceId = it.sourceId
                    // An input with no selected purchase date is sent with an empty stockId.
                    stockId = it.selectedPurchaseDate?.id ?: ""
                    outAmount = it.outAmount
                }
                list.add(bean)
            }
            inputs = Gson().toJson(list)
            return true
        }
    }

    private fun refreshData(bean: PlantDetailBean) {
        // A null farmId is stored on the view model as an empty string.
        mViewModel?.farmId = bean.farmId ?: ""
        tv_belong_base.text = bean.farmName
        tv_crops.text = bean.cropName
        tv_belong_land.text = bean.massifName
        tv_batch.text = bean.batchNumber
        tv_plan_publisher.text = bean.userName
    }

    private fun showDeleteInputsDialog(position: Int) {
        TipDialog.Builder(this)
            .content(R.string.toast_delete_inputs)
            .onPositive(object : TipDialog.OnBtnClickListener {
                override fun onClick(dialog: TipDialog) {
                    // The position is the one captured when the dialog was opened.
                    mAdapter?.remove(position)
                }
            })
            .show()
    }

    private fun showGrowthCycleDialog() {
        if (mGrowthCycleDialog == null) {
            mGrowthCycleDialog = OptionDialog(this)
                .bindList(listGrowthCycle)
                .setTitle(getString(R.string.hint_select_growth_cycle))
                .setOnConfirmClickListener {
                    if (it.isNotEmpty()) {
                        // Only the first confirmed item is used. Its key becomes the id and its
                        // value the label, and a null key or value becomes an empty string.
                        growthCycleId = it[0].key?.toString() ?: ""
                        tv_growth_cycle.text = it[0].value ?: ""
                    }
                }
        }
        // An empty list gives a toast instead of an empty dialog, so a first click that returns
        // nothing shows this message.
        if (listGrowthCycle.isEmpty()) {
            showToast(R.string.toast_no_growth_cycle)
        } else {
            mGrowthCycleDialog?.show()
        }
    }

    private fun showCategoryDialog() {
        if (mCategoryDialog == null) {
            mCategoryDialog = OptionDialog(this)
                .bindList(listCategory)
                .setTitle(getString(R.string.hint_select_farming_type))
                .setOnConfirmClickListener {
                    if (it.isNotEmpty()) {
                        categoryId = it[0].key?.toString() ?: ""
                        tv_farming_type.text = it[0].value ?: ""
                        // A new category invalidates the old behavior. Its id and label are
                        // cleared and its dialog is dropped, so the next open binds the new
                        // category's list.
                        behaviorId = ""
                        tv_farming_behavior.text = ""
                        mBehaviorDialog = null
                    }
                }
        }
        if (listCategory.isEmpty()) {
            showToast(R.string.toast_no_farming_type)
        } else {
            mCategoryDialog?.show()
        }
    }

    private fun showBehaviorDialog() {
        // This can be null when nothing is cached for the current category; the check below then
        // shows a toast.
        val list = mapBehavior[categoryId]
        if (mBehaviorDialog == null) {
            mBehaviorDialog = OptionDialog(this)
                .bindList(list)
                .setTitle(getString(R.string.hint_select_farming_behavior))
                .setOnConfirmClickListener {
                    if (it.isNotEmpty()) {
                        behaviorId = it[0].key?.toString() ?: ""
                        tv_farming_behavior.text = it[0].value ?: ""
                    }
                }
        }
        if (list.isNullOrEmpty()) {
            showToast(R.string.toast_no_farming_behavior)
        } else {
            mBehaviorDialog?.show()
        }
    }

    private fun showOperatorDialog() {
        if (mOperatorDialog == null) {
            mOperatorDialog = OptionDialog(this)
                .bindList(listOperator)
                .setTitle(getString(R.string.hint_select_farming_plan_executor))
                .setOnConfirmClickListener {
                    if (it.isNotEmpty()) {
                        operatorId = it[0].key?.toString() ?: ""
                        tv_plan_executor.text = it[0].value ?: ""
                    }
                }
        }
        if (listOperator.isEmpty()) {
            showToast(R.string.toast_no_farming_plan_executor)
        } else {
            mOperatorDialog?.show()
        }
    }

    private fun showDatePicker(tvDate: AppCompatTextView) {
        // The picker is set up once. Its range runs from 2020-01-01 to the end of the year ten
        // years ahead, and it starts on today. Calendar.MONTH is zero-based, so in March it gives
        // 2 and the picker receives 3.
        if (mDatePicker == null) {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            mDatePicker = DatePicker(this)
            mDatePicker?.finishText = getString(R.string.btn_confirm)
            mDatePicker?.setTitleText(R.string.hint_select_implement_date)
            mDatePicker?.setRangeStart(2020, 1, 1)
            mDatePicker?.setRangeEnd(year + 10, 12, 31)
            mDatePicker?.setSelectedItem(year, month, day)
        }
        // The listener is set again on every call so that it writes to the text view passed in.
        mDatePicker?.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener {
            override fun onDatePicked(year: String, month: String, day: String) {
                val currYear = "$year-$month-$day"
                val curr = DateUtil.getCurrTime("yyyy-MM-dd")
                // The current date is compared with the picked one in the yyyy-MM-dd format. A
                // positive result is refused with a toast; otherwise the picked date is stored and
                // shown.
                val r = DateUtil.compareTime(curr, currYear, "yyyy-MM-dd")
                if (r > 0) {
                    showToast(R.string.toast_time_no_big_curr_time)
                } else {
                    implementDate = currYear
                    tvDate.text = implementDate
                }
            }
        })
        mDatePicker?.showAtLocation(tvDate, Gravity.BOTTOM, 0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty result leaves the current inputs list unchanged.
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == CODE_FOR_SELECT_INPUTS) {
                val result = data.getParcelableArrayListExtra<InputsBean>("result")
                // The returned list replaces the adapter contents. Because the previous selection
                // was sent out as "chosen", replacing the list does not lose items.
                mAdapter?.replaceList(result)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_farming_plan
    }
}
