/*
 * Wraps a producer of one BaseResp<DataOnMap.Dto1?> into a producer of a one-element list, which
 * is the shape GetMapDataRunner takes.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.DataOnMap
import com.qc.support.data.resp.BaseResp

class GetMapDataProducer(
  private val dataProducer: () -> BaseResp<DataOnMap.Dto1?>
) : () -> List<BaseResp<DataOnMap.Dto1?>> {

  override fun invoke(): List<BaseResp<DataOnMap.Dto1?>> {
    return listOf(dataProducer())
  }
}
