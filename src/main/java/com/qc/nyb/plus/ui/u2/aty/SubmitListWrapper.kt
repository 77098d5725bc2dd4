/*
 * Wraps a single submit-response producer so each invoke calls it once and returns a one-element
 * list.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.BaseResp

/**
 * SuptCropAty03.ViewModel.submit() 使用的帮助类，把单个响应包装成列表
 */
class SubmitListWrapper(
  private val dataProducer: () -> BaseResp<Any>
) : () -> List<BaseResp<Any>>  {

  override fun invoke(): List<BaseResp<Any>> {
    return listOf(dataProducer())
  }
}
