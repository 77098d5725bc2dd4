/*
 * Inventory management screen built on a tab-switching page. Each tab option gets one
 * ManageFragment, keyed by that option's crop id and by the farm chosen in the view model. The
 * screen also sets its toolbar title and the prompt shown when there is nothing to list.
 */
package com.qcloud.production.ui.inventory

import com.qcloud.common.widgets.custom.CustomToolbar
import com.qcloud.production.R
import com.qcloud.production.ui.inventory.vm.ManageVM
import com.qcloud.production.ui.template.SwitchPageActivity
import com.qcloud.production.utils.OptionUtil

import com.qcloud.common.interfaces.IOption

class ManageActivity : SwitchPageActivity<ManageVM, ManageFragment>() {

    override fun initViewModel(): Class<ManageVM> = ManageVM::class.java

    override val uiMode: Int = 2

    override fun getEmptyPrompt(): String =getString(R.string.no_inventory_has_been_added_to_the_current_base)

    override fun initViewAndData() {
        super.initViewAndData()
        findViewById<CustomToolbar>(R.id.toolbar)?.setTitleText(getString(R.string.management_of_inventory))
    }

    override fun getFragmentList(tabList: List<IOption>): List<ManageFragment> {
        return tabList.map {
            // Every fragment gets the same farm id, which is null when no farm option is set.
            ManageFragment.newInstance(idFarm =  mViewModel?.farmOption?.get()?.let { farm -> OptionUtil.getKeyAsString(farm) } , idCrop = OptionUtil.getKeyAsString(it))
        }
    }


}
