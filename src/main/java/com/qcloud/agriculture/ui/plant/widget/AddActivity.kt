/*
 * Collects a new planting record through a form and submits it through AddVM. Each picker field
 * checks a local cache and asks AddVM to load data only when that cache is missing or empty. The
 * matching LiveData observer in bindData then stores the result and opens an OptionDialog, and
 * confirming the dialog writes the chosen id into a field and its label into the view. Choosing a
 * base clears land, crop, variety and method, and choosing a crop clears variety and method. Three
 * date fields share one DatePicker that keeps planting start, planting end and harvest in order,
 * and Save submits only what check() has fully validated.
 */
package com.qcloud.agriculture.ui.plant.widget

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer

import com.qcloud.agriculture.R
import com.qcloud.agriculture.beans.PlantDetailBean
import com.qcloud.agriculture.ui.plant.vm.AddVM
import com.qcloud.common.base.BaseActivity
import com.qcloud.common.beans.CropBean
import com.qcloud.common.beans.CropVarietyBean
import com.qcloud.common.beans.FarmBean
import com.qcloud.common.beans.IdNameBean
import com.qcloud.common.beans.PlantEnvironmentBean
import com.qcloud.common.beans.PlantMethodBean
import com.qcloud.common.beans.PlantStandardBean
import com.qcloud.common.widgets.dialog.OptionDialog
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.utils.DateUtil
import com.qcloud.qclib.utils.StringUtil
import com.qcloud.qclib.widget.customview.ClearEditText
import com.qcloud.qclib.widget.customview.NumberEditText
import com.qcloud.qclib.widget.customview.wheelview.DatePicker

import java.util.Calendar

class AddActivity : BaseActivity<AddVM>() {
    /**
     * Bases are loaded once and reused; while this list is empty, every tap on the base field
     * requests it again.
     */
    private val listBase = mutableListOf<FarmBean>()

    /**
     * Land lists are cached per farmId, so returning to a base reuses its list; a null or empty
     * entry counts as not loaded.
     */
    private var mapLand = mutableMapOf<String, List<IdNameBean>?>()

    /**
     * Crop search results are cached per farmId; each search replaces the entry for the current
     * base.
     */
    private var mapCrop = mutableMapOf<String, List<CropBean>?>()

    /**
     * Variety lists are cached under cropId alone, although the request also sends farmId.
     */
    private val mapVariety = mutableMapOf<String, List<CropVarietyBean>?>()

    /**
     * Standards and environments do not depend on base or crop, so changing those choices never
     * clears these two lists or their ids.
     */
    private val listStandard = mutableListOf<PlantStandardBean>()

    private val listEnvironment = mutableListOf<PlantEnvironmentBean>()

    /**
     * Planting methods are cached per cropId.
     */
    private val mapMethod = mutableMapOf<String, List<PlantMethodBean>?>()

    /**
     * Selected ids and dates; a blank value means nothing is chosen yet, which check() and the
     * dependent pickers test with StringUtil.isBlank.
     */
    private var farmId: String = ""

    private var cropId: String = ""

    private var landId: String = ""

    private var varietyId: String = ""

    /**
     * Dates are the strings built in showDatePicker and are compared with the yyyy-MM-dd pattern.
     */
    private var plantDate: String = ""

    private var plantEndDate: String = ""

    private var harvestDate: String = ""

    private var standardId: String = ""

    private var environmentId: String = ""

    private var methodId: String = ""

    //region 选择器
    private var mBaseDialog: OptionDialog? = null
    /**
     * Dialogs are built lazily and reused. A dependent dialog is set to null whenever its list or
     * its parent choice changes, so the next show rebuilds it around the current list.
     */
    private var mLandDialog: OptionDialog? = null
    private var mCropDialog: OptionDialog? = null
    private var mVarietyDialog: OptionDialog? = null
    /**
     * One picker serves all three date fields; showDatePicker swaps its title and listener for
     * each field.
     */
    private var mDatePicker: DatePicker? = null
    private var mStandardDialog: OptionDialog? = null
    private var mEnvironmentDialog: OptionDialog? = null
    private var mMethodDialog: OptionDialog? = null
    //endregion

