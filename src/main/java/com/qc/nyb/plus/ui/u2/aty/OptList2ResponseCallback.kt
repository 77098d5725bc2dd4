/*
 * Routes a channel-list network response: both outcomes stop the view model's loading when
 * withLoading is set. A success with data reaches onSuccess, while a null payload or a failure
 * reaches onError as an ErrorResp. onComplete is forwarded separately.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Dev
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

class OptList2ResponseCallback(
    private val withLoading: Boolean,
    private val viewModel: BasicVm?,
    private val onSuccess: (BaseResp<Dev.ChannelList>) -> Unit,
    private val onError: ((ErrorResp) -> Unit)?,
    private val withLoginTimeout: Boolean,
    private val onComplete: (() -> Unit)?
) : ModuleCallbackX<BaseResp<Dev.ChannelList>>{

    override fun onSuccess(t: BaseResp<Dev.ChannelList>) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
        if (t.data != null) {
            onSuccess.invoke(t)
        } else {
            // A null payload is reported as a 499 error instead of being passed on. Without
            // onError, it is lost.
            onError?.invoke(ErrorResp(499, null, "请求成功但返回数据为null"))
        }
    }

    override fun onError(status: Int, message: String) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
        // A login timeout is swallowed only when withLoginTimeout is true. Otherwise the caller's
        // onError sees it like any other failure.
        if (withLoginTimeout && isLoginTimeout(status)) {
            return
        }
        onError?.invoke(ErrorResp(status, mPromptMsg = message))
    }

    override fun onComplete() {
        onComplete?.invoke()
    }
}
