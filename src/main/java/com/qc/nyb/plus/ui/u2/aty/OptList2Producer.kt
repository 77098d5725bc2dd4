package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Dev
import com.qc.nyb.plus.data.Massif
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.nyb.plus.data.Opt

/**
 * Wraps one response from a supplied function in a single-element list, the shape the mock
 * requests loop over. The function is called anew on each invocation. The outer class serves
 * channel lists, and the nested classes serve massif items and plain options in the same way.
 */
class OptList2Producer(private val dataProducer: () -> BaseResp<Dev.ChannelList>) : () -> List<BaseResp<Dev.ChannelList>> {
    override fun invoke(): List<BaseResp<Dev.ChannelList>> {
        return listOf(dataProducer.invoke())
    }

    class MassifItems(
        private val dataProducer: () -> BaseResp<ListDto<Massif.ItemDto>>
    ) : () -> List<BaseResp<ListDto<Massif.ItemDto>>> {

        override fun invoke(): List<BaseResp<ListDto<Massif.ItemDto>>> {
            return listOf(dataProducer.invoke())
        }
    }

    /**
     * [SuptFarmActAty01.ViewModel.getOptList2] 使用：
     * 模拟数据生产者
     */
    internal class Opts(private val dataProducer : () -> BaseResp<ListDto<Opt>>)
        : () -> List<BaseResp<ListDto<Opt>>> {

        override fun invoke(): List<BaseResp<ListDto<Opt>>> {

            return listOf(dataProducer.invoke())

        }

    }
}
