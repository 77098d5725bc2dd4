/*
 * Shows the chosen option's value in the fourth filter field, then refreshes the list.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.interfaces.IOption

private class Selector4SelectAction(private val aty: SuptFarmActAty05) : (IOption) -> Unit {

    override fun invoke(item: IOption) {
        aty.mFilter4.setText(item.value)
        aty.refreshList()
    }
}
