/*
 * Hosts the cost management screen as tabbed pages, creating one ManageFragment per tab option.
 * Each fragment is given the key of the view model's current farm, if any, and the key of its own
 * tab option, both read through OptionUtil.getKeyAsString.
 */
package com.qcloud.production.ui.cost

import com.qcloud.common.interfaces.IOption
import com.qcloud.common.widgets.custom.CustomToolbar
import com.qcloud.production.R
import com.qcloud.production.ui.cost.vm.ManageVM
import com.qcloud.production.ui.template.SwitchPageActivity
import com.qcloud.production.utils.OptionUtil

class ManageActivity : SwitchPageActivity<ManageVM, ManageFragment>() {
    override fun initViewModel() = ManageVM::class.java

    override fun getEmptyPrompt(): String = getString(R.string.there_are_no_crops_in_the_current_base)

    /**
     * The list is presized to the tab count, and fragments are added in tabList order, so page i
     * belongs to tab i.
     */
    override fun getFragmentList(tabList: List<IOption>): List<ManageFragment> = ArrayList<ManageFragment>(
        tabList.size
    ).apply {
        tabList.forEach {
            // When farm is null, the fragment is created with a null farm id, not a skipped page.
            add(
                ManageFragment.newInstance(
                    mViewModel?.farm?.let { farm -> OptionUtil.getKeyAsString(farm) },
                    OptionUtil.getKeyAsString(it)
                )
            )
        }
    }



    override fun initViewAndData() {
        super.initViewAndData()

        findViewById<CustomToolbar>(R.id.toolbar)?.apply {
            setTitleText(getString(R.string.management_of_cost))
        }
    }

    override val uiMode: Int = 2
}
