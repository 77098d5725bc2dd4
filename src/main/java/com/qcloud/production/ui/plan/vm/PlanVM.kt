/*
 * Abstract list view model for plans that holds four observable filter selections and loads choice
 * lists for three of them. Each refresh method hands getOption a request, takes the response's
 * list and falls back to an empty list on null. It then puts the result into the caller's
 * LiveData, or sets errorData to the no-options message when getOption reports nothing. Subclasses
 * read the selections to build their list queries through planModule.
 */
package com.qcloud.production.ui.plan.vm

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.module.IOptionModule
import com.qcloud.production.R
import com.qcloud.production.beans.PlanBean
import com.qcloud.production.module.IPlanModule
import com.qcloud.production.ui.template.vm.ListVM
import com.qcloud.production.utils.LogicUtils.getString

abstract class PlanVM : ListVM<PlanBean>() {

    /**
     * Kept private because only the director and plot lookups use it, while planModule is shared
     * with subclasses for list and status requests.
     */
    private val optionModule = getModule(IOptionModule::class.java)

    protected val planModule = getModule(IPlanModule::class.java)

    /**
     * Each selection stays null until set, and subclasses turn a null selection into a null query
     * parameter.
     */
    val taskStatusOF = ObservableField<IOption>()
    val executionTimeOF = ObservableField<IOption>()
    val directorOF = ObservableField<IOption>()
    val acreOF = ObservableField<IOption>()

    fun onTaskStatusOptionRefresh(optionList: MutableLiveData<List<IOption>>) {
        getOption(
            request = { planModule.getStatusOption().enqueue(it) },
            analysis = { it?.list ?: ArrayList(0) },
            onOptionRefresh = { optionList.value = it },
            onOptionEmpty = { errorData.value = getString(R.string.no_options) }
        )
    }

    fun onDirectorOptionRefresh(optionList: MutableLiveData<List<IOption>>) {
        getOption(
            request = { optionModule.getOperator("").enqueue(it) },
            analysis = { it?.list ?: ArrayList(0) },
            onOptionRefresh = { optionList.value = it },
            onOptionEmpty = { errorData.value = getString(R.string.no_options) }
        )
    }

    fun onAcreOptionRefresh(optionList: MutableLiveData<List<IOption>>) {
        getOption(
            request = { optionModule.getMassifByFarm("").enqueue(it) },
            analysis = { it?.list ?: ArrayList(0) },
            onOptionRefresh = { optionList.value = it },
            onOptionEmpty = { errorData.value = getString(R.string.no_options) }
        )
    }

    fun onExecutionTimePick(view: View) {
        //todo 添加时间选择
    }

}
