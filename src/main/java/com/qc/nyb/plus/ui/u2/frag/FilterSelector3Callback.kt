/*
 * Writes the chosen status option's value into the device status label before the refresh below.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.support.interfaces.IOption

internal class FilterSelector3Callback(
    private val frag: SuptHomeFrag02
) : (IOption) -> Unit {
    override fun invoke(option: IOption) {
        frag.mDataBinding.tvDevStatus.text = option.value
        //设备状态筛选变更后，刷新地图
        frag.isMassifListNeedToRefresh = true
        frag.refreshMap()
    }
}
