/*
 * Loads paged usage records for one material, optionally narrowed to a category held in
 * categoryOF. getListData hands a request builder and a result handler to getListDataTemplate from
 * ListVM, which supplies pageNumber and the callback. Category options come from the option
 * module, and the records come from the material module.
 */
package com.qcloud.production.ui.material.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.module.IOptionModule
import com.qcloud.common.utils.StringUtils
import com.qcloud.production.beans.UsageRecordsBean
import com.qcloud.production.module.IMaterialModule
import com.qcloud.production.ui.template.vm.ListVM
import com.qcloud.production.utils.LogicUtils
import com.qcloud.production.utils.OptionUtil
import com.qcloud.qclib.beans.ReturnDataBean

/**
  * ModuleName：        使用记录界面ViewModel
 */
class UsageRecordsVM : ListVM<UsageRecordsBean>() {

    private val optionModule = this.getModule(IOptionModule::class.java)
    private val materialModule = this.getModule(IMaterialModule::class.java)

    /**
     * When empty, the request sends null as the category key, so no category filter is applied.
     */
    val categoryOF = ObservableField<IOption>()
    val categoryOptionList = MutableLiveData<MutableList<IOption>>()

    private var idMaterial:String? = null

    /**
     * A null response or a null list becomes an empty list for optionList; the last lambda posts
     * the no-options message.
     */
    fun onCategoryOptionRefresh(optionList: MutableLiveData<List<IOption>>){
        getOption<ReturnDataBean<OptionString>>({callback->
            optionModule.getInputsCategory().enqueue(callback)
        },{t: ReturnDataBean<OptionString>? ->
            t?.list?: ArrayList<IOption>(0)
        },{list->
            optionList.value = list
        },{
            errorData.value = LogicUtils.getString(this, com.qcloud.production.R.string.no_options)
        })
    }

    /**
     * The page size is fixed at 20. The refresh flag goes both to the template and to
     * response.getListData, which builds the list to publish from it.
     */
    override fun getListData(refresh: Boolean) {
        getListDataTemplate(refresh
        ,{ callback ->
            materialModule.getUsageRecordsList(
                pageNumber, 20,
                StringUtils.getValidity(idMaterial),
                categoryOF.get()?.let { OptionUtil.getKeyAsString(it) }
            ).enqueue(callback)
        },{response ->
            listData.value = response.getListData(refresh)
        })
    }

    /**
     * The id is read on each request, so it must be set before the first getListData call.
     */
    fun bindingParam(idMaterial:String?){
        this.idMaterial = idMaterial
    }

}
