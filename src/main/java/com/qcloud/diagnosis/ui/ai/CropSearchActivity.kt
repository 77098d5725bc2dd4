/*
 * Reuses the generic search screen under an AI-diagnosis title. Picking any option opens
 * AnalysisActivity, and the chosen option itself is ignored. The title is set before the parent's
 * initViewAndData runs.
 */
package com.qcloud.diagnosis.ui.ai

import android.content.Intent
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.widgets.custom.CustomToolbar
import com.qcloud.diagnosis.R
import com.qcloud.diagnosis.ui.template.SearchActivity
import com.qcloud.diagnosis.ui.template.vm.SearchVM

class CropSearchActivity : SearchActivity<SearchVM>() {

    override fun initViewModel(): Class<SearchVM> {
        return SearchVM::class.java
    }

    override fun initViewAndData() {
        findViewById<CustomToolbar>(R.id.toolbar)?.run {
            setTitleText(getString(R.string.AI_diagnosis))
        }
        super.initViewAndData()
    }

    override fun onOptionSelect(option: IOption?) {
        startActivity(Intent(this, AnalysisActivity::class.java))
    }

}
