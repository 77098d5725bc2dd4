/*
 * Backs a screen that creates or edits a crop testing report and uploads its certificate pictures.
 * bindingParams decides the mode: with no report id it prefills the details from an inventory
 * item, otherwise it keeps the id so getTestingReportDetails can load the saved report into the
 * observable fields. upload refreshes pictureListData, and submit checks the fields in a fixed
 * order before calling the add or modify request. Results come back through LiveData: errorData
 * for messages, loadingAction for the spinner and submitResultData on success.
 */
package com.qcloud.production.ui.inventory.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.qcloud.common.beans.UploadPicBean
import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.module.impl.FileModuleImpl
import com.qcloud.common.utils.StringUtils
import com.qcloud.production.R
import com.qcloud.production.beans.InventoryBean
import com.qcloud.production.beans.SentPictureBean
import com.qcloud.production.beans.SentPictureVo
import com.qcloud.production.beans.TestingReportDetailsBean
import com.qcloud.production.module.IInventoryModule
import com.qcloud.production.ui.template.vm.BaseVM
import com.qcloud.production.utils.LogicUtils.getString
import com.qcloud.production.utils.OptionUtil
import com.qcloud.qclib.base.module.ModuleCall
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ProgressBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.callback.UploadCallback
import com.qcloud.qclib.utils.StringUtil

class ModifyVM : BaseVM() {
    private val inventoryModule = getModule(IInventoryModule::class.java)
    private val fileModule = FileModuleImpl()

    /**
     * Sent with both add and modify requests; it stays null unless bindingParams is given one.
     */
    private var idPlan: String? = null
    /**
     * Stays null in create mode, and submit checks it to choose between adding and modifying.
     */
    private var idTestingReport: String? = null

    val testingCategoryObservableField = ObservableField<IOption>()
    val testingCategoryOptionList = MutableLiveData<List<IOption>>()
    val testingDateObservableField = ObservableField<IOption>()
    val detailsObservableField = ObservableField<TestingReportDetailsBean>()
    val pictureListData = MutableLiveData<List<SentPictureBean>>()
    /**
     * Set to true after a successful add or modify; the value is only a signal.
     */
    val submitResultData = MutableLiveData<Any>()
    /**
     * True when report details loaded, false when the load failed or returned no data, so the view
     * can stop its refresh indicator.
     */
    val pullRefreshAction = MutableLiveData<Boolean>()

    /**
     * @param idPlan 所属作物计划id
     * @param idTestingReport 若是修改，需传
     * @param inventory 若是第一次提交，需传
     */
    fun bindingParams(idPlan: String? = null, idTestingReport: String? = null, inventory: InventoryBean? = null) {
        this.idPlan = idPlan
        // In create mode only the crop name, batch and harvest date are prefilled; in edit mode
        // the details stay unset until getTestingReportDetails is called.
        if (idTestingReport.isNullOrEmpty()) {
            detailsObservableField.set(
                TestingReportDetailsBean().apply {
                    this.cropName = inventory?.cropName
                    this.batch = inventory?.batch
                    this.harvestDate = inventory?.date
                }
            )
        } else {
            this.idTestingReport = idTestingReport
        }
    }

    /**
     * 获取检测报告详情
     */
    fun getTestingReportDetails() {
        inventoryModule.getTestingReportDetails(StringUtils.getValidity(idTestingReport))
            .enqueue(object : ModuleCallback<BaseResponse<TestingReportDetailsBean>> {
                override fun onSuccess(t: BaseResponse<TestingReportDetailsBean>) {
                    // A response with null data is treated as a failed load, not as an empty
                    // report.
                    val details = t.data
                    if (details != null) {
                        pullRefreshAction.value = true
                        detailsObservableField.set(details)
                        testingCategoryObservableField.set(OptionString().apply {
                            optionKey = details.idCategory
                            optionValue = details.category
                        })
                        // The date string serves as both key and value because the option only
                        // needs to display and resubmit the same text.
                        testingDateObservableField.set(OptionString().apply {
                            optionKey = details.testingDate
                            optionValue = details.testingDate
                        })
                        // Replaces the picture list with the report's saved pictures.
                        pictureListData.value = details.pictureList
                    } else {
                        pullRefreshAction.value = false
                        errorData.value = getString(R.string.load_failed)
                    }
                }

                override fun onError(status: Int, message: String) {
                    pullRefreshAction.value = false
                    errorData.value = message
                }
            })
    }

