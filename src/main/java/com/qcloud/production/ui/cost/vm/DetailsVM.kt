/*
 * Loads pages of input-usage cost records, filtered by the four observable option fields and a
 * batch id, and loads the option lists for the category and operator filters. getListData reads
 * the fields at call time, so a refresh uses whatever the layout has written into them. idBatch
 * must be set by bindingParams before the first load to take part in the request. Each option
 * loader writes its results into the LiveData the caller passes in, and on failure sets errorData
 * instead.
 */
package com.qcloud.production.ui.cost.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.module.IOptionModule
import com.qcloud.production.R
import com.qcloud.production.beans.InputsUsageBean
import com.qcloud.production.module.ICostModule
import com.qcloud.production.utils.LogicUtils
import com.qcloud.production.utils.OptionUtil

class DetailsVM : com.qcloud.production.ui.template.vm.ListVM<InputsUsageBean>() {

    private val optionModule: IOptionModule = getModule(IOptionModule::class.java)
    private val costModule: ICostModule = getModule(ICostModule::class.java)

    /**
     * Stays null until bindingParams is called, and is passed to the request as it is.
     */
    private var idBatch: String? = null

    val startTimeOptionObservableField = ObservableField<IOption>()
    val endTimeOptionObservableField = ObservableField<IOption>()
    val categoryOptionObservableField = ObservableField<IOption>()
    val operatorOptionObservableField = ObservableField<IOption>()

    val categoryOptionListLiveData = MutableLiveData<List<IOption>>()
    val operatorOptionListLiveData = MutableLiveData<List<IOption>>()

    override fun getListData(refresh: Boolean) =
        getListDataTemplate(
            refresh,
            {
                // Page size is fixed at 20. The time filters send the option's value, while
                // category and operator send its key. Any unset field sends null.
                costModule.getInputsCostList(
                    pageNumber,
                    20,
                    startTimeOptionObservableField.get()?.value,
                    endTimeOptionObservableField.get()?.value,
                    categoryOptionObservableField.get()?.let { OptionUtil.getKeyAsString(it) },
                    operatorOptionObservableField.get()?.let { OptionUtil.getKeyAsString(it) },
                    idBatch
                ).enqueue(it)
            }
        ) {
            // The response's getListData receives the refresh flag before the result is published
            // to listData.
            listData.value = it.getListData(refresh)
        }

    fun bindingParams(idBatch: String? = null) {
        this.idBatch = idBatch
    }

    /**
     * The target LiveData is a parameter, so the caller chooses where results go, for example
     * categoryOptionListLiveData.
     */
    fun onCategoryOptionRefresh(optionList: MutableLiveData<List<IOption>>) = getOption(
        {
            optionModule.getInputsCategory().enqueue(it)
        },
        {
            // A null response becomes an empty list, so the success callback never gets null.
            it?.list ?: ArrayList(0)
        },
        {
            optionList.value = it
        },
        {
            // A failed load sets errorData to the no_options string.
            errorData.value = LogicUtils.getString(this, R.string.no_options)
        }
    )

    fun onOperatorOptionRefresh(optionList: MutableLiveData<List<IOption>>) = getOption(
        {
            optionModule.getOperator("").enqueue(it)
        },
        {
            it?.list ?: ArrayList(0)
        },
        {
            optionList.value = it
        },
        {
            errorData.value = LogicUtils.getString(this, R.string.no_options)
        }
    )

}
