/*
 * Callback storing the chosen period option in the view model's submit data.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.interfaces.IOption

class PeriodSelectorHandler(private val activity: FarmWorkModifyAty) : ((IOption) -> Unit) {
    override fun invoke(it: IOption) {
        val viewModel = activity.viewModel
        viewModel.mSubmitData.mPeriodOpt.set(it)
    }
}
