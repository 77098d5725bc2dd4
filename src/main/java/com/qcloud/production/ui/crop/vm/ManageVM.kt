/*
 * Backs a crop list screen: it pages crops 20 at a time, filtered by the farm held in farmOption,
 * and writes each page into listData. Farm options come from the option module; initialize picks
 * the first farm as the filter. setCropEnable sends an enable or disable request and shows a
 * loading state until it ends.
 */
package com.qcloud.production.ui.crop.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.module.IOptionModule
import com.qcloud.production.beans.CropBean
import com.qcloud.production.module.ICropModule
import com.qcloud.production.ui.template.vm.ListVM
import com.qcloud.production.utils.OptionUtil
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse

class ManageVM : ListVM<CropBean>() {

    private val optionModule = getModule(IOptionModule::class.java)
    private val cropModule = getModule(ICropModule::class.java)

    val farmOption = ObservableField<IOption>()
    /**
     * Set only when an enable request fails: the list position whose switch should be reverted, or
     * -1 if no position was given.
     */
    val switchingResultData = MutableLiveData<Int>()

    override fun getListData(refresh: Boolean) {
        getListDataTemplate(
            refresh,
            { callback ->
                cropModule.getCropList(
                    pageNumber,
                    20,
                    farmOption.get()?.let { OptionUtil.getKeyAsString(it) }
                ).enqueue(callback)
            },
            { response ->
                listData.value = response.getListData(refresh)
            })
    }

    fun getFarmOption(onOptionRefresh: (List<IOption>) -> Unit) {
        getOption(
            { callback -> optionModule.getFarm().enqueue(callback) },
            { data ->
                data?.list ?: arrayListOf()
            },
            onOptionRefresh,
            { errorData.value = "暂无所属基地" })
    }

    fun onFarmOptionRefresh(optionList: MutableLiveData<List<IOption>>) =
        getFarmOption { optionList.value = it }


    fun initialize() = getFarmOption { farmOption.set(it[0]) }

    fun setCropEnable(idCrop: String? = null, disable: Boolean = false, position: Int? = null) {
        loadingAction.value = true
        // disable true is sent as 1 and false as 0.
        cropModule.setCropEnable(idCrop, if (disable) 1 else 0)
            .enqueue(object : ModuleCallback<BaseResponse<Any>> {
                // On success the loading state is cleared and no position is posted.
                override fun onSuccess(t: BaseResponse<Any>) {
                    loadingAction.value = false
                }

                override fun onError(status: Int, message: String) {
                    loadingAction.value = false
                    errorData.value = message
                    switchingResultData.value = position?:-1
                }
            })
    }
}
