/*
 * Applies a new first-level filter choice. It shows the choice's value, clears the second and
 * third selectors with their labels, and clears the search text. It then marks the plot list stale
 * and redraws the map.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.support.interfaces.IOption

internal class FilterSelector1Callback(
    private val frag: SuptHomeFrag02
) : (IOption) -> Unit {
    override fun invoke(option: IOption) {
        frag.mFilter?.setText(option.value)
        frag.mSelector2.setSelectOption(null)
        frag.mDataBinding.tvDevType.text = null
        frag.mSelector3.setSelectOption(null)
        frag.mDataBinding.tvDevStatus.text = null
        frag.mSearchContent = null
        frag.mDataBinding.searchLayout.setText("")
        // The flag is set before refreshMap so that call sees the plot list as needing a rebuild.
        frag.isMassifListNeedToRefresh = true
        frag.refreshMap()
    }

}
