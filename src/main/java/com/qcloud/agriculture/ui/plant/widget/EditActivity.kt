/*
 * Edits a planting record. The id from the launching intent goes to EditVM, and the loaded detail
 * fills the form. Land and variety options are fetched on the first tap, cached in local lists and
 * picked through reusable option dialogs. One shared DatePicker serves all three dates, and its
 * callback keeps planting start, planting end and harvest in order. Picked ids and dates live in
 * fields rather than views, so refreshData must set them for an unchanged edit to pass check().
 * Save validates the form into a PlantDetailBean for EditVM.save, and a handled save result closes
 * the screen.
 */
package com.qcloud.agriculture.ui.plant.widget

import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.qcloud.agriculture.R
import com.qcloud.agriculture.beans.PlantDetailBean
import com.qcloud.agriculture.ui.plant.vm.EditVM
import com.qcloud.common.base.BaseActivity
import com.qcloud.common.beans.CropVarietyBean
import com.qcloud.common.beans.IdNameBean
import com.qcloud.common.widgets.dialog.OptionDialog
import com.qcloud.qclib.utils.DateUtil
import com.qcloud.qclib.utils.StringUtil
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import kotlinx.android.synthetic.main.activity_edit_plant.*
import java.util.Calendar

/**
 *
 * @Description:     种植活动新增、编辑界面
 */
class EditActivity : BaseActivity<EditVM>() {

    companion object {
        /**
         * The extra key must match the one read in initViewAndData, or the view model receives an
         * empty id.
         */
        fun openActivity(context: Context, id: String) {
            val intent = Intent(context, EditActivity::class.java)
            intent.putExtra("param_of_id", id)
            context.startActivity(intent)
        }

    }

    private var mLandDialog: OptionDialog? = null
    private var mVarietyDialog: OptionDialog? = null
    private var mDatePicker: DatePicker? = null
    private val listLand = arrayListOf<IdNameBean>()
    private val listVariety = arrayListOf<CropVarietyBean>()
    /**
     * An empty string in these ids and dates means nothing is picked yet, and check() rejects
     * that.
     */
    private var landId: String = ""
    private var varietyId: String = ""
    private var plantDate: String = ""
    private var plantEndDate: String = ""
    private var harvestDate: String = ""

    override fun getLayoutId(): Int = R.layout.activity_edit_plant

    override fun initViewModel(): Class<EditVM> = EditVM::class.java

    override fun initViewAndData() {
        // The id is set before loadData runs so the detail request can use it; a missing extra
        // becomes "".
        mViewModel?.id = intent?.getStringExtra("param_of_id") ?: ""
        initView()
        loadData()
    }

    override fun bindData() {
        super.bindData()
        // Switches the status layout from loading to content before the fields are filled.
        mViewModel?.detailValue?.observe(this, Observer {
            layout_info.showContent()
            refreshData(it)
        })

        // A handled error replaces the page with the error state, whose retry calls loadData. Any
        // other error came from a loading-dialog request (lists or save), so the dialog is closed
        // and a toast is shown.
        mViewModel?.errorValue?.observe(this, Observer {
            if (it.isHandle) {
                layout_info.showError()
                layout_info.setErrorText(it.message)
            } else {
                stopLoadingDialog()
                showToast(it.message)
            }
        })

        mViewModel?.listLand?.observe(this, Observer {
            stopLoadingDialog()
            // Contents are replaced in place because listLand is a val that the option dialog was
            // built with.
            listLand.clear()
            listLand.addAll(it)
            showLandDialog()
        })

        mViewModel?.listVariety?.observe(this, Observer {
            stopLoadingDialog()
            listVariety.clear()
            listVariety.addAll(it)
            showVarietyDialog()
        })

        // The message is always shown, but only a handled result leaves the screen.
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

        tv_belong_land.setOnClickListener {
            // An empty cache starts a fetch, and the listLand observer then opens the dialog. If
            // the fetch returns nothing, every tap fetches again and shows the no-land toast.
            if (listLand.isEmpty()) {
                startLoadingDialog()
                mViewModel?.getLand()
            } else {
                showLandDialog()
            }
        }

        tv_crop_variety.setOnClickListener {
            if (listVariety.isEmpty()) {
                startLoadingDialog()
                mViewModel?.getVariety()
            } else {
                showVarietyDialog()
            }
        }

        tv_plant_date.setOnClickListener {
            showDatePicker(tv_plant_date)
        }

        tv_plant_end_date.setOnClickListener {
            showDatePicker(tv_plant_end_date)
        }

        tv_harvest_date.setOnClickListener {
            showDatePicker(tv_harvest_date)
        }

        btn_cancel.setOnClickListener {
            finish()
        }
        btn_save.setOnClickListener {
            // check() shows its own toast and returns null on the first failed rule, so nothing is
            // sent then.
            check()?.let {
                startLoadingDialog()
                mViewModel?.save(it)
            }
        }
    }

