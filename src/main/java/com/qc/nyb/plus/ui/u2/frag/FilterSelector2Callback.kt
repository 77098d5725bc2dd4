/*
 * Shows the chosen device type in its label, then flags the plot list stale and redraws the map.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.support.interfaces.IOption

internal class FilterSelector2Callback(
    private val frag: SuptHomeFrag02
) : (IOption) -> Unit {
    override fun invoke(option: IOption) {
        frag.mDataBinding.tvDevType.text = option.value
        frag.isMassifListNeedToRefresh = true
        frag.refreshMap()
    }
}
