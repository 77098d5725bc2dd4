/*
 * Pages through harvesting plans, using planModule and the filter fields inherited from PlanVM.
 * Each request asks for 20 rows filtered by task status key, execution time value, director key
 * and acre key.
 */
package com.qcloud.production.ui.plan.vm

import com.qcloud.production.utils.OptionUtil.getKeyAsString

class HarvestingVM : PlanVM() {
    override fun getListData(refresh: Boolean) {
        getListDataTemplate(
            refresh,
            { callback ->
                planModule.getHarvestingPlanList(
                    pageNumber,
                    20,
                    taskStatusOF.get()?.getKeyAsString(),
                    executionTimeOF.get()?.value,
                    directorOF.get()?.getKeyAsString(),
                    acreOF.get()?.getKeyAsString()
                ).enqueue(callback)
            },
            {
                // The refresh flag is passed on to getListData as well.
                listData.value = it.getListData(refresh)
            }
        )
    }


}
