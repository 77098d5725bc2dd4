package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.DevOptList
import com.qc.nyb.plus.data.FarmOpt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.nyb.plus.data.PeriodWithExecutorOpt

/**
 * Wraps one response from a supplied function in a single-element list, the form the mock requests
 * iterate over. The function runs again on every call, so each call can yield a fresh response.
 * The outer class serves device options, and the nested classes do the same for farm options and
 * for period-with-executor options, one response per call.
 */
class OptList1Producer(private val dataProducer: () -> BaseResp<DevOptList>) : () -> List<BaseResp<DevOptList>> {
    override fun invoke(): List<BaseResp<DevOptList>> {
        return listOf(dataProducer.invoke())
    }

    class FarmOpts(
        private val dataProducer: () -> BaseResp<ListDto<FarmOpt>>
    ) : () -> List<BaseResp<ListDto<FarmOpt>>> {
        override fun invoke(): List<BaseResp<ListDto<FarmOpt>>> {
            return listOf(dataProducer.invoke())
        }
    }

    /**
     * [SuptFarmActAty01.ViewModel.getOptList1] 使用：
     * 模拟数据生产者
     */
    internal class PeriodOpts(private val dataProducer : () -> BaseResp<PeriodWithExecutorOpt>)
        : () -> List<BaseResp<PeriodWithExecutorOpt>> {

        override fun invoke(): List<BaseResp<PeriodWithExecutorOpt>> {

            return listOf(dataProducer.invoke())

        }

    }
}
