/*
 * Dismisses the dialog, then calls the fragment's goDevice1 with the dialog's data and 0.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.nyb.plus.widget.dialog.Dialog002

internal class DialogGoDevice0(
    private val dialog: Dialog002,
    private val frag: SuptHomeFrag02
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        frag.goDevice1(dialog.mData, 0)
    }
}
