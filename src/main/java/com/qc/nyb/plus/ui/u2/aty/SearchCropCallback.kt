/*
 * Turns a ModuleCallbackX for an Opt list response into lambdas. onSuccess and onError first stop
 * the view model's loading when withLoading is set, then route to successHandler or errorHandler,
 * and onComplete runs completeHandler. A success whose data is null becomes an ErrorResp with code
 * 499.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Opt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

/**
 * SuptCropAty03.ViewModel.searchCrop() 方法的 Callback 帮助类
 */
class SearchCropCallback(
  private val withLoading: Boolean,
  private val viewModel: BasicVm?,
  private val successHandler: (BaseResp<ListDto<Opt>>) -> Unit,
  private val errorHandler: ((ErrorResp) -> Unit)?,
  private val withLoginTimeout: Boolean,
  private val completeHandler: (() -> Unit)?
) : ModuleCallbackX<BaseResp<ListDto<Opt>>> {

  override fun onSuccess(t: BaseResp<ListDto<Opt>>) {
    if(withLoading) viewModel?.stopLoading()
    // Only data's presence is checked; successHandler gets the whole response, and with no
    // errorHandler a null-data success reaches neither handler.
    t.data?.also {
      successHandler(t)
    } ?: errorHandler?.invoke(ErrorResp(
      mCode = 499,
      mLogMsg = "请求成功但返回数据为null"
    ))
  }

  override fun onError(status: Int, message: String) {
    if(withLoading) viewModel?.stopLoading()
    // With withLoginTimeout set, a login-timeout status is dropped and errorHandler is not called.
    if(withLoginTimeout && status.isLoginTimeout()) return
    errorHandler?.invoke(ErrorResp(
      mCode = status,
      mPromptMsg = message
    ))
  }

  override fun onComplete() {
    completeHandler?.invoke()
  }
}