    companion object {
        /**
         * Starts the form with no extras, so every field begins blank.
         */
        fun openActivity(context: Context) =
            context.startActivity(Intent(context, AddActivity::class.java))
    }

    override fun getLayoutId() = R.layout.activity_add_plant

    override fun initViewModel() = AddVM::class.java

    override fun initViewAndData() {
        initView()
    }

    override fun bindData() {
        super.bindData()
        // Every failed request ends here, and stopping the loading dialog is what clears the
        // spinner started by the tapped field.
        mViewModel?.errorValue?.observe(this, Observer {
            stopLoadingDialog()
            showToast(it.message)
        })
        // The whole list is replaced, then the dialog opens straight away, so the first tap shows
        // choices as soon as data arrives.
        mViewModel?.listBase?.observe(this, Observer {
            stopLoadingDialog()
            //获取基地列表成功
            listBase.clear()
            listBase.addAll(it)

            showBaseDialog()
        })
        // The list is filed under the farmId current when the response arrives. The old dialog is
        // dropped because it was bound to the previous list.
        mViewModel?.listLand?.observe(this, Observer {
            stopLoadingDialog()
            //获取地块列表成功
            mapLand[farmId] = it
            mLandDialog = null

            showLandDialog()
        })
        // Search results go under the current farmId and the crop dialog is rebuilt, so each
        // search shows only its own matches.
        mViewModel?.listCrops?.observe(this, Observer {
            stopLoadingDialog()
            //获取作物列表成功
            mapCrop[farmId] = it
            mCropDialog = null

            showCropsDialog()
        })
        // The response is stored under the current cropId and the dialog is rebuilt before it is
        // shown.
        mViewModel?.listVariety?.observe(this, Observer {
            stopLoadingDialog()
            //获取品种列表成功
            mapVariety[cropId] = it
            mVarietyDialog = null

            showVarietyDialog()
        })
        // Standards and environments reuse their dialogs, which were built around these same list
        // objects.
        mViewModel?.listStandard?.observe(this, Observer {
            stopLoadingDialog()
            //获取种植标准列表成功
            listStandard.clear()
            listStandard.addAll(it)

            showStandardDialog()
        })
        mViewModel?.listEnvironment?.observe(this, Observer {
            stopLoadingDialog()
            //获取种植环境列表成功
            listEnvironment.clear()
            listEnvironment.addAll(it)

            showEnvironmentDialog()
        })
        // Methods are filed under the current cropId and shown in a freshly built dialog.
        mViewModel?.listMethod?.observe(this, Observer {
            stopLoadingDialog()
            //获取种植方法列表成功
            mapMethod[cropId] = it
            mMethodDialog = null

            showMethodDialog()
        })
        // The message is shown for both outcomes. The form closes only when isHandle is true;
        // otherwise the entered values stay for another try.
        mViewModel?.saveRes?.observe(this, Observer {
            stopLoadingDialog()
            showToast(it.message)

            if (it.isHandle)
                finish()
        })
    }

