/*
 * Loads a planting plan's details, including its farm inputs and pictures, uploads new pictures
 * and submits the completed plan. bindingParams stores the plan id used by both the load and the
 * submit. The load fills detailsOF, inputsListData and pictureListData, and upload replaces
 * pictureListData with the uploaded files' ids and urls. submit builds its request from detailsOF
 * and inputsListData but takes pictures from its own argument, and reports through loadingAction,
 * submitResultData and errorData.
 */
package com.qcloud.production.ui.plan.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.qcloud.common.beans.InputsBean
import com.qcloud.common.beans.UploadPicBean
import com.qcloud.common.module.IFileModule
import com.qcloud.common.module.impl.FileModuleImpl
import com.qcloud.common.utils.StringUtils
import com.qcloud.production.R
import com.qcloud.production.beans.PlantingPlanDetailsBean
import com.qcloud.production.beans.RefreshResponse
import com.qcloud.production.beans.SentPictureBean
import com.qcloud.production.beans.SentPictureVo
import com.qcloud.production.module.IPlanModule
import com.qcloud.production.ui.template.vm.BaseVM
import com.qcloud.production.utils.LogicUtils.getString
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ProgressBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.callback.UploadCallback
import com.qcloud.qclib.utils.StringUtil
import org.json.JSONArray
import org.json.JSONObject

class MyPlantingVM : BaseVM() {

    private val planModule: IPlanModule = getModule(IPlanModule::class.java)

    private val fileModule: IFileModule = FileModuleImpl()

    /**
     * 种植计划ID
     */
    private var idPlan: String? = null

    val detailsOF = ObservableField<PlantingPlanDetailsBean>()

    /**
     * 农资列表
     */
    val inputsListData = MutableLiveData<List<InputsBean>>()

    /**
     * 图片列表
     */
    val pictureListData = MutableLiveData<List<SentPictureVo>>()

    val submitResultData = MutableLiveData<Any>()

    fun bindingParams(idPlan: String? = null) {
        this.idPlan = idPlan
    }

    fun getPlantingPlanDetails() {
        planModule.getPlantingPlanDetails(StringUtils.getValidity(idPlan))
            .enqueue(object : ModuleCallback<BaseResponse<PlantingPlanDetailsBean>> {
                override fun onSuccess(t: BaseResponse<PlantingPlanDetailsBean>) {
                    // The bean is set whole, and its two lists are also published into their own
                    // LiveData, replacing whatever they held.
                    t.data?.apply {
                        detailsOF.set(this)
                        inputsListData.value = inputsList
                        pictureListData.value = pictureList
                        errorData.value = RefreshResponse().apply {
                            isRefresh = true
                        }
                    } ?: run {
                        errorData.value = RefreshResponse().apply {
                            errorMessage = getString(R.string.load_failed)
                        }
                    }
                }

                // The server message is dropped, so any failure shows the generic load_failed
                // text.
                override fun onError(status: Int, message: String) {
                    errorData.value = RefreshResponse().apply {
                        errorMessage = getString(R.string.load_failed)
                    }
                }
            })
    }

    /**
     * loadingAction is cleared in onComplete, onSuccess and onError, so it ends false whichever of
     * them fire.
     */
    fun upload(pictureList: List<String>) {
        loadingAction.value = true
        fileModule.uploadPictures(pictureList, object : UploadCallback<ReturnDataBean<UploadPicBean>>() {
            override fun onProgress(bean: ProgressBean) {

            }

            override fun onAccept(acceptStr: String) {

            }

            override fun onComplete(completeMsg: String) {
                loadingAction.value = false
            }

            override fun onSuccess(t: ReturnDataBean<UploadPicBean>?) {
                loadingAction.value = false
                // Each uploaded UploadPicBean becomes a SentPictureVo with its id and url. The
                // mapped list replaces pictureListData rather than adding to it, so two earlier
                // pictures plus one upload leave a one-item list. A null response or null list
                // posts upload_failed instead.
                t?.list?.let {
                    pictureListData.value = it.map {
                        SentPictureVo().apply {
                            id = it.id
                            url = it.url
                        }
                    }
                } ?: run {
                    errorData.value = getString(R.string.upload_failed)
                }
            }

            override fun onError(message: String) {
                loadingAction.value = false
                errorData.value = message
            }
        })
    }

    fun submit(pictureList: List<SentPictureBean>? = null ) {
        // A null or empty picture list stops here, before loadingAction is set, so no request is
        // made.
        if(pictureList.isNullOrEmpty()) {
            errorData.value = getString(R.string.pls_upload_at_least_one_picture)
            return
        }
        loadingAction.value = true
        // Pictures with a null or empty id are dropped before joining with ';', so ids a, null and
        // b leave only a and b to combine.
        planModule.submitPlantingPlanDetails(
            StringUtils.getValidity(idPlan),
            idCategory = detailsOF.get()?.idCategory,
            idAction = detailsOF.get()?.idAction,
            executionTime = detailsOF.get()?.executionTime,
            inputs = inputsListData.value?.run {
                // Inputs are sent as a JSON array string, one object per item with sourceId,
                // stockId and outAmount, and a missing outAmount is sent as 0. If inputsListData
                // is null, inputs is null. An item whose object cannot be built is logged and left
                // out while the rest are still sent.
                JSONArray().run {
                    forEach {
                        try {
                            put(JSONObject()
                                .put("sourceId", it.sourceId)
                                .put("stockId", StringUtils.getValidity(it.selectedPurchaseDate?.id))
                                .put("outAmount", it.outAmount?.toInt() ?: 0))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // run returns the filled array so toString serializes it rather than the
                    // forEach result.
                    this
                }.toString()
            },
            idExecutor = detailsOF.get()?.idExecutor,
            pictures = StringUtil.combineList(pictureList.mapNotNull { bean -> bean.id.takeIf { !it.isNullOrEmpty() } }, ";"),
            type = 1
        ).enqueue(object : ModuleCallback<BaseResponse<Any>> {
            override fun onSuccess(t: BaseResponse<Any>) {
                loadingAction.value = false
                submitResultData.value = true
            }

            override fun onError(status: Int, message: String) {
                loadingAction.value = false
                // Failure posts the plain message string to errorData.
                errorData.value = message
            }
        })
    }

}
