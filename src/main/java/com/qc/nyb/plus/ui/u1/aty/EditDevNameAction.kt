/*
 * Sends an edited device name to the view model with the item's position and key, but only when
 * the name is non-empty and differs from origName.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.nyb.plus.data.Dev
import com.qc.support.ext.valid

internal class EditDevNameAction(
    private val origName: String,
    private val aty: ExDevAty01,
    private val positionFinal: Int,
    private val item: Dev.Dto1
) : Function1<String, Unit> {
    override fun invoke(name: String) {
        if (name.isNotEmpty() && name != origName) {
            aty.viewModel.editDev(positionFinal, item.devKey.valid(), name)
        }
    }
}
