/*
 * Pages through inputs filtered by category and re-marks the items the caller had already
 * selected. bindingParams supplies that earlier selection. Each loaded page is compared with it by
 * sourceId before being published to listData, so refreshing or paging keeps the checks and
 * amounts. Category options for the filter come from optionModule.
 */
package com.qcloud.production.ui.plan.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.qcloud.common.beans.InputsBean
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.module.IOptionModule
import com.qcloud.production.R
import com.qcloud.production.module.IPlanModule
import com.qcloud.production.ui.template.vm.ListVM
import com.qcloud.production.utils.LogicUtils.getString
import com.qcloud.production.utils.OptionUtil.getKeyAsString

class InputsVM : ListVM<InputsBean>() {
    private val optionModule = getModule(IOptionModule::class.java)
    private val planModule = getModule(IPlanModule::class.java)

    /**
     * This holds the earlier selection; when it is null, nothing is restored.
     */
    private var echoList: List<InputsBean>? = null

    fun bindingParams(
        echoList: List<InputsBean>? = null
    ) {
        this.echoList = echoList
    }

    override fun getListData(refresh: Boolean) {
        getListDataTemplate(
            refresh,
            { callback ->
                planModule.getInputsList(
                    pageNumber,
                    20,
                    categoryOF.get()?.getKeyAsString()
                ).enqueue(callback)
            },
            {
                // Restore the checked state and amounts of items selected earlier
                echoList?.let { echoList ->
                    it.resultList?.forEach { itemData ->
                        val itemFound = echoList.find { it.sourceId != null && it.sourceId == itemData.sourceId }
                        // A match needs equal, non-null sourceIds, so items without a sourceId are
                        // never restored. For example, an echo item with sourceId "7" and
                        // outAmount 3 makes the loaded item "7" checked with amount 3.
                        if (itemFound != null) {
                            itemData.isChecked = true
                            itemData.outAmount = itemFound.outAmount
                        }
                    }
                }

                // This is published after the restore, so observers see the restored checks.
                listData.value = it.getListData(refresh)
            }
        )
    }

    fun onCategoryOptionRefresh(optionList: MutableLiveData<List<IOption>>) {
        getOption(
            { optionModuleCallback ->
                optionModule.getInputsCategory().enqueue(optionModuleCallback)
            },
            { returnDataBean ->
                returnDataBean?.list ?: ArrayList(0)
            },
            { options ->
                optionList.value = options
            },
            {
                errorData.value = getString(R.string.no_options)
            }
        )
    }

    /**
     * getListData reads this category filter; its key is sent as the request's category.
     */
    val categoryOF = ObservableField<IOption>()
}