    private fun initView() {
        // A tap shows cached bases at once, or requests them; the observer opens the dialog when
        // they arrive.
        findViewById<AppCompatTextView>(R.id.tv_belong_base).setOnClickListener {
            if (listBase.isEmpty()) {
                startLoadingDialog()
                mViewModel?.getBase()
            } else
                showBaseDialog()
        }

        // Land depends on the base, so nothing is requested until farmId is set.
        findViewById<AppCompatTextView>(R.id.tv_belong_land).setOnClickListener {
            if (StringUtil.isBlank(farmId)) {
                showToast(R.string.toast_select_base_first)
            } else {
                val list = mapLand[farmId]

                if (list.isNullOrEmpty()) {
                    startLoadingDialog()
                    mViewModel?.getLand(farmId)
                } else
                    showLandDialog()
            }
        }

        // Pressing the keyboard search action, or a hardware search key, sends the typed text as a
        // crop query for the chosen base.
        findViewById<ClearEditText>(R.id.et_crops)?.setOnEditorActionListener { _: TextView, actionId: Int, event: KeyEvent? ->
            val res = actionId == EditorInfo.IME_ACTION_SEARCH
                ||
                (event?.let { it.keyCode == KeyEvent.KEYCODE_SEARCH } == true)

            if (res) {
                if (StringUtil.isBlank(farmId)) {
                    showToast(R.string.toast_select_base_first)
                } else {
                    startLoadingDialog()
                    mViewModel?.searchCrops(
                        farmId,
                        findViewById<ClearEditText>(R.id.et_crops)?.text?.toString()
                    )
                }
            }

            // Returning false reports the action as not consumed, so the editor's default handling
            // still runs.
            false
        }

        // Varieties depend on the crop, which is set only by confirming a search result, not by
        // typing.
        findViewById<AppCompatTextView>(R.id.tv_crop_variety).setOnClickListener {
            if (StringUtil.isBlank(cropId)) {
                showToast(R.string.toast_select_crop_first)
            } else {
                val list = mapVariety[cropId]

                if (list.isNullOrEmpty()) {
                    startLoadingDialog()
                    mViewModel?.getVariety(farmId, cropId)
                } else
                    showVarietyDialog()
            }
        }

        // Each date field passes its own view, so the picker can tell from the view id which date
        // it is setting.
        findViewById<AppCompatTextView>(R.id.tv_plant_date).setOnClickListener {
            showDatePicker(findViewById<AppCompatTextView>(R.id.tv_plant_date))
        }

        findViewById<AppCompatTextView>(R.id.tv_plant_end_date).setOnClickListener {
            showDatePicker(findViewById<AppCompatTextView>(R.id.tv_plant_end_date))
        }

        findViewById<AppCompatTextView>(R.id.tv_harvest_date).setOnClickListener {
            showDatePicker(findViewById<AppCompatTextView>(R.id.tv_harvest_date))
        }

        // Standard and environment lists need no parent choice and are fetched on the first tap.
        findViewById<AppCompatTextView>(R.id.tv_plant_standard).setOnClickListener {
            if (listStandard.isEmpty()) {
                startLoadingDialog()
                mViewModel?.getPlantStandard()
            } else
                showStandardDialog()
        }

        findViewById<AppCompatTextView>(R.id.tv_plant_environment).setOnClickListener {
            if (listEnvironment.isEmpty()) {
                startLoadingDialog()
                mViewModel?.getPlantEnvironment()
            } else
                showEnvironmentDialog()
        }

        // Methods depend on the crop, like varieties.
        findViewById<AppCompatTextView>(R.id.tv_plant_method).setOnClickListener {
            if (StringUtil.isBlank(cropId)) {
                showToast(R.string.toast_select_crop_first)
            } else {
                val list = mapMethod[cropId]

                if (list.isNullOrEmpty()) {
                    startLoadingDialog()
                    mViewModel?.getPlantMethod(cropId)
                } else
                    showMethodDialog()
            }
        }

        findViewById<AppCompatTextView>(R.id.btn_cancel).setOnClickListener {
            finish()
        }

        // check() returns null after showing a toast for the first missing value, so save runs
        // only for a complete bean.
        findViewById<AppCompatTextView>(R.id.btn_save).setOnClickListener {
            val bean = check()

            bean?.let {
                startLoadingDialog()
                mViewModel?.save(it)
            }
        }
    }

