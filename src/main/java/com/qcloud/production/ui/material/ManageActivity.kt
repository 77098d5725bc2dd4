/*
 * Shows materials as switchable pages, one ManageFragment per tab, under a farm picker bound to
 * ManageVM. Changing the farm calls the inherited refreshTab, and getFragmentList builds the pages
 * from the tab list, giving each page the selected farm key and its own tab key. A record button
 * opens an option dialog that leads to the warehousing or usage record screen.
 */
package com.qcloud.production.ui.material

import android.widget.LinearLayout
import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.utils.ViewUtils
import com.qcloud.common.widgets.dialog.OptionDialog
import com.qcloud.production.R
import com.qcloud.production.databinding.ActivityAgriculturalMaterialManagementBinding
import com.qcloud.production.ui.material.vm.ManageVM
import com.qcloud.production.ui.template.SwitchPageActivity
import com.qcloud.production.utils.OptionUtil
import com.qcloud.production.widgets.option.FarmLayout
import com.qcloud.production.widgets.option.interfaces.OnChangeListener

/**
 * 生产资料列表
 */
class ManageActivity : SwitchPageActivity<ManageVM, ManageFragment>() {

    private var binding: ActivityAgriculturalMaterialManagementBinding? = null

    override fun getLayoutId(): Int {
            // The data-binding layout is inflated and set as content here, so 0 is returned
            // instead of a layout resource id, and binding stays null until this runs.
            binding = ActivityAgriculturalMaterialManagementBinding.inflate(layoutInflater)
            setContentView(binding?.root)
            return 0
        }

    override fun initViewModel(): Class<ManageVM> {
        return ManageVM::class.java
    }

    override fun initViewAndData() {
        binding?.lifecycleOwner = this
        binding?.vm = mViewModel
        findViewById<FarmLayout>(R.id.layoutFarm).setOnOptionChangeListener(object :
            OnChangeListener {
            override fun onChange() {
                refreshTab()
            }
        })
        // 选择查看入库记录或使用记录
        ViewUtils.singleClick(findViewById<LinearLayout>(R.id.layoutRecord)) {
            OptionDialog(this)
                .bindList(
                    listOf(
                        OptionString().apply {
                            optionKey = "1"
                            optionValue = getString(R.string.warehousing_record)
                        },
                        OptionString().apply {
                            optionKey = "2"
                            optionValue = getString(R.string.usage_record)
                        },
                    )
                )
                .setOnConfirmClickListener {
                    // An empty selection does nothing. Only the first chosen key is read: "1"
                    // opens warehousing records, "2" opens usage records, and any other key is
                    // ignored.
                    if (it.isNotEmpty()) {
                        when (it[0].key as String) {
                            "1" -> WarehousingRecordsActivity.actionStart(this)
                            "2" -> UsageRecordsActivity.actionStart(this)
                        }
                    }
                }
                .show()
        }
        // The inherited setup runs last, after the farm listener and the record dialog are wired.
        super.initViewAndData()
    }

    override fun getEmptyPrompt(): String {
        return getString(R.string.agricultural_materials_are_not_added_to_the_base)
    }

    override fun getFragmentList(tabList: List<IOption>): List<ManageFragment> {
        return tabList.map {
            // Each tab becomes one fragment with the same farm key, null when no farm is chosen,
            // and the tab's own key as category. For example, three tabs give three fragments that
            // share one farm.
            ManageFragment.newInstance(
                mViewModel?.farm?.let { farm -> OptionUtil.getKeyAsString(farm) },
                OptionUtil.getKeyAsString(it)
            )
        }
    }

    override fun isAdjustMode(): Boolean {
        return true
    }

}
