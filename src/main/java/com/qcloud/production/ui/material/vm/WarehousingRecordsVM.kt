/*
 * Loads paged warehousing records for one material, optionally filtered by a chosen category. It
 * also fetches the category options that feed that filter. Each list request reads idMaterial and
 * categoryOF when it is sent, so bindingParam should run before the first load.
 */
package com.qcloud.production.ui.material.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.qcloud.common.interfaces.IOption
import com.qcloud.common.module.IOptionModule
import com.qcloud.production.R
import com.qcloud.production.beans.WarehousingRecords
import com.qcloud.production.module.IMaterialModule
import com.qcloud.production.ui.template.vm.ListVM
import com.qcloud.production.utils.LogicUtils
import com.qcloud.production.utils.OptionUtil

class WarehousingRecordsVM : ListVM<WarehousingRecords>() {

    private var idMaterial: String? = null

    private val optionModule: IOptionModule = getModule(IOptionModule::class.java)

    private val materialModule: IMaterialModule = getModule(IMaterialModule::class.java)

    val categoryOF = ObservableField<IOption>()

    val categoryOptionList = MutableLiveData<List<IOption>>()

    override fun getListData(refresh: Boolean) {
        getListDataTemplate(
            refresh
            , {
                // Asks for page pageNumber with a fixed page size of 20. When no category is
                // chosen, the filter key is sent as null instead of a key string.
                materialModule.getWarehousingRecordsList(
                    pageNumber
                    , 20
                    , idMaterial
                    , categoryOF.get()?.let { OptionUtil.getKeyAsString(it) }
                ).enqueue(it)
            }, {
                // The refresh flag is passed on to the response's own getListData before the
                // result is published to listData.
                listData.value = it.getListData(refresh)
            })
    }

    /**
     * The options are written to the caller's optionList, which need not be categoryOptionList. If
     * loading fails, the no-options text is reported through errorData.
     */
    fun onCategoryOptionRefresh(optionList: MutableLiveData<List<IOption>>) {
        getOption(
            {
                optionModule.getInputsCategory().enqueue(it)
            }
            , {
                // If the response or its list is null, an empty mutable list is used instead of
                // null.
                it?.list ?: mutableListOf()
            }
            , {
                optionList.value = it
            }
            , {
                errorData.value = LogicUtils.getString(this, R.string.no_options)
            }
        )
    }

    /**
     * Stores the material id that every later getListData request sends. Passing null makes later
     * requests send a null material id.
     */
    fun bindingParam(idMaterial: String?) {
        this.idMaterial = idMaterial
    }

}
