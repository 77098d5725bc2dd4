package com.qcloud.production.module

import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.production.beans.CostBean
import com.qcloud.production.beans.InputsUsageBean
import com.qcloud.production.module.impl.CostModule
import com.qcloud.qclib.base.module.BaseModule
import com.qcloud.qclib.base.module.ModuleCall
import com.qcloud.qclib.base.module.ProxyTarget

@ProxyTarget(CostModule::class)
interface ICostModule : BaseModule {

    /**
     * 成本版块植物成本接口
     *
     * @property pageNo index值
     * @property pageSize 页数
     * @property idFarm 农场id
     * @property idCrop 作物id
     * @return 列表参数
     */
    fun getCropCostList(
        pageNo: Int,
        pageSize: Int,
        idFarm: String?,
        idCrop: String?
    ):
            ModuleCall<PagingResponse<CostBean>>

    /**
     * 获取成本版块成本投入列表
     *
     * @property pageNo 页数
     * @property pageSize 每页显示条数
     * @property startTime 开始时间
     * @property endTime 结束时间
     * @property category 类别
     * @property operator 操作人
     * @property idBatch 种植农场id
     */
    fun getInputsCostList(
        pageNo: Int,
        pageSize: Int,
        startTime: String?,
        endTime: String?,
        category: String?,
        operator: String?,
        idBatch: String?
    ): ModuleCall<PagingResponse<InputsUsageBean>>

}
