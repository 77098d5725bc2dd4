/*
 * Turns a producer of one BaseResp<Massif.Dto1> into a producer of a one-element list, calling the
 * wrapped producer anew on each invoke.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Massif
import com.qc.support.data.resp.BaseResp

class GetDataProducer(
  private val dataProducer: () -> BaseResp<Massif.Dto1>
) : () -> List<BaseResp<Massif.Dto1>> {

  override fun invoke(): List<BaseResp<Massif.Dto1>> {
    return listOf(dataProducer())
  }
}
