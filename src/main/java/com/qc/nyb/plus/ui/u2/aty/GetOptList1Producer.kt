/*
 * Adapts a producer of one BaseResp<MassifTypeOptList?> into the list-returning form that
 * GetOptList1Runner expects. Each invoke calls the wrapped producer once.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.MassifTypeOptList
import com.qc.support.data.resp.BaseResp

class GetOptList1Producer(
  private val dataProducer: () -> BaseResp<MassifTypeOptList?>
) : () -> List<BaseResp<MassifTypeOptList?>> {

  override fun invoke(): List<BaseResp<MassifTypeOptList?>> {
    return listOf(dataProducer())
  }
}
