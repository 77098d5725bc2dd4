/*
 * Asks the activity's view model to reload the second option list.
 */
package com.qc.nyb.plus.ui.u1.aty

internal class OptionsRefresh2Action(
    private val aty: ExDevAty01
) : () -> Unit {
    override fun invoke() {
        aty.viewModel.getOptList2()
    }
}
