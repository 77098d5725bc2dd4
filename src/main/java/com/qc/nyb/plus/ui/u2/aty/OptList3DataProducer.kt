/*
 * Wraps one PlantingCycleOpt list response into a one-element list, the type OptList3Task's
 * dataProducer takes. Each invoke calls the supplier again, so results are not cached.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.PlantingCycleOpt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp

/**
 * 将数据生产者返回的结果包装成列表，供Task使用。
 */
internal class OptList3DataProducer(
    private val dataProducer: () -> BaseResp<ListDto<PlantingCycleOpt>>,
) : () -> List<BaseResp<ListDto<PlantingCycleOpt>>> {
    override fun invoke(): List<BaseResp<ListDto<PlantingCycleOpt>>> {
        // 把单个BaseResp<T>包装成List<BaseResp<T>>。
        return listOf(dataProducer())
    }
}
