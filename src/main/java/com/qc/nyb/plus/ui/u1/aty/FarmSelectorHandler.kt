/*
 * Callback storing the chosen farm option in the submit data, then clearing the material option.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.interfaces.IOption

class FarmSelectorHandler(private val activity: FarmWorkModifyAty) : ((IOption) -> Unit) {
    override fun invoke(it: IOption) {
        val viewModel = activity.viewModel
        viewModel.mSubmitData.mFarmOpt.set(it)
        activity.clearMaterialOpt()
    }
}
