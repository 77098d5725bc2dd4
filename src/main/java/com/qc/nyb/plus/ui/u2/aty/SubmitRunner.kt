/*
 * Produces a submit result without a real request: invoke stops loading, then, depending on
 * randomBoolean(), either passes each response from dataProducer to onSuccess or sends onError a
 * fixed 499 failure, then calls onComplete in both branches.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

/**
 * SuptCropAty03.ViewModel.submit() 使用的帮助类，随机返回成功或失败的结果
 */
class SubmitRunner(
  private val vm: BasicVm?,
  private val dataProducer: () -> Iterable<BaseResp<Any>>,
  private val onError: ((ErrorResp) -> Unit)?,
  private val onComplete: (() -> Unit)?,
  private val onSuccess: (BaseResp<Any>) -> Unit
) : () -> Unit {

  override fun invoke() {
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
