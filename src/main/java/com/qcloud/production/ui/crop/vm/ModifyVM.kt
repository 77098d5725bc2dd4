/*
 * View model for a crop add/edit form. getCropDetails loads an existing crop and spreads it over
 * the observable fields (farm option, category option, details bean, picture list). The two
 * option-refresh methods fill selector lists supplied by the caller, and upload turns picked local
 * pictures into server picture entries. submit reads the same observables back, validates them and
 * either adds or modifies the crop depending on whether bindingParam received an id, so
 * bindingParam is expected to run first.
 */
package com.qcloud.production.ui.crop.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.qcloud.common.beans.FarmBean
import com.qcloud.common.beans.UploadPicBean
import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.module.IFileModule
import com.qcloud.common.module.IOptionModule
import com.qcloud.common.module.impl.FileModuleImpl
import com.qcloud.common.utils.StringUtils
import com.qcloud.production.R
import com.qcloud.production.beans.CropCategoryOption
import com.qcloud.production.beans.CropDetailsBean
import com.qcloud.production.beans.SentPictureVo
import com.qcloud.production.module.ICropModule
import com.qcloud.production.ui.template.vm.BaseVM
import com.qcloud.production.utils.LogicUtils.getString
import com.qcloud.production.utils.OptionUtil.getKeyAsString
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ProgressBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.callback.UploadCallback
import com.qcloud.qclib.utils.StringUtil

class ModifyVM : BaseVM() {

    /**
     * Obtained through BaseVM's getModule, whereas fileModule below is built directly.
     */
    private val optionModule = getModule(IOptionModule::class.java)
    private val cropModule = getModule(ICropModule::class.java)
    private val fileModule: IFileModule = FileModuleImpl()

    /**
     * Decides add versus modify in submit and is the id requested by getCropDetails; set only by
     * bindingParam.
     */
    private var idCrop: String? = null

    /**
     * Farm selection; after loading details, its key and value can hold several farm ids and names
     * joined with commas.
     */
    val farmOF = ObservableField<IOption>()
    val cropCategoryOF = ObservableField<IOption>()

    val detailsObservableField = ObservableField<CropDetailsBean>()

    /**
     * Pictures shown by the form, replaced wholesale by both loading and uploading.
     */
    val pictureListData = MutableLiveData<List<SentPictureVo>>()
    val submitResultData = MutableLiveData<Any>()
    /**
     * True when a details load produced data, false on an empty response or error, letting the UI
     * end its refresh state.
     */
    val pullRefreshAction = MutableLiveData<Boolean>()

    fun bindingParam(idCrop: String? = null) {
        this.idCrop = idCrop
        // For a new crop an empty bean is installed so submit reads null fields instead of a
        // missing bean; for an existing crop the bean arrives from getCropDetails.
        when (idCrop.isNullOrEmpty()) {
            true -> detailsObservableField.set(CropDetailsBean())
            else -> {}
        }
    }

    //获取作物信息
    fun getCropDetails() {
        // idCrop is passed as is, so it is null here if bindingParam was not called with an id.
        cropModule.getCropDetails(idCrop).enqueue(object : ModuleCallback<BaseResponse<CropDetailsBean>> {
            override fun onSuccess(t: BaseResponse<CropDetailsBean>) {
                t.data.let {
                    when {
                        it != null -> {
                            pullRefreshAction.value = true

                            // Farms are collected in the order of idFarmList, ids with no matching
                            // farm are skipped, and a repeated id adds the farm twice; with
                            // idFarmList [b, a] and farmList [a, b, c] the result is farm b then
                            // farm a.
                            val farmList = mutableListOf<FarmBean>().apply {
                                it.idFarmList?.forEach { farmId ->
                                    it.farmList?.find { farm -> farm.farmId == farmId }?.let { farm ->
                                        add(farm)
                                    }
                                }
                            }
                            // If no farm matched, farmOF keeps whatever it held before.
                            if (farmList.isNotEmpty()) {
                                // Keys and names are built from the same list, so the n-th id and
                                // n-th name in the joined strings belong to the same farm.
                                val keyList = mutableListOf<String>().apply {
                                    farmList.forEach { farm ->
                                        add(StringUtils.getValidity(farm.farmId))
                                    }
                                }
                                val valueList = mutableListOf<String>().apply {
                                    farmList.forEach { farm ->
                                        add(StringUtils.getValidity(farm.farmName))
                                    }
                                }

                                OptionString().apply {
                                    optionKey = StringUtil.combineList(keyList, ",")
                                    optionValue = StringUtil.combineList(valueList, ",")
                                }.let { option ->
                                    farmOF.set(option)
                                }
                            }

                            OptionString().apply {
                                optionKey = it.idCategory
                                optionValue = it.categoryName
                            }.let { option ->
                                cropCategoryOF.set(option)
                            }

                            detailsObservableField.set(it)

                            // Always a one-entry list, even when the crop has no picture id or
                            // url.
                            listOf(
                                SentPictureVo().apply {
                                    id = it.idPicture
                                    url = it.pictureUrl
                                }
                            ).let { pictureList ->
                                pictureListData.value = pictureList
                            }
                        }
                        else -> {
                            // A success callback with null data is treated like a failure.
                            pullRefreshAction.value = false
                            errorData.value = getString(R.string.load_failed)
                        }
                    }
                }
            }

            override fun onError(status: Int, message: String) {
                pullRefreshAction.value = false
                errorData.value = message
            }
        })
    }