    /**
     * 检查输入的内容
     */
    private fun check(): PlantDetailBean? {
        // The bean is filled and returned only when every check passes.
        val bean = PlantDetailBean()

        val area = findViewById<NumberEditText>(R.id.et_plant_area).value

        val yield = findViewById<NumberEditText>(R.id.et_pre_harvest).value

        // Checks run in this fixed order and stop at the first failure; with base and crop set but
        // land blank, the land hint is shown and null is returned.
        if (StringUtil.isBlank(farmId)) {
            showToast(R.string.hint_select_belong_base)
        } else if (StringUtil.isBlank(cropId)) {
            showToast(R.string.hint_select_crops)
        } else if (StringUtil.isBlank(landId)) {
            showToast(R.string.hint_select_belong_land)
        } else if (StringUtil.isBlank(varietyId)) {
            showToast(R.string.hint_select_crop_variety)
        } else if (area < 0) {
            showToast(R.string.hint_input_plant_area)
        } else if (yield < 0) {
            showToast(R.string.hint_input_pre_harvest)
        } else if (StringUtil.isBlank(plantDate)) {
            showToast(R.string.hint_select_plant_date)
        } else if (StringUtil.isBlank(plantEndDate)) {
            showToast(R.string.hint_select_plant_end_date)
        } else if (StringUtil.isBlank(harvestDate)) {
            showToast(R.string.hint_select_harvest_date)
        } else if (StringUtil.isBlank(standardId)) {
            showToast(R.string.hint_select_plant_standard)
        } else if (StringUtil.isBlank(environmentId)) {
            showToast(R.string.hint_select_plant_environment)
        } else if (StringUtil.isBlank(methodId)) {
            showToast(R.string.hint_select_plant_method)
        } else {
            // Land is sent as massifId; every other value maps to a field of the same meaning.
            bean.farmId = farmId

            bean.cropId = cropId

            bean.massifId = landId

            bean.varietyId = varietyId

            bean.acreage = area

            bean.estimatedOutput = yield

            bean.plantingDate = plantDate

            bean.plantEndDate = plantEndDate

            bean.estimateHarvestDate = harvestDate

            bean.plantStandardId = standardId

            bean.plantEnvironmentId = environmentId

            bean.plantMethodId = methodId

            return bean
        }

        return null
    }

    /**
     * The base dialog is created once and never reset, because the base has no parent choice.
     */
    private fun showBaseDialog() {
        if (mBaseDialog == null) {
            mBaseDialog = OptionDialog(this)
                .bindList(listBase)
                .setTitle(this@AddActivity.getString(R.string.hint_select_belong_base))
                .setOnConfirmClickListener {
                    // Only the first selected option is used, and an empty selection changes
                    // nothing.
                    if (it.isNotEmpty()) {
                        val option = it.first()
                        farmId = option.key?.toString() ?: ""

                        findViewById<AppCompatTextView>(R.id.tv_belong_base).text =
                            option.value ?: ""

                        // Land, crop, variety and method all depend on the base, so their ids,
                        // labels and dialogs are cleared. Otherwise a stale land or crop from the
                        // previous base could be saved.
                        landId = ""
                        findViewById<AppCompatTextView>(R.id.tv_belong_land).text = ""
                        mLandDialog = null

                        cropId = ""
                        findViewById<ClearEditText>(R.id.et_crops)?.setText("")
                        mCropDialog = null

                        varietyId = ""
                        findViewById<AppCompatTextView>(R.id.tv_crop_variety).text = ""
                        mVarietyDialog = null

                        methodId = ""
                        findViewById<AppCompatTextView>(R.id.tv_plant_method).text = ""
                        mMethodDialog = null
                    }
                }
        }

        // The dialog may be built before the list is filled, but it is shown only when there are
        // bases to pick.
        if (listBase.isEmpty()) {
            showToast(R.string.toast_no_base_select)
        } else
            mBaseDialog?.show()
    }

    private fun showLandDialog() {
        // The list is read under the current farmId, so a dialog rebuilt after a base change shows
        // that base's land.
        val list = mapLand[farmId]

        if (mLandDialog == null) {
            mLandDialog = OptionDialog(this)
                .bindList(list)
                .setTitle(this@AddActivity.getString(R.string.hint_select_belong_land))
                .setOnConfirmClickListener {
                    if (it.isNotEmpty()) {
                        val option = it.first()
                        landId = option.key?.toString() ?: ""

                        findViewById<AppCompatTextView>(R.id.tv_belong_land).text =
                            option.value ?: ""
                    }
                }
        }

        // A null or empty list shows a toast instead of an empty dialog.
        if (list.isNullOrEmpty()) {
            showToast(R.string.toast_no_land_select)
        } else
            mLandDialog?.show()
    }

