/*
 * Shows a form for adding a plant. The layout is bound through data binding, and the submit button
 * reads the text fields into a Plant.AddParam, which is passed to the view model only when a plant
 * number is given.
 */
package com.qc.nyb.plus.ui.u2.aty

import androidx.databinding.DataBindingUtil
import com.qc.nyb.plus.data.Plant
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAty033Binding
import com.qc.support.view.aty.BasicAtyWithVm
import com.qc.support.view_model.BasicVm

class PlantAddAct : BasicAtyWithVm<PlantAddAct.Vm>() {

    private val mBinding by lazy{
        DataBindingUtil.setContentView<AppAty033Binding>(this, R.layout.app_aty033)
    }

    /**
     * The body is empty; the content view is set by mBinding's first access in initUi.
     */
    override fun setContentView() {

    }

    private fun submit() {
        val value = Plant.AddParam()
        mBinding.run {
            value.idMassif = ""
            value.number = v2.text.toString()
            value.variety = v3.text.toString()
            value.treeAge = v4.text.toString()
            value.remark = v5.text.toString()
        }
        // Only the number is required; the other fields may be empty.
        if (value.number.isNullOrEmpty()) {
            toast("请输入植株编号")
            return
        }
        viewModel.submit(value)
    }

    override fun initUi() {
        mBinding.run {
            toolbar.setTitle("新增植株")
            v1.setRightText("")

            v6.setOnClickListener  { submit()  }
        }
    }

    class Vm : BasicVm() {
        fun submit(param: Plant.AddParam) {

        }
    }
}
