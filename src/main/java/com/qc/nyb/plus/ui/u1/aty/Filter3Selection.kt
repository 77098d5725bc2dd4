/*
 * Puts the chosen option's value into the third filter field, then reloads the list.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.interfaces.IOption

internal class Filter3Selection(
    private val aty: ExDevAty01
) : (IOption) -> Unit {
    override fun invoke(option: IOption) {
        aty.mFilter3?.setText(option.value)
        aty.refreshList()
    }
}
