/*
 * Turns a list-response producer into a producer of a one-element list, calling dataProducer
 * afresh on every invoke.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.nyb.plus.data.TaskManage.ListData1
import com.qc.support.data.resp.ListResp

/**
 * [TaskManageFrag1.ViewModel.getListData] 中 observeResp 的数据生产者: 把结果包装成列表
 */
class GetListDataObserveDefault1(
        private val dataProducer: () -> ListResp<ListData1>
):()->List<ListResp<ListData1>> {
    override fun invoke() = listOf(dataProducer())
}
