/*
 * Shows the company selector when company options are already loaded, and otherwise asks the view
 * model to fetch them.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.nyb.plus.widget.dialog.Dialog007

internal class DistributeDevCompanySelect(
    private val vm: ExDevAty01.ViewModel,
    private val dialog7: Dialog007
) : Function0<Unit> {
    override fun invoke() {
        vm.mOptList3.takeIf { it.isNotEmpty() }?.let {
            dialog7.displayCompanySelector(it)
        } ?: vm.getCompanyOpt()
    }
}
