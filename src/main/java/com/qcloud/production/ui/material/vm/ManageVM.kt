/*
 * Supplies the fixed tab set for a material management screen that switches pages by tab.
 * getTabList publishes four key and label options to tabData.
 */
package com.qcloud.production.ui.material.vm

import com.qcloud.common.beans.dto.OptionString
import com.qcloud.production.ui.template.vm.SwitchPageVM

class ManageVM : SwitchPageVM() {

    override fun getTabList() {
        // Tabs appear in list order, so the keys run 1, 3, 2, 0 rather than numerically.
        // Reordering this list reorders the tabs.
        tabData.value = listOf(
            OptionString().apply {
                optionKey = "1"
                optionValue = "农药"
            },
            OptionString().apply {
                optionKey = "3"
                optionValue = "农肥"
            },
            OptionString().apply {
                optionKey = "2"
                optionValue = "种子"
            },
            OptionString().apply {
                optionKey = "0"
                optionValue = "其他"
            }
        )
    }
}
