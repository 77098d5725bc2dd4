/*
 * Wraps a single-response producer in a one-element list so it can feed a runner's list producer.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.BaseResp

class DeleteMassifProducer(
  private val dataProducer: () -> BaseResp<Any?>
) : () -> List<BaseResp<Any?>> {

  override fun invoke(): List<BaseResp<Any?>> {
    return listOf(dataProducer())
  }
}
