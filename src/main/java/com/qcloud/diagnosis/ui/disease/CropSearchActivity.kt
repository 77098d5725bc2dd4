/*
 * A search screen on the shared SearchActivity template, backed by DiseaseVM and titled with
 * disease_management. Choosing an option asks the view model for plant diseases. Each result on
 * diseaseData opens a confirm-mode option dialog, and confirming it starts GuideActivity.
 */
package com.qcloud.diagnosis.ui.disease

import android.content.Intent
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.widgets.custom.CustomToolbar
import com.qcloud.common.widgets.dialog.OptionDialog
import com.qcloud.diagnosis.R
import com.qcloud.diagnosis.ui.disease.vm.DiseaseVM
import com.qcloud.diagnosis.ui.template.SearchActivity

class CropSearchActivity : SearchActivity<DiseaseVM>() {
    override fun initViewModel(): Class<DiseaseVM> = DiseaseVM::class.java

    override fun initViewAndData() {
        findViewById<CustomToolbar>(R.id.toolbar)?.setTitleText(getString(R.string.disease_management))
        super.initViewAndData()
    }

    override fun bindData() {
        super.bindData()
        mViewModel?.let { vm ->
            vm.diseaseData.observe(this) {
                // A new dialog is built for every emission, so repeated results stack separate
                // dialogs.
                OptionDialog(this)
                    .setTitle(getString(R.string.pls_select_crop_disease))
                    .setConfirmMode(true)
                    .bindList(it)
                    .setOnConfirmClickListener {
                        // The chosen disease is not put into the Intent, so GuideActivity starts
                        // with no extras.
                        this.startActivity(
                            Intent(this, GuideActivity::class.java)
                        )
                    }
                    .show()
            }
        }
    }

    override fun onOptionSelect(option: IOption) {
        // The selected option is dropped and getPlantDisease takes no argument, so every choice
        // triggers the same request.
        mViewModel?.getPlantDisease()
    }
}
