/*
 * Lists and edits the varieties of one crop. getListData asks the crop module for twenty varieties
 * of the crop set by bindingParam and publishes them to listData. bindingParam must run before
 * submit, because it sets both the crop id and the variety being edited. submit checks that
 * variety's name, then either adds it or modifies it depending on whether it has an id. It sets
 * loadingAction around the request and reports the outcome through submitResultData or errorData.
 */
package com.qcloud.production.ui.crop.vm

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.qcloud.common.utils.StringUtils
import com.qcloud.production.R
import com.qcloud.production.beans.VarietyBean
import com.qcloud.production.module.ICropModule
import com.qcloud.production.ui.template.vm.ListVM
import com.qcloud.production.utils.LogicUtils
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.PageBean

class VarietyVM : ListVM<VarietyBean>(){

    private val cropModule = getModule(ICropModule::class.java)

    private var idCrop:String? = null

    /**
     * 当前编辑的对象
     */
    val varietyObservableField = ObservableField<VarietyBean>()

    val submitResultData = MutableLiveData<Any>()

    override fun getListData(refresh: Boolean) {
        getListDataTemplate(refresh,{ callback ->
           cropModule.getVarietyList(pageNumber, 20,idCrop).enqueue(callback)
        }) {
            // Each page is marked noMore, so the list counts as complete after this result. A
            // missing data list becomes an empty one.
            listData.value =
                PageBean.builder<VarietyBean>()
                    .list(it.data?.list ?: ArrayList(0))
                    .isFirstPage(refresh)
                    .noMore(true)
                    .build()
        }
    }

    fun submit(@Suppress("UNUSED_PARAMETER") view:View){
        val id = varietyObservableField.get()?.id
        val name = varietyObservableField.get()?.varietyName
        // A null or empty name puts a message string in errorData and sends no request.
        if (name.isNullOrEmpty()){
            errorData.value = LogicUtils.getString(this, R.string.pls_enter_the_variety_name)
            return
        }
        // Loading starts before the request, and both callbacks set it back to false.
        loadingAction.value = true
        (if (id.isNullOrEmpty()) cropModule.addVariety(idCrop,name)
        else cropModule.modifyVariety(idCrop,StringUtils.getValidity(id),name))
            .enqueue(object : ModuleCallback<BaseResponse<Any>>{
                override fun onSuccess(t: BaseResponse<Any>) {
                    loadingAction.value = false
                    submitResultData.value = true
                }

                override fun onError(status: Int, message: String) {
                    loadingAction.value = false
                    // On failure errorData receives the Boolean true, not the message text.
                    errorData.value = true
                }

            })

    }

    /**
     * @param idCrop 作物Id
     * @param variety 品种对象
     */
    fun bindingParam(idCrop:String? = null,variety:VarietyBean? = null){
        this.idCrop = idCrop
        // A null variety is replaced by a new VarietyBean, so submit always has an object to read.
        varietyObservableField.set(variety ?: VarietyBean())
    }

}