    private fun check(): PlantDetailBean? {
        val bean = PlantDetailBean()
        bean.id = mViewModel?.id ?: ""
        val plantArea = et_plant_area.value
        val preHarvest = et_pre_harvest.value
        // The order of these checks decides which single hint the user sees.
        if (StringUtil.isBlank(landId)) {
            showToast(R.string.hint_select_belong_land)
            return null
        }
        if (StringUtil.isBlank(varietyId)) {
            showToast(R.string.hint_select_crop_variety)
            return null
        }
        // Only values below zero are rejected, so an area or output of zero passes.
        if (plantArea < 0) {
            showToast(R.string.hint_input_plant_area)
            return null
        }
        if (preHarvest < 0) {
            showToast(R.string.hint_input_pre_harvest)
            return null
        }
        if (StringUtil.isBlank(plantDate)) {
            showToast(R.string.hint_select_plant_date)
            return null
        }
        if (StringUtil.isBlank(plantEndDate)) {
            showToast(R.string.hint_select_plant_end_date)
            return null
        }
        if (StringUtil.isBlank(harvestDate)) {
            showToast(R.string.hint_select_harvest_date)
            return null
        }

        // The bean is filled only after every rule has passed.
        bean.massifId = landId
        bean.varietyId = varietyId
        bean.acreage = plantArea
        bean.estimatedOutput = preHarvest
        bean.plantingDate = plantDate
        bean.plantEndDate = plantEndDate
        bean.estimateHarvestDate = harvestDate
        return bean
    }

    private fun refreshData(bean: PlantDetailBean) {
        // Null fields become "", so check() treats them as unpicked until the user chooses.
        landId = bean.massifId ?: ""
        varietyId = bean.varietyId ?: ""
        plantDate = bean.plantingDate ?: ""
        plantEndDate = bean.plantEndDate ?: ""
        harvestDate = bean.estimateHarvestDate ?: ""
        // Farm and crop ids are kept on the view model, not in this activity.
        mViewModel?.farmId = bean.farmId ?: ""
        mViewModel?.cropId = bean.cropId ?: ""
        tv_belong_base.text = bean.farmName
        tv_crops.text = bean.cropName
        tv_batch.text = bean.batchNumber
        tv_belong_land.text = bean.massifName
        tv_crop_variety.text = bean.varietyName

        // Zero or negative values leave the field empty so its hint shows. For acreage 12.5 the
        // text is "12.5" and the cursor goes to position 4, the end.
        if (bean.acreage > 0) {
            et_plant_area.setText(bean.acreage.toString())
            et_plant_area.setSelection(bean.acreage.toString().length)
        }
        if (bean.estimatedOutput > 0) {
            et_pre_harvest.setText(bean.estimatedOutput.toString())
        }
        tv_plant_date.text = bean.plantingDate
        tv_plant_end_date.text = bean.plantEndDate
        tv_harvest_date.text = bean.estimateHarvestDate
    }

    private fun showLandDialog() {
        // The dialog is built once and reused, and its listener writes straight into landId and
        // the label.
        if (mLandDialog == null) {
            mLandDialog = OptionDialog(this)
                .bindList(listLand)
                .setTitle(getString(R.string.hint_select_belong_land))
                .setOnConfirmClickListener {
                    if (it.isNotEmpty()) {
                        // Only the first selected option is used; a null key gives "", which
                        // check() then rejects.
                        landId = it[0].key?.toString() ?: ""
                        tv_belong_land.text = it[0].value ?: ""
                    }
                }
        }
        // Checked after the dialog is built so an empty list gives a toast instead of an empty
        // dialog.
        if (listLand.isEmpty()) {
            showToast(R.string.toast_no_land_select)
        } else {
            mLandDialog?.show()
        }
    }

