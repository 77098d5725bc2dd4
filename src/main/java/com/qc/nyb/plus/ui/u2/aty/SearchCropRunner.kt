/*
 * Produces a result without a real request: invoke stops loading, then, depending on
 * randomBoolean(), either hands every response from dataProducer to onSuccess or sends onError a
 * fixed 499 failure, and calls onComplete in both branches.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Opt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

/**
 * SuptCropAty03.ViewModel.searchCrop() 使用的帮助类，随机返回成功或失败的结果
 */
class SearchCropRunner(
  private val vm: BasicVm?,
  private val dataProducer: () -> Iterable<BaseResp<ListDto<Opt>>>,
  private val onError: ((ErrorResp) -> Unit)?,
  private val onComplete: (() -> Unit)?,
  private val onSuccess: (BaseResp<ListDto<Opt>>) -> Unit
) : () -> Unit {

  override fun invoke() {
    // Loading is stopped unconditionally here, unlike the callbacks' withLoading check.
    vm?.stopLoading()
    if (randomBoolean()) {
      // dataProducer is called only on the success branch.
      val responses = dataProducer()
      responses.forEach { onSuccess(it) }
    } else {
      onError?.invoke(
        ErrorResp(
          mCode = 499,
          mLogMsg = "请求失败",
          mPromptMsg = "请求失败"
        )
      )
    }
    onComplete?.invoke()
  }
}
