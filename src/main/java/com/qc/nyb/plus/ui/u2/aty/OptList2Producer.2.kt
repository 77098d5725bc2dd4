package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Opt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp

/**
 * [SuptFarmActAty01.ViewModel.getOptList2] 使用：
 * 模拟数据生产者
 */
internal class OptList2Producer(private val dataProducer : () -> BaseResp<ListDto<Opt>>)
    : () -> List<BaseResp<ListDto<Opt>>> {

    /**
     * Always returns a one-element list, and calls dataProducer once per invoke.
     */
    override fun invoke(): List<BaseResp<ListDto<Opt>>> {

        return listOf(dataProducer.invoke())

    }

}
