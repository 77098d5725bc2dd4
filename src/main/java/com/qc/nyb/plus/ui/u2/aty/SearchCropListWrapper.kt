/*
 * Wraps a single-response producer so that each invoke calls dataProducer once and returns a
 * one-element list, fitting an Iterable-returning producer parameter.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Opt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp

/**
 * SuptCropAty03.ViewModel.searchCrop() 使用的帮助类，把单个响应包装成列表
 */
class SearchCropListWrapper(
  private val dataProducer: () -> BaseResp<ListDto<Opt>>
) : () -> List<BaseResp<ListDto<Opt>>>  {

  override fun invoke(): List<BaseResp<ListDto<Opt>>> {
    return listOf(dataProducer())
  }
}