    private fun showVarietyDialog() {
        if (mVarietyDialog == null) {
            mVarietyDialog = OptionDialog(this)
                .bindList(listVariety)
                .setTitle(getString(R.string.hint_select_crop_variety))
                .setOnConfirmClickListener {
                    if (it.isNotEmpty()) {
                        // As with land, only the first option counts, and a null key leaves
                        // varietyId blank.
                        varietyId = it[0].key?.toString() ?: ""
                        tv_crop_variety.text = it[0].value ?: ""
                    }

                }
        }

        if (listVariety.isEmpty()) {
            showToast(R.string.toast_no_variety_select)
        } else {
            mVarietyDialog?.show()
        }
    }

    /**
     * 展示日期选择框
     */
    private fun showDatePicker(tvDate: AppCompatTextView) {
        // The picker is built once, so later opens keep whatever date was last shown rather than
        // resetting to today.
        if (mDatePicker == null) {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH counts from zero: in June it returns 5, and this gives 6 for the
            // picker.
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            mDatePicker = DatePicker(this).apply {
                setFinishText(getString(R.string.btn_confirm))
            }
            mDatePicker?.setRangeStart(2010, 1, 1)
            // The range runs from 2010-01-01 to December 31, ten years after the current year.
            mDatePicker?.setRangeEnd(year + 10, 12, 31)
            mDatePicker?.setSelectedItem(year, month, day)
        }
        // Title and listener are reset on every call so the callback updates the view that was
        // tapped.
        mDatePicker?.setTitleText(tvDate.hint)
        mDatePicker?.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener {

            override fun onDatePicked(year: String, month: String, day: String) {
                // The string is parsed with pattern "yyyy-MM-dd" in every compareTime call below.
                val s = "$year-$month-$day"
                when(tvDate.id){
                    //展示的是种植开始时间
                    R.id.tv_plant_date -> {
                        // Start is refused only when compareTime(start, end) is positive, so a
                        // start equal to the end passes. A blank end date skips the check.
                        if (StringUtil.isNotBlank(plantEndDate)
                            && DateUtil.compareTime(s, plantEndDate, "yyyy-MM-dd") > 0) {
                            showToast(R.string.toast_plant_begin_time_big_end_time)
                        } else {
                            plantDate = s
                            tvDate.text = s
                        }
                    }
                    //展示的是种植结束时间
                    R.id.tv_plant_end_date -> {
                        // The end date is checked against both neighbours; a start conflict is
                        // reported before a harvest conflict.
                        if (StringUtil.isNotBlank(plantDate)
                            && DateUtil.compareTime(plantDate, s, "yyyy-MM-dd") > 0) {
                            showToast(R.string.toast_plant_begin_time_big_end_time)
                        } else if (StringUtil.isNotBlank(harvestDate)
                            && DateUtil.compareTime(s, harvestDate, "yyyy-MM-dd") > 0) {
                            showToast(R.string.toast_plant_time_big_harvest_time)
                        } else {
                            plantEndDate = s
                            tvDate.text = s
                        }
                    }
                    //展示的是收获时间
                    else ->{
                        // This branch covers tv_harvest_date and any other view passed in. Harvest
                        // is refused only when the planting end compares later than it.
                        if (StringUtil.isNotBlank(plantEndDate)
                            && DateUtil.compareTime(plantEndDate, s, "yyyy-MM-dd") > 0) {
                            showToast(R.string.toast_plant_time_big_harvest_time)
                        } else {
                            harvestDate = s
                            tvDate.text = s
                        }
                    }
                }
            }
        })
        // The popup is anchored to the tapped view and shown at the bottom of the screen.
        mDatePicker?.showAtLocation(tvDate, Gravity.BOTTOM, 0, 0)
    }
}