    private fun showCropsDialog() {
        val list = mapCrop[farmId]

        if (mCropDialog == null) {
            mCropDialog = OptionDialog(this)
                .bindList(list)
                .setTitle(this@AddActivity.getString(R.string.hint_select_crops))
                .setOnConfirmClickListener {
                    // A new crop invalidates variety and method, which are keyed by cropId, so
                    // both are cleared and their dialogs dropped. Land is kept because it depends
                    // only on the base.
                    if (it.isNotEmpty()) {
                        val option = it.first()
                        cropId = option.key?.toString() ?: ""

                        findViewById<ClearEditText>(R.id.et_crops)?.setText(option.value ?: "")

                        varietyId = ""
                        findViewById<AppCompatTextView>(R.id.tv_crop_variety).text = ""
                        mVarietyDialog = null

                        methodId = ""
                        findViewById<AppCompatTextView>(R.id.tv_plant_method).text = ""
                        mMethodDialog = null
                    }
                }
        }

        if (list.isNullOrEmpty()) {
            showToast(R.string.toast_no_crops_select)
        } else
            mCropDialog?.show()
    }

    private fun showVarietyDialog() {
        // Reads the varieties cached for the crop chosen now.
        val list = mapVariety[cropId]

        if (mVarietyDialog == null) {
            mVarietyDialog = OptionDialog(this)
                .bindList(list)
                .setTitle(this@AddActivity.getString(R.string.hint_select_crop_variety))
                .setOnConfirmClickListener {
                    if (it.isNotEmpty()) {
                        val option = it.first()
                        varietyId = option.key?.toString() ?: ""

                        findViewById<AppCompatTextView>(R.id.tv_crop_variety).text =
                            option.value ?: ""
                    }
                }
        }

        if (list.isNullOrEmpty()) {
            showToast(R.string.toast_no_variety_select)
        } else
            mVarietyDialog?.show()
    }

    /**
     * Not cleared by any other choice, so a chosen standard survives changes of base or crop.
     */
    private fun showStandardDialog() {
        if (mStandardDialog == null) {
            mStandardDialog = OptionDialog(this)
                .bindList(listStandard)
                .setTitle(this@AddActivity.getString(R.string.hint_select_plant_standard))
                .setOnConfirmClickListener {
                    if (it.isNotEmpty()) {
                        val option = it.first()
                        standardId = option.key?.toString() ?: ""

                        findViewById<AppCompatTextView>(R.id.tv_plant_standard).text =
                            option.value ?: ""
                    }
                }
        }

        if (listStandard.isEmpty()) {
            showToast(R.string.toast_no_standard_select)
        } else
            mStandardDialog?.show()
    }

    /**
     * Built the same way as the standard dialog, and likewise independent of base and crop.
     */
    private fun showEnvironmentDialog() {
        if (mEnvironmentDialog == null) {
            mEnvironmentDialog = OptionDialog(this)
                .bindList(listEnvironment)
                .setTitle(this@AddActivity.getString(R.string.hint_select_plant_environment))
                .setOnConfirmClickListener {
                    if (it.isNotEmpty()) {
                        val option = it.first()
                        environmentId = option.key?.toString() ?: ""

                        findViewById<AppCompatTextView>(R.id.tv_plant_environment).text =
                            option.value ?: ""
                    }
                }
        }

        if (listEnvironment.isEmpty()) {
            showToast(R.string.toast_no_environment_select)
        } else
            mEnvironmentDialog?.show()
    }

    private fun showMethodDialog() {
        // Reads the methods cached for the crop chosen now.
        val list = mapMethod[cropId]

        if (mMethodDialog == null) {
            mMethodDialog = OptionDialog(this)
                .bindList(list)
                .setTitle(this@AddActivity.getString(R.string.hint_select_plant_method))
                .setOnConfirmClickListener {
                    if (it.isNotEmpty()) {
                        val option = it.first()
                        methodId = option.key?.toString() ?: ""

                        findViewById<AppCompatTextView>(R.id.tv_plant_method).text =
                            option.value ?: ""
                    }
                }
        }

        if (list.isNullOrEmpty()) {
            showToast(R.string.toast_no_method_select)
        } else
            mMethodDialog?.show()
    }

