/*
 * ViewModel for a planting plan detail screen. It loads one plan by id and spreads the result over
 * observable option fields and LiveData lists. It also fetches choice lists for lifecycle,
 * category, action and executor, uploads pictures, and submits the edited plan. bindingParams must
 * run before getPlantingPlanDetails. The option refreshers read idBatch and idBase from detailsOF,
 * so they only filter correctly after the details have loaded. submit reads back whatever the
 * option fields hold at that moment.
 */
package com.qcloud.production.ui.plan.vm

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.qcloud.common.beans.BehaviorBean
import com.qcloud.common.beans.CategoryBean
import com.qcloud.common.beans.GrowthCycleBean
import com.qcloud.common.beans.IdNameBean
import com.qcloud.common.beans.InputsBean
import com.qcloud.common.beans.UploadPicBean
import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.module.IFileModule
import com.qcloud.common.module.IOptionModule
import com.qcloud.common.module.impl.FileModuleImpl
import com.qcloud.common.utils.StringUtils
import com.qcloud.production.R
import com.qcloud.production.beans.PlantingPlanDetailsBean
import com.qcloud.production.beans.RefreshResponse
import com.qcloud.production.beans.SentPictureBean
import com.qcloud.production.beans.SentPictureVo
import com.qcloud.production.module.IPlanModule
import com.qcloud.production.ui.template.vm.BaseVM
import com.qcloud.production.utils.LogicUtils
import com.qcloud.production.utils.OptionUtil.getKeyAsString
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ProgressBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.callback.UploadCallback
import com.qcloud.qclib.utils.SharedUtil
import com.qcloud.qclib.utils.StringUtil

import org.json.JSONArray
import org.json.JSONObject

class PlantingDetailsVM : BaseVM() {
    private val optionModule: IOptionModule = getModule(IOptionModule::class.java)
    private val planModule: IPlanModule = getModule(IPlanModule::class.java)
    private val fileModule: IFileModule = FileModuleImpl()
    /**
     * Stays null until bindingParams is called, and every request passes it through
     * StringUtils.getValidity.
     */
    private var idPlan: String? = null
    
    var lifecycleOF: ObservableField<IOption> = ObservableField()
    val categoryOF: ObservableField<IOption> = ObservableField()
    val actionOF: ObservableField<IOption> = ObservableField()
    val executionTimeOF: ObservableField<IOption> = ObservableField()
    val executorOF: ObservableField<IOption> = ObservableField()
    val detailsOF: ObservableField<PlantingPlanDetailsBean> = ObservableField()
    
    val inputsListData: MutableLiveData<List<InputsBean>> = MutableLiveData()
    val pictureListData: MutableLiveData<List<SentPictureVo>> = MutableLiveData()
    val submitResultData: MutableLiveData<Any> = MutableLiveData()
    
    /**
     * Holds whether the executor may be chosen on this screen, and is recomputed on each
     * successful detail load.
     */
    val executorOptionVisible : ObservableBoolean = ObservableBoolean()

    fun bindingParams(idPlan: String? = null) {
        this.idPlan = idPlan
    }

    /**
     * Fetches the plan for idPlan and copies each id/name pair into an OptionString so pickers can
     * show a preselected value. A response whose data is null is reported as a load failure, just
     * like a network error.
     */
    fun getPlantingPlanDetails() {
        planModule.getPlantingPlanDetails(StringUtils.getValidity(idPlan))
            .enqueue(object : ModuleCallback<BaseResponse<PlantingPlanDetailsBean>> {
                override fun onSuccess(t: BaseResponse<PlantingPlanDetailsBean>) {
                    t.data?.let { data ->
                        lifecycleOF.set(OptionString(data.idLifecycle, data.lifecycleName))
                        categoryOF.set(OptionString(data.idCategory, data.category))
                        actionOF.set(OptionString(data.idAction, data.action))
                        // Execution time has no separate id, so the same string serves as both key
                        // and label.
                        executionTimeOF.set(OptionString(data.executionTime, data.executionTime))
                        executorOF.set(OptionString(data.idExecutor, data.executor))
                        val userId = SharedUtil.getString("user_id")
                        // Becomes true only when the stored "user_id" and the plan's idPublisher
                        // are both non-null and equal. For example, "5" and "5" gives true, while
                        // a null publisher gives false.
                        executorOptionVisible.set(userId != null && data.idPublisher != null && userId == data.idPublisher)
                        detailsOF.set(data)
                        inputsListData.value = data.inputsList
                        pictureListData.value = data.pictureList
                        // The success path also posts to errorData, but as a RefreshResponse with
                        // isRefresh set rather than an error message.
                        errorData.value = RefreshResponse().apply { isRefresh = true }
                    } ?: run {
                        errorData.value = RefreshResponse().apply { errorMessage = LogicUtils.getString(this, R.string.load_failed) }
                    }
                }

                override fun onError(status: Int, message: String) {
                    errorData.value = RefreshResponse().apply { errorMessage = LogicUtils.getString(this, R.string.load_failed) }
                }
            })
    }
    
    /**
     * Passes four lambdas to getOption. They start the request with the supplied callback, pull
     * the list out of the response (an empty list when the bean or its list is null), publish that
     * list into optionList, and post the no_options text. Growth cycles are requested for the
     * batch of the loaded plan.
     */
    fun onLifecycleOptionRefresh(optionList: MutableLiveData<List<IOption>>) {
        getOption<ReturnDataBean<GrowthCycleBean>>(
            { it ->
                optionModule.getGrowthCycle(StringUtils.getValidity(detailsOF.get()?.idBatch)).enqueue(it)
            },
            { bean: ReturnDataBean<GrowthCycleBean>? ->
                bean?.list ?: ArrayList(0)
            },
            { optionList.value = it },
            { errorData.value = LogicUtils.getString(this, R.string.no_options) }
        )
    }

