/*
 * Runs pesticide and crop searches for the search screen and publishes the results in listData as
 * IOption items. Both searches write the same LiveData, so the response that arrives last replaces
 * whatever list is shown. Crop searches are scoped to the farm set through bindingParam, while
 * pesticide searches send only the query text.
 */
package com.qcloud.production.ui.material.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.common.interfaces.IOption
import com.qcloud.common.utils.StringUtils
import com.qcloud.production.beans.CropLabelBean
import com.qcloud.production.beans.PesticideLabelBean
import com.qcloud.production.module.IMaterialModule
import com.qcloud.production.ui.template.vm.BaseVM
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

/**
  * ModuleName：        搜索界面ViewModel
 */
class SearchVM : BaseVM() {
    private val materialModule = this.getModule(IMaterialModule::class.java)

    /**
     * Null until bindingParam sets it; only searchCrop reads it.
     */
    private var idFarm:String? = null
    val listData = MutableLiveData<MutableList<IOption>>()

    fun searchPesticide(content:String){
        materialModule.searchPesticide(content).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<PesticideLabelBean>>>{
            override fun onSuccess(t: BaseResponse<ReturnDataBean<PesticideLabelBean>>) {
                // A missing data or list field yields an empty list, so observers still get an
                // update that clears old results.
                listData.value = t.data?.list?.toMutableList<IOption>() ?: ArrayList<IOption>(0)
            }

            override fun onError(status: Int, message: String) {
                // On failure listData keeps its previous contents, and only the message is posted.
                errorData.value = message
            }

        })
    }

    fun searchCrop(content:String){
        // The farm id passes through StringUtils.getValidity before it is sent with the query.
        materialModule.searchCrop(StringUtils.getValidity(idFarm), content).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<CropLabelBean>>>{
            override fun onSuccess(t: BaseResponse<ReturnDataBean<CropLabelBean>>) {
                listData.value = t.data?.list?.toMutableList<IOption>() ?: ArrayList<IOption>(0)
            }

            override fun onError(status: Int, message: String) {
                // Same handling as the pesticide search: the message goes to errorData and the
                // list is left as it is.
                errorData.value = message
            }

        })
    }

    fun bindingParam(idFarm:String?){
        this.idFarm = idFarm
    }

}
