/*
 * Runs a form for adding or editing a material, in edit mode when the launching intent carries a
 * material detail. initUiSub wires observers, sets labels and listeners, copies any original
 * detail into viewModel.mDetailObs, then requests the farm option list. The farm picker is filled
 * from viewModel.mOptList1, and the submit button validates mDetailObs before calling
 * viewModel.submit. A submit response shows a toast, then returns RESULT_OK and finishes.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.app.Activity
import android.content.Intent
import com.qc.nyb.plus.ext.easyObserve
import com.qc.nyb.plus.ui.u2.vm.MaterialAtyVm1
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAtyMaterialModify1Binding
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

class MaterialAty1 : BasicDetailsAty<MaterialAtyVm1>() {

    override fun initUiSub() {
        initObserver()
        initSubUi()
        initOriginal()

        //加载选项信息
        viewModel.getOptList1(true)
    }

    /**
     * In edit mode nothing is fetched, since the fields come from the intent; refresh is turned
     * off and the content is shown after delay.
     */
    override fun getDetailsData() {
        if (isModify) {
            delay {
                refreshLayout.setEnableRefresh(false)
                blankLayout.displayContent()
            }
        }
    }

    override fun refreshPage() {
        if (isModify) {
            super.refreshPage()
        } else {
            //新增模式不请求网络
            refreshLayout.setEnableRefresh(false)
            blankLayout.displayContent()
        }
    }

    private val mDataBinding by lazy {
        detailsLayout.initContentLayoutWithDataBinding(R.layout.app_aty_material_modify1) as AppAtyMaterialModify1Binding
    }

    /**
     * Built on first use; a picked option writes its key and value into the current detail and
     * shows the value on v3.
     */
    private val mFarmSelector by lazy{
        getOptionDialog().apply {
            setTitle(getString(R.string.cw_0066))
            setOnClickListener {
                viewModel.mDetailObs.get()?.apply {
                    this.keyFarm = it.stringKey
                    this.valueFarm = it.value
                }
                mDataBinding.v3.setRightText(it.value)
            }
        }
    }

    /**
     * Computed once, while origData re-reads the intent on every access.
     */
    private val isModify by lazy{ origData != null }

    private val origData get() = intent?.getMaterialDetail()

    private fun initObserver() {
        // Passing null means that if the list is still empty, the user gets a toast instead of
        // another request, so a failed load cannot loop.
        viewModel.mOptResp1.easyObserve(this) { onClick1(null) }
        viewModel.mSubmitResp.easyObserve(this) {
            toast(getString(R.string.cw_0113))
            viewModel.delay {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }

    /**
     * If the dialog already holds options, it is just shown; otherwise viewModel.mOptList1 is
     * copied in once, or, when that list is empty too, requestMethod runs (by default a reload).
     */
    private fun onClick1(requestMethod: (() -> Unit)? = { viewModel.getOptList1() }) {
        val selector = mFarmSelector
        val collection = viewModel.mOptList1
        if (selector.optList.isNullOrEmpty()) {
            if (collection.isNullOrEmpty()) {
                // invoke returns Unit when requestMethod is set, so the toast runs only when
                // requestMethod is null.
                requestMethod?.invoke() ?: toast(getString(R.string.cw_0315))
            } else {
                selector.setOptions(ArrayList<IOption>(0).apply {
                    addAll(collection)
                })
                selector.show()
            }
        } else {
            selector.show()
        }
    }

    /**
     * Checks name, then farm key, then net content; the first empty one shows its toast and stops
     * the submit.
     */
    private fun onClick2() {
        val vo = viewModel.mDetailObs.get()
        if (vo?.name.isNullOrEmpty()) {
            toast(getString(R.string.cw_0337))
            return
        }
        if (vo?.keyFarm.isNullOrEmpty()) {
            toast(getString(R.string.cw_0462))
            return
        }
        if (vo?.netContent.isNullOrEmpty()) {
            toast("请输入净含量")
            return
        }
        // These fixed codes are set on the detail before every submit, in both modes.
        vo?.materialType = "2"
        vo?.sourceUnit = "5"

        val origData = origData
        // The id is null in add mode and the original id in edit mode.
        viewModel.submit(origData?.id)
    }

    private fun initSubUi() {
        val hasData = isModify
        toolbar.setTitle(getString(if (hasData) R.string.cw_0341 else R.string.cw_0340))

        val binding = mDataBinding
        binding.vm = viewModel
        val label = getString(R.string.cw_0289)
        // The same label is put into the v1, v2 and v4 texts.
        binding.v1.setTextWithPrefix(getString(R.string.cw_0307, label))
        binding.v2.setHint(getString(R.string.cw_0308, label))
        binding.v3.setOnClickListener { onClick1() }
        binding.v4.setTextWithPrefix(getString(R.string.cw_0309, label))
        binding.v6.setOnClickListener { onClick2() }
    }

    private fun initOriginal() {
        //返显的话，直接从vo
        val vo = origData ?: return
        val detail = viewModel.mDetailObs.get()
        val binding = mDataBinding

        val farmId = vo.farmId
        val farmName = vo.farmName
        detail?.apply {
            this.keyFarm = farmId
            this.valueFarm = farmName
        }
        // The dialog preselects the farm only when both id and name are present; the detail and v3
        // take whatever values exist.
        if (!farmId.isNullOrEmpty() && !farmName.isNullOrEmpty()) {
            mFarmSelector.setSelectOption(StringOption(farmId, farmName))
        }
        binding.v3.setRightText(farmName.valid())

        detail?.apply {
            //名称
            name = vo.sourceName
            //规格
            unit = vo.standard
            //厂家
            manufactor = vo.manufacturer
            //净含量
            netContent = vo.netContent
        }
        viewModel.mDetailObs.set(detail)
    }

}
