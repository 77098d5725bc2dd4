/*
 * Completes a request locally against the view model. Loading stops first, and then the value of
 * randomBoolean() decides the branch: every produced response reaches successHandler, or a fixed
 * status-499 ErrorResp reaches errorHandler.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

class DeleteMassifRunner(
  private val viewModel: BasicVm?,
  private val dataProducer: () -> List<BaseResp<Any?>>,
  private val errorHandler: ((ErrorResp) -> Unit)?,
  private val completeHandler: (() -> Unit)?,
  private val successHandler: (BaseResp<Any?>) -> Unit,
) : () -> Unit {

  override fun invoke() {
    viewModel?.stopLoading()

    val condition = randomBoolean()
    if (condition) {
      dataProducer().forEach {
        successHandler(it)
      }
    } else {
      val errorResp = ErrorResp(499, null, "请求失败", "请求失败")
      errorHandler?.invoke(errorResp)
    }

    // This runs on both branches, after the handlers.
    completeHandler?.invoke()
  }
}
