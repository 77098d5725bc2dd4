/*
 * Wraps the single response from dataProducer in a one-element list, calling dataProducer again on
 * each invoke.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.support.data.resp.BaseResp

/**
 * [TaskManageFrag1.ViewModel.delete2] 中 observeResp 的数据生产者: 把结果包装成列表
 */
class Delete2ObserveDefault1(private val dataProducer: () -> BaseResp<Any?>):()->List<BaseResp<Any?>> {
    override fun invoke() = listOf(dataProducer())
}