    /**
     * Farming categories are requested with no filter, unlike the other option lists.
     */
    fun onCategoryOptionRefresh(optionList: MutableLiveData<List<IOption>>) {
        getOption<ReturnDataBean<CategoryBean>>(
            { it ->
                optionModule.getFarmingCategory().enqueue(it)
            },
            { bean: ReturnDataBean<CategoryBean>? ->
                bean?.list ?: ArrayList(0)
            },
            { optionList.value = it },
            { errorData.value = LogicUtils.getString(this, R.string.no_options) }
        )
    }

    /**
     * Behaviors are filtered by the plan's base and by the key of the currently selected category.
     * Picking a different category therefore changes what a later refresh offers.
     */
    fun onActionOptionRefresh(optionList: MutableLiveData<List<IOption>>) {
        getOption<ReturnDataBean<BehaviorBean>>(
            { it ->
                optionModule.getFarmingBehavior(
                    StringUtils.getValidity(detailsOF.get()?.idBase),
                    StringUtils.getValidity(categoryOF.get()?.getKeyAsString())
                ).enqueue(it)
            },
            { bean: ReturnDataBean<BehaviorBean>? ->
                bean?.list ?: ArrayList(0)
            },
            { optionList.value = it },
            { errorData.value = LogicUtils.getString(this, R.string.no_options) }
        )
    }

    fun onExecutionTimePick(view : View) {
    }
    
    /**
     * Operators are filtered by the base of the loaded plan.
     */
    fun onExecutorOptionRefresh(optionList: MutableLiveData<List<IOption>>) {
        getOption<ReturnDataBean<IdNameBean>>(
            { it -> optionModule.getOperator(StringUtils.getValidity(detailsOF.get()?.idBase)).enqueue(it) },
            { beans: ReturnDataBean<IdNameBean>? -> beans?.list ?: ArrayList(0) },
            { optionList.value = it },
            { errorData.value = LogicUtils.getString(this, R.string.no_options) }
        )
        
    }

    /**
     * Shows the loading state, then uploads the local picture paths. On success it replaces
     * pictureListData with one SentPictureVo per uploaded picture, using the returned id and url.
     */
    fun upload(pictureList: MutableList<String>) {
        loadingAction.value = true
        fileModule.uploadPictures(pictureList, object: UploadCallback<ReturnDataBean<UploadPicBean>>(){
            override fun onComplete(completeMsg: String) {
                // Both onComplete and onSuccess clear the loading flag, so either callback alone
                // ends the spinner.
                loadingAction.value = false
            }

            override fun onProgress(bean: ProgressBean) {

            }

            override fun onSuccess(t: ReturnDataBean<UploadPicBean>?) {
                loadingAction.value = false
                // A null response or a null list is reported as upload_failed, and the current
                // pictures stay as they were.
                t?.list?.let { list ->
                    pictureListData.value = list.map { bean ->
                        SentPictureVo().apply {
                            id = bean.id
                            url = bean.url
                        }
                    }
                } ?: run {
                    errorData.value = LogicUtils.getString(this, R.string.upload_failed)
                }

            }

            override fun onAccept(acceptStr: String) {
            }

            override fun onError(message: String) {
                loadingAction.value = false
                errorData.value = message
            }
        })
    }

    /**
     * Refuses to submit without at least one picture; a null list and an empty list are both
     * rejected before any loading state is shown.
     */
    fun submit(inputsList: List<InputsBean>? = null, pictureList: List<SentPictureBean>? = null) {
        if (pictureList == null ||pictureList.isEmpty()) {
            errorData.value = LogicUtils.getString(this, R.string.pls_upload_at_least_one_picture)
            return
        }
        loadingAction.value = true
        // Stays null when inputsList is null. An empty list produces the string "[]".
        var inputsString : String? = null
        inputsList?.let { list ->
            val inputsArray = JSONArray()
            list.forEach { bean ->
                try {
                    // With no purchase date selected, stockId comes from getValidity(null), and a
                    // null outAmount is sent as 0. Under org.json rules, a null sourceId leaves
                    // that key out of the object.
                    val jsonObject = JSONObject().put("sourceId", bean.sourceId).put("stockId", StringUtils.getValidity(bean.selectedPurchaseDate?.id))
                        .put("outAmount", bean.outAmount?:0)
                    inputsArray.put(jsonObject)
                } catch (e : Exception) {
                    e.printStackTrace()
                }
            }
            inputsString = inputsArray.toString()
        }
        // Arguments go in this order: plan id, lifecycle key, category key, action key, execution
        // time value, inputs JSON, executor key, and the joined picture ids.
        planModule.submitPlantingPlanDetails(
            StringUtils.getValidity(idPlan), lifecycleOF.get()?.getKeyAsString(),
            categoryOF.get()?.getKeyAsString(), actionOF.get()?.getKeyAsString(), executionTimeOF.get()?.value,
            inputsString,
            executorOF.get()?.getKeyAsString(), StringUtil.combineList(pictureList.mapNotNull {
                // Null or empty ids are dropped. For example, ids "1", null, "" and "4" pass only
                // ["1", "4"] to combineList with ";".
                if (it.id.isNullOrEmpty()) {null} else {it.id}
            }, ";")
            ).enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(t: BaseResponse<Any>) {
                    loadingAction.value = false
                    // Any successful response sets true here; the body of the response is not
                    // inspected.
                    submitResultData.value = true
                }

                override fun onError(status: Int, message: String) {
                    loadingAction.value = false
                    errorData.value = message
                }
            })
    }

}
