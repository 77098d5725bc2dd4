package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.interfaces.IOption

/**
 * 第三层选择器点击监听
 * @property aty SuptFarmActAty06
 * @constructor
 */
internal class Selector3Listener(
    private val aty: SuptFarmActAty06,
) : Function1<IOption, Unit> {
    override fun invoke(it: IOption) {
        // Only the third filter text changes. The first and second keep their values.
        aty.mFilter3.text = it.value

        // 刷新列表
        aty.refreshList()
    }
}
