/*
 * Closes the menu dialog, then unbinds the device at the position the dialog holds through the
 * activity.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.nyb.plus.widget.dialog.Dialog004

internal class MenuSelectorUnbindAction(
    private val dialog: Dialog004,
    private val aty: ExDevAty01
) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
        aty.unbindDevice2(dialog.mPosition)
    }
}
