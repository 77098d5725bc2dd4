/*
 * Fetches a page-by-page list of plan tasks for the user_id stored in SharedUtil, asking either
 * the planting or the harvesting endpoint depending on a flag set by bindingParams. Filters come
 * from the option fields inherited from PlanVM, and results go to listData through
 * getListDataTemplate.
 */
package com.qcloud.production.ui.plan.vm

import com.qcloud.common.interfaces.IOption
import com.qcloud.production.utils.OptionUtil
import com.qcloud.qclib.utils.SharedUtil

class MyTaskVM : PlanVM() {

    /**
     * 当前计划类型 true: 种植计划 false: 收获计划
     */
    private var isPlantingPlan: Boolean = true

    /**
     * The first lambda sends the request with the template's callback, and the second turns the
     * response into listData, passing refresh through. Page size is fixed at 20.
     */
    override fun getListData(refresh: Boolean) {
        getListDataTemplate(refresh, {
            if(isPlantingPlan) {
                // Unselected filters pass null. Execution time sends the option's value, while
                // status, director and acre send its key through OptionUtil.
                planModule.getPlantingPlanList(
                    pageNumber,
                    20,
                    (taskStatusOF.get() as IOption?)?.let { option -> OptionUtil.getKeyAsString(option) },
                    (executionTimeOF.get() as IOption?)?.value,
                    (directorOF.get() as IOption?)?.let { option -> OptionUtil.getKeyAsString(option) },
                    (acreOF.get() as IOption?)?.let { option -> OptionUtil.getKeyAsString(option) },
                    SharedUtil.getString("user_id")
                ).enqueue(it)
            } else {
                planModule.getHarvestingPlanList(
                    pageNumber,
                    20,
                    (taskStatusOF.get() as IOption?)?.let { option -> OptionUtil.getKeyAsString(option) },
                    (executionTimeOF.get() as IOption?)?.value,
                    (directorOF.get() as IOption?)?.let { option -> OptionUtil.getKeyAsString(option) },
                    (acreOF.get() as IOption?)?.let { option -> OptionUtil.getKeyAsString(option) },
                    SharedUtil.getString("user_id")
                ).enqueue(it)
            }
        }, {
            listData.value = it.getListData(refresh)
        })
    }

    /**
     * Changing the flag does not reload by itself, so call getListData afterwards.
     */
    fun bindingParams(isPlantingPlan: Boolean = true) {
        this.isPlantingPlan = isPlantingPlan
    }

}
