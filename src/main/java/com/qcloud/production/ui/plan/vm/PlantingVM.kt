package com.qcloud.production.ui.plan.vm

import com.qcloud.production.utils.OptionUtil.getKeyAsString

class PlantingVM : PlanVM() {
    /**
     * Filters are read on every page request, so a changed selection applies from the next load.
     * An unset filter is sent as null. Pages hold 20 rows.
     */
    override fun getListData(refresh: Boolean) {
        getListDataTemplate(
            refresh = refresh,
            moduleCallback = {
                planModule.getPlantingPlanList(
                    pageIndex = pageNumber,
                    pageSize = 20,
                    status = taskStatusOF.get()?.getKeyAsString(),
                    startTime = executionTimeOF.get()?.value,
                    operatorId = directorOF.get()?.getKeyAsString(),
                    massifId = acreOF.get()?.getKeyAsString(),
                    productId = null
                ).enqueue(it)
            },
            resultSuccess = {
                listData.value = getListData(it, refresh)
            }
        )
    }
}
