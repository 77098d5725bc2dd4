/*
 * Calls the wrapped dataProducer once per invoke and returns its response as a one-element list,
 * which fits the Iterable that OptList3Loader expects from its dataProducer.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.PeriodWithExecutorOpt
import com.qc.support.data.resp.BaseResp

/**
 * [SuptFarmActAty01.ViewModel.getOptList3] 使用：
 * 模拟数据生产者
 */
internal class OptList3Producer(private val dataProducer : () -> BaseResp<PeriodWithExecutorOpt>)
    : () -> List<BaseResp<PeriodWithExecutorOpt>> {

    override fun invoke(): List<BaseResp<PeriodWithExecutorOpt>> {

        return listOf(dataProducer.invoke())

    }

}
