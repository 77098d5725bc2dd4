/*
 * Fills the tabs with the crops of the selected farm option, using the farm key as a string passed
 * through getValidity, and maps a null reply or list to an empty list.
 */
package com.qcloud.production.ui.cost.vm

import com.qcloud.common.utils.StringUtils.getValidity
import com.qcloud.production.ui.template.vm.SwitchPageVM
import com.qcloud.production.utils.OptionUtil.getKeyAsString

class ManageVM : SwitchPageVM() {
    override fun getTabList() {
        getOption({
            optionModule.getCrops(farmOption.get()?.getKeyAsString().getValidity())
                .enqueue(it)
        }, {
            it?.list ?: ArrayList(0)
        }, {
            tabData.value = it
        })
    }
}
