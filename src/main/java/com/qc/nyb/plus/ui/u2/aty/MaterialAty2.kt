/*
 * A form screen for creating or editing a material record. Edit mode applies when the launching
 * intent carries an existing item, and that item pre-fills the bound detail object held by the
 * view model. Two option dialogs get their choices from view-model lists that are fetched on
 * demand. A third dialog offers two fixed units. Submitting checks the required fields in order,
 * sends the record with the original id (null when creating), and returns RESULT_OK to the caller
 * once the submit response arrives.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.app.Activity
import android.content.Intent
import com.qc.nyb.plus.data.Stock
import com.qc.nyb.plus.ext.easyObserve
import com.qc.nyb.plus.ui.u2.vm.MaterialAtyVm1
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAtyMaterialModify2Binding
import com.qc.support.data.option.StringOption
import com.qc.support.ext.delay
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.stringKey
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.view.aty.BasicDetailsAty
import com.qc.support.view.aty.blankLayout
import com.qc.support.view.aty.refreshLayout
import com.qcloud.apt.app.getMaterialDetail

class MaterialAty2 : BasicDetailsAty<MaterialAtyVm1>() {

    /**
     * The first access inflates the content layout into the details container, so the binding and
     * its views exist only after that call.
     */
    private val mDataBinding by lazy {
        detailsLayout.initContentLayoutWithDataBinding(R.layout.app_aty_material_modify2)
                as AppAtyMaterialModify2Binding
    }
    /**
     * Evaluated once from the intent extra, so later intent changes do not switch between create
     * and edit mode.
     */
    private val isModify by lazy { origData != null }

    private val origData: Stock.ItemDto1? get() = intent?.getMaterialDetail()
    /**
     * Fertilizer-type picker; a choice writes both key and label into the shared detail object and
     * shows the label on v7.
     */
    private val mSelector1 by lazy {
        getOptionDialog().apply {
            setTitle(getString(R.string.cw_0066))
            setOnClickListener {
                viewModel.mDetailObs.get()?.keyFertilizerType = it.stringKey
                viewModel.mDetailObs.get()?.valueFertilizerType = it.value
                mDataBinding.v7.setRightText(it.value)
            }
        }
    }

    /**
     * Farm picker fed from mOptList1; a choice stores farm key and name and shows the name on v3.
     */
    private val mSelector2 by lazy {
        getOptionDialog().apply {
            setTitle(getString(R.string.cw_0066))
            setOnClickListener {
                viewModel.mDetailObs.get()?.keyFarm = it.stringKey
                viewModel.mDetailObs.get()?.valueFarm = it.value
                mDataBinding.v3.setRightText(it.value)
            }
        }
    }
    /**
     * Only keys "2" and "3" exist here, and initOriginal maps saved units against the same two
     * keys.
     */
    private val mSelector3 by lazy {
        getOptionDialog().apply {
            setTitle(getString(R.string.cw_0066))

            setOptions(arrayListOf(StringOption("2", "公斤"), StringOption("3", "毫升")))
            setOnClickListener {
                viewModel.mDetailObs.get()?.sourceUnit = it.stringKey
                mDataBinding.v10.setRightText(it.value)
            }
        }
    }

    /**
     * In edit mode the page shows content from the intent data after a delay instead of loading
     * anything, and pull-to-refresh is disabled.
     */
    override fun getDetailsData() {
        if (isModify) {
            delay {
                refreshLayout.setEnableRefresh(false)
                blankLayout.displayContent()
            }
        }
    }

    /**
     * Create mode skips the base refresh entirely and just reveals the empty form.
     */
    override fun refreshPage() {
        if (isModify)
            super.refreshPage()
        else {
            refreshLayout.setEnableRefresh(false)
            blankLayout.displayContent()
        }

    }

    private fun initObserver() {
        viewModel.run {
            // When list 1 arrives, the farm dialog is reopened with a null request method, so an
            // empty result shows the hint instead of fetching again.
            mOptResp1.easyObserve(this@MaterialAty2) {
                onClick2(null)
            }
            mOptResp2.easyObserve(this@MaterialAty2) {
                onClick1(null)
            }
            mSubmitResp.easyObserve(this@MaterialAty2) {
                toast(getString(R.string.cw_0113))
                delay {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            }
        }
    }


    /**
     * Resolves options in three steps: the dialog's own cached list, then the view model's list,
     * then a fetch. `requestMethod?.invoke() ?: toast(hint)` toasts only when requestMethod is
     * null, because invoke yields Unit.
     */
    private fun onClick1(
        requestMethod: (() -> Unit)? = { viewModel.getOptList2() }
    ) {
        mSelector1.apply {
            val hint = getString(R.string.cw_0315)
            if (optList.isNullOrEmpty()) {
                val list = viewModel.mOptList2
                if (list.isNullOrEmpty()) {
                    requestMethod?.invoke() ?: toast(hint)
                } else {
                    setOptions(
                        ArrayList<IOption>(list.size).apply { addAll(list) }
                    )
                    show()
                }
            } else {
                show()
            }
        }
    }

    /**
     * Mirror of onClick1 for the farm picker, using mOptList1 and getOptList1.
     */
    private fun onClick2(
        requestMethod: (() -> Unit)? = { viewModel.getOptList1() }
    ) {
        mSelector2.apply {
            val hint = getString(R.string.cw_0315)
            if (optList.isNullOrEmpty()) {
                val list = viewModel.mOptList1
                if (list.isNullOrEmpty()) {
                    requestMethod?.invoke() ?: toast(hint)
                } else {
                    setOptions(
                        ArrayList<IOption>(list.size).apply { addAll(list) }
                    )
                    show()
                }
            } else {
                show()
            }
        }
    }

    /**
     * Required fields are checked in a fixed order (name, fertilizer type, farm, net content,
     * unit), and only the first missing one is reported.
     */
    private fun onClick3() {
        with(viewModel) {

            val dto = mDetailObs?.get()
            if (dto?.name.isNullOrEmpty()) {
                toast(getString(R.string.cw_0343))
                return
            }
            if (dto?.keyFertilizerType.isNullOrEmpty()) {
                toast(getString(R.string.cw_0463))
                return
            }
            if (dto?.keyFarm.isNullOrEmpty()) {
                toast(getString(R.string.cw_0462))
                return
            }
            if (dto?.netContent.isNullOrEmpty()) {
                toast("请输入净含量")
                return
            }
            if (dto?.sourceUnit.isNullOrEmpty()) {
                toast("请选择净含量单位")
                return
            }
            // The material type is forced to "3" just before submit, overwriting any value already
            // on the object.
            dto?.materialType = "3"
            // A null id when origData is absent lets the same submit serve both create and edit.
            submit(origData?.id)
        }
    }


    private fun initSubUi() {
        val modify = isModify
        // Title string depends on edit versus create mode.
        toolbar.setTitle(if (modify) getString(R.string.cw_0349) else getString(R.string.cw_0350))
        mDataBinding.run {
            // The view model is bound before initOriginal fills it, so the later set() pushes the
            // pre-filled values to the views.
            vm = viewModel
            val materialTypeStr = getString(R.string.cw_0290)
            with(v1) {
                setTextWithPrefix(getString(R.string.cw_0307, materialTypeStr))
            }
            with(v2) {
                hint = getString(R.string.cw_0308, materialTypeStr)
            }
            with(v7) {
                setOnClickListener {
                    onClick1()
                }
            }
            with(v3) {
                setOnClickListener {
                    onClick2()
                }
            }
            with(v4) {
                setTextWithPrefix(getString(R.string.cw_0309, materialTypeStr))
            }
            with(v6) {
                setOnClickListener {
                    onClick3()
                }
            }
            with(v10) {
                setOnClickListener {
                    mSelector3.show()
                }
            }

        }

    }

    /**
     * Copies the edited item into the existing detail object field by field and preselects
     * matching dialog options so reopening a dialog highlights the saved choice.
     */
    private fun initOriginal() {
        origData?.run {
            val detailDto = viewModel.mDetailObs.get()
            mDataBinding.run {
                //施肥类型
                detailDto?.keyFertilizerType = fertilizerType
                detailDto?.valueFertilizerType = fertilizerTypeStr
                // The option is preselected only when both key and label are present, but the key
                // and label are still copied even if empty.
                if (!fertilizerType.isNullOrEmpty() && !fertilizerTypeStr.isNullOrEmpty()) {
                    mSelector1.setSelectOption(
                        StringOption(fertilizerType ?: "", fertilizerTypeStr ?: "")
                    )
                }
                v7.setRightText(fertilizerTypeStr.valid())
                //施用对象
                detailDto?.keyFarm = farmId
                detailDto?.valueFarm = farmName
                if (!farmId.isNullOrEmpty() && !farmName.isNullOrEmpty()) {
                    mSelector2.setSelectOption(
                        StringOption(farmId ?: "", farmName ?: "")
                    )
                }
                v3.setRightText(farmName.valid())

                //净含量

                val key: String = when (sourceUnit) {
                    "2" -> "2"
                    "3" -> "3"
                    else -> ""
                }
                // Example: sourceUnit "3" gives key "3" and its unit label, so mSelector3 is
                // preselected; any other value leaves the unit unset and the view blank.
                val value: String = when (sourceUnit) {
                    "2" -> "公斤"
                    "3" -> "毫升"
                    else -> ""
                }
                if (key.isNotEmpty() && value.isNotEmpty()) {

                    detailDto?.sourceUnit = key
                    mSelector3.setSelectOption(StringOption(key, value))

                    v10.setRightText(value.valid())

                }
                detailDto?.name = sourceName
                detailDto?.netContent = netContent
                detailDto?.manufactor = manufacturer
                detailDto?.unit = standard
                // Setting the same instance again triggers change notification for the mutated
                // fields.
                viewModel.mDetailObs.set(detailDto)
            }
        }
    }

    /**
     * Observers are registered before both option lists are requested, and the form is filled
     * after the bindings are wired.
     */
    override fun initUiSub() {
        initObserver()
        initSubUi()
        initOriginal()
        viewModel.getOptList1(true)
        viewModel.getOptList2(true)
    }
}
