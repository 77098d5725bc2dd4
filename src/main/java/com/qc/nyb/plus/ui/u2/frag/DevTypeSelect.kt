/*
 * When invoked, asks the fragment's view model to load the device types.
 */
package com.qc.nyb.plus.ui.u2.frag

internal class DevTypeSelect(
    private val frag: SuptHomeFrag02
) : () -> Unit {
    override fun invoke() {
        frag.viewModel.getDevType()
    }
}
