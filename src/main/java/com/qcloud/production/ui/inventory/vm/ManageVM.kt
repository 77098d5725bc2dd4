/*
 * Fills the tabs with the crops of the selected farm option, fetched through the inherited
 * getOption flow.
 */
package com.qcloud.production.ui.inventory.vm

import com.qcloud.common.utils.StringUtils
import com.qcloud.production.ui.template.vm.SwitchPageVM
import com.qcloud.production.utils.OptionUtil

class ManageVM: SwitchPageVM() {

    override fun getTabList() {
        getOption({
            optionModule.getCrops(StringUtils.getValidity(farmOption.get()?.let { OptionUtil.getKeyAsString(it) })).enqueue(it)
        }, {
            // A null response gives an empty tab list.
            it?.list ?: ArrayList(0)
        }, {
            tabData.value = it
        })
    }
}