    //获取生产基地选项
    fun onFarmOptionRefresh(optionList: MutableLiveData<List<IOption>>) {
        // The four lambdas supply the request, map the response to options, deliver the result to
        // the caller's list and report an empty result.
        getOption(
            { callback ->
                optionModule.getFarm().enqueue(callback)
            },
            { data ->
                data?.list ?: mutableListOf()
            },
            { result ->
                optionList.value = result
            },
            {
                errorData.value = this@ModifyVM.getString(R.string.no_options)
            }
        )
    }

    //获取作物分类选项
    fun onCropCategoryOptionRefresh(optionList: MutableLiveData<List<IOption>>) {
        getOption(
            { callback ->
                cropModule.getCropCategory().enqueue(callback)
            },
            { data ->
                mutableListOf<CropCategoryOption>().apply {
                    // Flattens the two-level category tree into one list with each parent directly
                    // followed by its children: parents A (children A1, A2) and B give A, A1, A2,
                    // B. The beans themselves are modified by setting their level.
                    data?.list?.forEach { parentCategory ->
                        parentCategory.apply {
                            optionLevel = 1
                        }.also { parent ->
                            add(parent)
                        }

                        parentCategory.subCategoryList?.forEach { childCategory ->
                            childCategory.apply {
                                optionLevel = 2
                            }.also { child ->
                                add(child)
                            }
                        }
                    }
                }
            },
            { result ->
                optionList.value = result
            },
            {
                errorData.value = this@ModifyVM.getString(R.string.no_options)
            }
        )
    }

    //上传图片
    fun upload(pictureList: List<String>) {
        // Loading is switched off again on success, error and completion, so it clears whichever
        // of these callbacks fires.
        loadingAction.value = true
        fileModule.uploadPictures(
            pictureList,
            object : UploadCallback<ReturnDataBean<UploadPicBean>>() {
                override fun onSuccess(t: ReturnDataBean<UploadPicBean>?) {
                    loadingAction.value = false
                    t.let {
                        when {
                            it?.list != null -> {
                                // The uploaded pictures replace the current list rather than being
                                // appended to it.
                                pictureListData.value = it.list?.map { info ->
                                    SentPictureVo().apply {
                                        id = info.id
                                        url = info.url
                                    }
                                }
                            }
                            else -> errorData.value = getString(R.string.upload_failed)
                        }
                    }
                }

                // Accept and progress notifications are ignored.
                override fun onAccept(acceptStr: String) = Unit

                override fun onProgress(bean: ProgressBean) = Unit

                override fun onError(message: String) {
                    loadingAction.value = false
                    errorData.value = message
                }

                override fun onComplete(completeMsg: String) {
                    loadingAction.value = false
                }
            }
        )
    }

    //作物信息
    fun submit(idPicture: String? = null) {
        // When the farm came from getCropDetails this key may be several comma-joined farm ids.
        val idFarm = farmOF.get()?.getKeyAsString()
        var cropName = detailsObservableField.get()?.cropName
        var scientificName = detailsObservableField.get()?.scientificName
        var alias = detailsObservableField.get()?.alias
        val family = detailsObservableField.get()?.family
        val belong = detailsObservableField.get()?.belong
        val idCategory = cropCategoryOF.get()?.getKeyAsString()

        // Checks run in this order and only the first missing value is reported; family and belong
        // are not checked and may be sent as null.
        when {
            idFarm.isNullOrEmpty() -> errorData.value = this@ModifyVM.getString(R.string.pls_select_your_base)
            cropName.isNullOrEmpty() -> errorData.value = this@ModifyVM.getString(R.string.pls_input_crop_name)
            scientificName.isNullOrEmpty() -> errorData.value = this@ModifyVM.getString(R.string.pls_input_scientific_name_of_crop)
            alias.isNullOrEmpty() -> errorData.value = this@ModifyVM.getString(R.string.pls_input_alias_of_crop)
            idCategory.isNullOrEmpty() -> errorData.value = this@ModifyVM.getString(R.string.pls_select_crop_classification)
            // The picture id comes from the caller, not from pictureListData.
            idPicture.isNullOrEmpty() -> errorData.value = this@ModifyVM.getString(R.string.pls_upload_at_least_one_picture)
            else -> {
                {
                    // The request is wrapped in a lambda and built only inside let, after the
                    // loading flag is raised; a non-empty idCrop selects modify, otherwise add.
                    when (idCrop.isNullOrEmpty()) {
                        true -> cropModule.addCrop(
                            idFarm,
                            cropName,
                            scientificName,
                            alias,
                            family,
                            belong,
                            idCategory,
                            idPicture
                        )
                        else -> cropModule.modifyCrop(
                            idCrop,
                            idFarm,
                            cropName,
                            scientificName,
                            alias,
                            family,
                            belong,
                            idCategory,
                            idPicture
                        )
                    }
                }.let { call ->
                    loadingAction.value = true
                    call().enqueue(object : ModuleCallback<BaseResponse<Any>> {
                        override fun onSuccess(t: BaseResponse<Any>) {
                            loadingAction.value = false
                            // Success is signalled with true whatever the response body contains.
                            submitResultData.value = true
                        }

                        override fun onError(status: Int, message: String) {
                            loadingAction.value = false
                            errorData.value = message
                        }
                    })
                }
            }
        }
    }
}
