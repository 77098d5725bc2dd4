/*
 * When invoked, asks the fragment's view model to reload the farm options.
 */
package com.qc.nyb.plus.ui.u2.frag

internal class FarmOptRefresh(
    private val frag: SuptHomeFrag02
) : () -> Unit {
    override fun invoke() {
        frag.viewModel.getFarmOpt()
    }
}