    /**
     * 下拉刷新检测类型选项
     */
    fun onTestingCategoryRefresh(optionList: MutableLiveData<List<IOption>>) {
        // The four lambdas passed to getOption are, in order: start the request, pull the list
        // from the response (an empty list when the response or its list is null), publish the
        // list to the caller's LiveData, and report that there are no options.
        getOption(
            { inventoryModule.getTestingCategoryOption().enqueue(it) },
            { it?.list ?: ArrayList(0) },
            { optionList.value = it },
            { errorData.value = getString(R.string.no_options) }
        )
    }

    /**
     * 上传图片
     */
    fun upload(pictureList: List<String>) {
        loadingAction.value = true
        // Both onComplete and the result callbacks clear loadingAction, so the spinner stops
        // whichever one runs.
        fileModule.uploadPictures(pictureList, object : UploadCallback<ReturnDataBean<UploadPicBean>>() {
            override fun onComplete(completeMsg: String) {
                loadingAction.value = false
            }

            override fun onSuccess(t: ReturnDataBean<UploadPicBean>?) {
                loadingAction.value = false
                if (t?.list != null) {
                    // Each returned picture keeps only its id and url. The list holds the results
                    // of this upload alone and replaces the previous value.
                    pictureListData.value = t.list?.map { pictureAdded ->
                        SentPictureVo().apply {
                            id = pictureAdded.id
                            url = pictureAdded.url
                        }
                    }
                } else {
                    errorData.value = getString(R.string.upload_failed)
                }
            }

            override fun onError(message: String) {
                loadingAction.value = false
                errorData.value = message
            }

            override fun onProgress(bean: ProgressBean) {
            }

            override fun onAccept(acceptStr: String) {
            }
        })
    }

    fun submit(pictureList: List<SentPictureBean>? = null) {
        // Checks run in order (category, date, project, result, pictures), and the first failure
        // posts its message and stops. After each isNullOrEmpty check, Kotlin's contract treats
        // the value as non-null in the request below.
        val idCategory = testingCategoryObservableField.get()?.let { OptionUtil.getKeyAsString(it) }
        if (idCategory.isNullOrEmpty()) {
            errorData.value = getString(R.string.pls_select_detection_type)
            return
        }
        val testingDate = testingDateObservableField.get()?.value
        if (testingDate.isNullOrEmpty()) {
            errorData.value = getString(R.string.pls_select_test_date)
            return
        }
        val project = detailsObservableField.get()?.project
        if (project.isNullOrEmpty()) {
            errorData.value = getString(R.string.pls_input_test_item)
            return
        }
        val result = detailsObservableField.get()?.result
        if (result.isNullOrEmpty()) {
            errorData.value = getString(R.string.pls_input_the_test_result)
            return
        }
        // The pictures come from the parameter, not pictureListData, so the caller decides which
        // list gets submitted.
        if (pictureList.isNullOrEmpty()) {
            errorData.value = getString(R.string.pls_upload_at_least_one_inspection_certificate)
            return
        }
        // 无报告id时新增，否则修改
        val requestBlock: () -> ModuleCall<BaseResponse<Any>> = {
            if (idTestingReport.isNullOrEmpty()) {
                inventoryModule.addTestingReport(
                    StringUtils.getValidity(idPlan),
                    idCategory,
                    testingDate,
                    project,
                    result,
                    StringUtil.combineList(pictureList.map { it.id }, ";")
                )
            } else {
                inventoryModule.modifyTestingReport(
                    StringUtils.getValidity(idTestingReport),
                    StringUtils.getValidity(idPlan),
                    idCategory,
                    testingDate,
                    project,
                    result,
                    StringUtil.combineList(pictureList.map { it.id }, ";")
                )
            }
        }
        // The request is built only here, after every check has passed. Picture ids are sent as
        // one string joined with ";".
        loadingAction.value = true
        requestBlock().enqueue(object : ModuleCallback<BaseResponse<Any>> {
            override fun onSuccess(t: BaseResponse<Any>) {
                loadingAction.value = false
                submitResultData.value = true
            }

            override fun onError(status: Int, message: String) {
                loadingAction.value = false
                errorData.value = message
            }
        })
    }

}
