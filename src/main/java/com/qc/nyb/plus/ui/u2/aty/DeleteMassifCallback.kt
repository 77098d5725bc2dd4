/*
 * Adapts a ModuleCallbackX for a BaseResp<Any?> request to the caller's lambdas. A success with
 * non-null data goes to successHandler, while a success with null data or a plain error goes to
 * errorHandler. onComplete runs completeHandler.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

class DeleteMassifCallback(
  /** 是否展现 Loading 视图 */
  private val withLoading: Boolean,
  private val viewModel: BasicVm?,
  private val successHandler: (BaseResp<Any?>) -> Unit,
  private val errorHandler: ((ErrorResp) -> Unit)?,
  /** 是否进行登录超时配置 */
  private val withLoginTimeout: Boolean,
  private val completeHandler: (() -> Unit)?,
) : ModuleCallbackX<BaseResp<Any?>> {

  override fun onSuccess(t: BaseResp<Any?>) {
    if (withLoading) viewModel?.stopLoading()
    // A success response whose data is null becomes an ErrorResp with status 499, so
    // successHandler only ever sees non-null data.
    if (t.data == null) {
      errorHandler?.invoke(
        ErrorResp(
          499,
          null,
          "请求成功但返回数据为null"
        )
      )
    } else {
      successHandler(t)
    }
  }

  override fun onError(status: Int, message: String) {
    if (withLoading) viewModel?.stopLoading()
    if (withLoginTimeout) {
      if (isLoginTimeout(status)) return
    }
    errorHandler?.invoke(ErrorResp(status, null, null, message))
  }

  override fun onComplete() {
    completeHandler?.invoke()
  }
}