    private fun showDatePicker(tvDate: AppCompatTextView) {
        if (mDatePicker == null) {
            // The initial selection and the range come from the clock at first use. The picker is
            // then reused, so later opens keep its last position.
            val calendar = Calendar.getInstance()

            val year = calendar.get(Calendar.YEAR)

            // Calendar.MONTH is zero-based, so March gives 2 and is passed as 3.
            val month = calendar.get(Calendar.MONTH) + 1

            val day = calendar.get(Calendar.DATE)

            mDatePicker = DatePicker(this).apply {
                setFinishText(this@AddActivity.getString(R.string.btn_confirm))
                setRangeStart(2010, 1, 1)
                // The selectable range runs from 1 Jan 2010 to 31 Dec ten years after the current
                // year; in 2024 the last day is 2034-12-31.
                setRangeEnd(year + 10, 12, 31)
                setSelectedItem(year, month, day)
            }
        }

        // Title and listener are set on every call because one picker serves three fields, and the
        // new listener captures the tapped view.
        mDatePicker?.setTitleText(tvDate.getHint())

        mDatePicker?.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener {
            override fun onDatePicked(year: String, month: String, day: String) {
                // The date string is joined from the picker's parts and compared with the
                // yyyy-MM-dd pattern; a positive compareTime result is treated as the first date
                // being later.
                val date = "$year-$month-$day"

                // Any id other than the two planting dates is treated as the harvest date. The
                // rule kept is start ≤ end ≤ harvest, and a rejected pick leaves the old value and
                // text unchanged.
                when (tvDate.id) {
                    R.id.tv_plant_date -> {
                        // Start is checked only against the end date, when one exists; if the end
                        // is 2020-03-01, picking 2020-03-05 as start is refused.
                        if (StringUtil.isNotBlank(plantEndDate)) {
                            if (DateUtil.compareTime(date, plantEndDate, "yyyy-MM-dd") > 0) {
                                showToast(R.string.toast_plant_begin_time_big_end_time)
                            } else {
                                plantDate = date
                                tvDate.text = date
                            }
                        } else {
                            plantDate = date
                            tvDate.text = date
                        }
                    }
                    R.id.tv_plant_end_date -> {
                        // End must be no earlier than start and no later than harvest, checking
                        // each bound only when that date is set; with start 2020-03-01, picking
                        // 2020-02-01 is refused.
                        if (StringUtil.isNotBlank(plantDate)) {
                            if (DateUtil.compareTime(plantDate, date, "yyyy-MM-dd") > 0) {
                                showToast(R.string.toast_plant_begin_time_big_end_time)
                            } else if (StringUtil.isNotBlank(harvestDate)) {
                                if (DateUtil.compareTime(date, harvestDate, "yyyy-MM-dd") > 0) {
                                    showToast(R.string.toast_plant_time_big_harvest_time)
                                } else {
                                    plantEndDate = date
                                    tvDate.text = date
                                }
                            } else {
                                plantEndDate = date
                                tvDate.text = date
                            }
                        } else if (StringUtil.isNotBlank(harvestDate)) {
                            if (DateUtil.compareTime(date, harvestDate, "yyyy-MM-dd") > 0) {
                                showToast(R.string.toast_plant_time_big_harvest_time)
                            } else {
                                plantEndDate = date
                                tvDate.text = date
                            }
                        } else {
                            plantEndDate = date
                            tvDate.text = date
                        }
                    }
                    else -> {
                        // Harvest is compared only with the planting end date, so with no end date
                        // any harvest date is accepted.
                        if (StringUtil.isNotBlank(plantEndDate)) {
                            if (DateUtil.compareTime(plantEndDate, date, "yyyy-MM-dd") > 0) {
                                showToast(R.string.toast_plant_time_big_harvest_time)
                            } else {
                                harvestDate = date
                                tvDate.text = date
                            }
                        } else {
                            harvestDate = date
                            tvDate.text = date
                        }
                    }
                }
            }
        })

        // The picker opens anchored at the bottom of the window, using the tapped field's view.
        mDatePicker?.showAtLocation(tvDate, Gravity.BOTTOM, 0, 0)
    }
}
