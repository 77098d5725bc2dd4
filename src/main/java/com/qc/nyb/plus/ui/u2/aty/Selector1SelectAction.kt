/*
 * Applies a first-level choice: it shows the value, clears the second filter, selector and cached
 * options that depend on it, and then refreshes the list.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.interfaces.IOption

import java.util.Collections

private class Selector1SelectAction(private val aty: SuptFarmActAty05) : (IOption) -> Unit {

    override fun invoke(item: IOption) {
        aty.mFilter1.setText(item.value)
        aty.mFilter2.setText("")
        aty.mSelector2.apply {
            setSelectOption(null)
            setOptions(Collections.emptyList())
            aty.viewModel.mOptList2.clear()
        }
        aty.refreshList()
    }
}
