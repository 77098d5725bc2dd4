/*
 * Puts the chosen option's value into the second filter field, then reloads the list.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.interfaces.IOption

internal class Filter2Selection(
    private val aty: ExDevAty01
) : (IOption) -> Unit {
    override fun invoke(option: IOption) {
        aty.mFilter2?.setText(option.value)
        aty.refreshList()
    }
}
