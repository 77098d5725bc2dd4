/*
 * Shared base for the statistics view models: gives each one the statistics module and a LiveData
 * for chart errors, and leaves loadData to subclasses.
 */
package com.qcloud.statistics.ui.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.statistics.module.IStatisticsModule

abstract class BaseStatisticsVMImpl : BaseViewModel(), IStatisticsVM {

    val mModule = getModule(IStatisticsModule::class.java)

    val chartError = MutableLiveData<LoadResBean>()
}
