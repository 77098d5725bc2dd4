/*
 * Handles picks in the first-level selector by showing the picked value and refreshing the list;
 * the nested variant first empties the second level's text, selection, options and cached list, so
 * no old second-level choice survives.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.interfaces.IOption

internal class Selector1Listener(
        private val aty: SuptAty006
) : (IOption) -> Unit {
    override fun invoke(it: IOption) {
        // If mFilter1 is null the text is skipped but the list still refreshes.
        aty.mFilter1?.text = it.value
        aty.refreshList()
    }

    /**
     * 第一层选择器点击监听
     * @property aty SuptFarmActAty06
     * @constructor
     */
    internal class FarmActAty06(
        private val aty: SuptFarmActAty06,
    ) : Function1<IOption, Unit> {
        override fun invoke(it: IOption) {
            // 设置筛选框内容
            aty.mFilter1.text = it.value
            aty.mFilter2.text = ""

            // 清空第二层的筛选列表
            aty.mSelector2.run {
                setSelectOption(null)
                setOptions(emptyList())
            }
            // 清空第二层的选项列表
            aty.viewModel.mOptList2.clear()

            // 刷新列表
            aty.refreshList()
        }
    }
}
