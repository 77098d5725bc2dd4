/*
 * Dismisses the dialog, then passes the dialog's data to the fragment's goDevice2.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.nyb.plus.widget.dialog.Dialog002

internal class DialogGoDevice2(
    private val dialog: Dialog002,
    private val frag: SuptHomeFrag02
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        frag.goDevice2(dialog.mData)
    }
}
