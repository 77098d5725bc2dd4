/*
 * Loads one harvesting plan's details by id and sends them back as a submission. bindingParams
 * stores the plan id, getHarvestingPlanDetails puts the fetched bean into detailsOF, and submit
 * reads its fields from that same bean, so a load should succeed before submit is called. Load
 * outcomes reach errorData as a RefreshResponse, while submit toggles loadingAction and reports
 * through submitResultData or errorData.
 */
package com.qcloud.production.ui.plan.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.qcloud.common.utils.StringUtils
import com.qcloud.production.R
import com.qcloud.production.beans.HarvestingPlanDetailsBean
import com.qcloud.production.beans.RefreshResponse
import com.qcloud.production.module.IPlanModule
import com.qcloud.production.ui.template.vm.BaseVM
import com.qcloud.production.utils.LogicUtils.getString
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse

class MyHarvestingVM : BaseVM() {

    private val planModule: IPlanModule = getModule(IPlanModule::class.java)

    /**
     * 计划ID
     */
    private var idPlan: String? = null

    val detailsOF = ObservableField<HarvestingPlanDetailsBean>()

    val submitResultData = MutableLiveData<Any>()

    /**
     * Only stores the id; nothing is fetched until getHarvestingPlanDetails is called.
     */
    fun bindingParams(idPlan: String? = null) {
        this.idPlan = idPlan
    }

    fun getHarvestingPlanDetails() {
        planModule.getHarvestingPlanDetails(StringUtils.getValidity(idPlan))
            .enqueue(object : ModuleCallback<BaseResponse<HarvestingPlanDetailsBean>> {
                override fun onSuccess(t: BaseResponse<HarvestingPlanDetailsBean>) {
                    // A response without data counts as a failure and shows the same load_failed
                    // text as a network error, while isRefresh = true marks success.
                    t.data?.apply {
                        detailsOF.set(this)
                        errorData.value = RefreshResponse().apply {
                            isRefresh = true
                        }
                    } ?: run {
                        errorData.value = RefreshResponse().apply {
                            errorMessage = getString(R.string.load_failed)
                        }
                    }
                }

                override fun onError(status: Int, message: String) {
                    errorData.value = RefreshResponse().apply {
                        errorMessage = getString(R.string.load_failed)
                    }
                }
            })
    }

    /**
     * Every field comes from detailsOF, so if no details were loaded each of them is sent as null.
     */
    fun submit() {
        loadingAction.value = true
        planModule.submitHarvestingPlanDetails(
            StringUtils.getValidity(idPlan),
            detailsOF.get()?.executionTime,
            try {
                // A quantity that is not a whole number, such as "12.5" or "abc", makes toInt
                // throw and is sent as null instead of aborting the submit.
                StringUtils.getValidity(detailsOF.get()?.quantity).toInt()
            } catch (e: Exception) {
                null
            },
            detailsOF.get()?.idExecutor,
            1
        ).enqueue(object : ModuleCallback<BaseResponse<Any>> {
            override fun onSuccess(t: BaseResponse<Any>) {
                loadingAction.value = false
                submitResultData.value = true
            }

            override fun onError(status: Int, message: String) {
                loadingAction.value = false
                // Here errorData gets the raw message string, not a RefreshResponse, so its
                // observers must handle both.
                errorData.value = message
            }
        })
    }

}
