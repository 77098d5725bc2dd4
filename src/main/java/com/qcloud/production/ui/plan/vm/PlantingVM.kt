/*
 * Concrete plan list that loads planting plans 20 per page, filtered by the selections held in
 * PlanVM.
 */
package com.qcloud.production.ui.plan.vm

import com.qcloud.production.utils.OptionUtil.getKeyAsString

class PlantingVM : PlanVM() {
    /**
     * Unset selections pass null through safe calls, and idOperator is always null. The value
     * returned by getListData(refresh) replaces listData's contents.
     */
    override fun getListData(refresh: Boolean) {
        getListDataTemplate(
            refresh = refresh,
            interfaceMethod = {
                planModule.getPlantingPlanList(
                    pageNo = pageNumber,
                    pageSize = 20,
                    idTaskStatus = taskStatusOF.get()?.getKeyAsString(),
                    executionTime = executionTimeOF.get()?.value,
                    idDirector = directorOF.get()?.getKeyAsString(),
                    idAcre = acreOF.get()?.getKeyAsString(),
                    idOperator = null
                ).enqueue(it)
            },
            onResponse = {
                listData.value = it.getListData(refresh)
            }
        )
    }
}
