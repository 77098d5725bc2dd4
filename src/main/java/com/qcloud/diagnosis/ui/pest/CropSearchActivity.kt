/*
 * Pest search screen built on the shared search template: picking a crop option asks PestVM for
 * its pest list, and when pestData emits, a confirm-mode dialog lists the pests and confirming
 * opens GuideActivity.
 */
package com.qcloud.diagnosis.ui.pest

import android.content.Intent

import androidx.lifecycle.Observer

import com.qcloud.common.interfaces.IOption
import com.qcloud.common.widgets.custom.CustomToolbar
import com.qcloud.common.widgets.dialog.OptionDialog
import com.qcloud.diagnosis.R
import com.qcloud.diagnosis.ui.pest.vm.PestVM
import com.qcloud.diagnosis.ui.template.SearchActivity

/**
 * 植物病虫害首页
 */
class CropSearchActivity : SearchActivity<PestVM>() {

    override fun initViewModel(): Class<PestVM> = PestVM::class.java

    override fun onOptionSelect(option: IOption) {
        // 选择完农作物后，获取对应的病虫害列表
        mViewModel?.getPlantPest()
    }

    override fun initViewAndData() {
        findViewById<CustomToolbar>(R.id.toolbar)?.setTitleText(getString(R.string.pest_management))
        super.initViewAndData()
    }

    override fun bindData() {
        super.bindData()
        // A new dialog is built on every emission, and the observer is bound to this activity's
        // lifecycle, so it is removed when the activity is destroyed.
        mViewModel?.pestData?.observe(this, Observer {
            OptionDialog(this)
                    .setTitle(getString(R.string.pls_select_crop_pests))
                    .setConfirmMode(true)
                    .bindList(it)
                    .setOnConfirmClickListener{
                        // GuideActivity is started with no extras, so the chosen pest is not
                        // carried over.
                        startActivity(Intent(this, GuideActivity::class.java))
                    }
                    .show()
        })
    }

}
