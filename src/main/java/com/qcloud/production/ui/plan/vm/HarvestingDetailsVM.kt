/*
 * Loads one harvesting plan's details for display and editing, then submits the edited execution
 * time, quantity and executor. bindingParams stores the plan id that both getPlantingPlanDetails
 * and submit send, so it must be called before either of them. A successful load fills the two
 * option fields, the details bean and the executor-picker flag. Executor options are requested
 * with the loaded plan's idBase, so they depend on the details having loaded first. Outcomes reach
 * the view through errorData, loadingAction and submitResultData.
 */
package com.qcloud.production.ui.plan.vm

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.module.IOptionModule
import com.qcloud.common.utils.StringUtils.getValidity
import com.qcloud.production.R
import com.qcloud.production.beans.HarvestingPlanDetailsBean
import com.qcloud.production.beans.RefreshResponse
import com.qcloud.production.module.IPlanModule
import com.qcloud.production.ui.template.vm.BaseVM
import com.qcloud.production.utils.LogicUtils.getString
import com.qcloud.production.utils.OptionUtil.getKeyAsString
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.utils.SharedUtil

class HarvestingDetailsVM : BaseVM() {
    private val optionModule = getModule(IOptionModule::class.java)
    private val planModule = getModule(IPlanModule::class.java)

    /**
     * These hold the current picks: submit sends the time option's value and the executor option's
     * key.
     */
    val executionTimeOF = ObservableField<IOption>()
    val executorOF = ObservableField<IOption>()

    val detailsOF = ObservableField<HarvestingPlanDetailsBean>()

    private var idPlan: String? = null
    val submitResultData = MutableLiveData<Any>()

    /**
     * This is true only when the stored "user_id" and the plan's idPublisher are both non-null and
     * equal.
     */
    val executorOptionVisible = ObservableBoolean()

    fun bindingParams(idPlan: String? = null) {
        this.idPlan = idPlan
    }

    fun getPlantingPlanDetails() {
        planModule.getHarvestingPlanDetails(
            idPlan.getValidity()
        ).enqueue(object :
            ModuleCallback<BaseResponse<HarvestingPlanDetailsBean>> {
            override fun onSuccess(t: BaseResponse<HarvestingPlanDetailsBean>) {
                val bean = t.data
                if (bean != null) {
                    // The time is wrapped as an option whose key and value are both the raw time
                    // string, so submit's value read returns it unchanged.
                    executionTimeOF.set(
                        OptionString(
                            bean.executionTime,
                            bean.executionTime
                        )
                    )
                    // The key is idExecutor and the shown text is the executor name; submit sends
                    // the key.
                    executorOF.set(OptionString(bean.idExecutor, bean.executor))

                    // Only the publisher of the plan may pick another executor
                    val loginIdPublisher = SharedUtil.getString("user_id")
                    // For example, a stored id "42" with idPublisher "42" gives true, while a null
                    // idPublisher gives false even if the stored id is also null.
                    executorOptionVisible.set(
                        loginIdPublisher != null
                                &&
                                bean.idPublisher != null
                                &&
                                loginIdPublisher == bean.idPublisher
                    )

                    detailsOF.set(bean)

                    // A RefreshResponse with isRefresh set marks a finished load, while failures
                    // carry only an errorMessage.
                    errorData.value = RefreshResponse().apply {
                        isRefresh = true
                    }
                } else {
                    // A successful response with null data is treated like a failed request, with
                    // the same message.
                    errorData.value = RefreshResponse().apply {
                        errorMessage = getString(R.string.load_failed)
                    }
                }
            }

            // The status and server message are dropped here, so the user sees only the generic
            // load-failed text.
            override fun onError(status: Int, message: String) {
                errorData.value = RefreshResponse().apply {
                    errorMessage = getString(R.string.load_failed)
                }
            }
        })
    }

    fun onExecutionTimePick(view: View) {

    }

    /**
     * The lambdas run in order: request the options, pull out the list (a null bean becomes an
     * empty list), deliver it, or report that there are none. Before the details load, detailsOF
     * is null, so idBase is null when it reaches getValidity.
     */
    fun onExecutorOptionRefresh(optionList: MutableLiveData<List<IOption>>) {
        getOption(
            { optionModuleCallback ->
                optionModule.getOperator(
                    detailsOF.get()?.idBase.getValidity()
                ).enqueue(optionModuleCallback)
            },
            { returnDataBean ->
                returnDataBean?.list ?: ArrayList(0)
            },
            { options ->
                optionList.value = options
            },
            {
                // Unlike the load path, this posts a plain string to errorData.
                errorData.value = getString(R.string.no_options)
            }
        )
    }

    fun cancel(view: View) {
        val context = view.context
        // The screen closes only when the view's context is an Activity; otherwise nothing
        // happens.
        if (context != null && context is Activity) {
            context.finish()
        }
    }

    fun submit(view: View) {
        // The loading flag is cleared in both callbacks.
        loadingAction.value = true
        planModule.submitHarvestingPlanDetails(
            idPlan.getValidity(),
            executionTimeOF.get()?.value,
            try {
                // For example, "12" is sent as 12, while "12.5" or non-numeric text throws
                // NumberFormatException and null is sent instead.
                detailsOF.get()?.quantity.getValidity().toInt()
            } catch (e: Exception) {
                null
            },
            executorOF.get()?.getKeyAsString()
        ).enqueue(object : ModuleCallback<BaseResponse<Any>> {
            override fun onSuccess(t: BaseResponse<Any>) {
                loadingAction.value = false
                submitResultData.value = true
            }

            override fun onError(status: Int, message: String) {
                loadingAction.value = false
                // On failure the server's message is shown as is, and submitResultData is left
                // unchanged.
                errorData.value = message
            }
        })
    }
}
