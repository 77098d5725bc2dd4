/*
 * Declares the statistics module call that returns chart data. The annotation names
 * StatisticsModuleImpl as the proxy target; its countOfPlant returns an Observable of the same
 * response type.
 */
package com.qcloud.statistics.module

import com.qcloud.qclib.base.module.BaseModule
import com.qcloud.qclib.base.module.ModuleCall
import com.qcloud.qclib.base.module.ProxyTarget
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.statistics.beans.XYListBean
import com.qcloud.statistics.module.impl.StatisticsModuleImpl

/**
 * desc   : 统计Module
 */
@ProxyTarget(StatisticsModuleImpl::class)
interface IStatisticsModule : BaseModule {


    fun countOfPlant(): ModuleCall<BaseResponse<ReturnDataBean<XYListBean>>>

}
