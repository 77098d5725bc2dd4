/*
 * Bridges a ModuleCallbackX for a BaseResp<DevMassifOptList> request to the caller's optional
 * lambdas. Both result methods stop loading on viewModel only when withLoading is true, and then
 * decide which lambda receives the outcome. onComplete is forwarded unchanged. A successful
 * response without data is reported as an ErrorResp with status 499 instead of reaching onSuccess.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.DevMassifOptList
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

/**
 * ViewModel获取操作列表的回调类。
 *
 * @property withLoading 布尔值，表示是否显示加载动画。
 * @property viewModel 基础ViewModel实例。
 * @property onSuccess 成功回调的Lambda表达式。
 * @property onError 错误回调的Lambda表达式。
 * @property withLoginTimeout 布尔值，表示是否处理登录超时。
 * @property onComplete 完成回调的Lambda表达式。
 * @constructor 创建ViewModel获取操作列表的回调实例。
 */
class SuptDevAty02ViewModelGetOptListCallback(
    private val withLoading: Boolean,
    private val viewModel: BasicVm?,
    private val onSuccess: (BaseResp<DevMassifOptList>) -> Unit,
    private val onError: ((ErrorResp) -> Unit)?,
    private val withLoginTimeout: Boolean,
    private val onComplete: (() -> Unit)?
) : ModuleCallbackX<BaseResp<DevMassifOptList>> {
    override fun onSuccess(t: BaseResp<DevMassifOptList>) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
        // A null data field counts as an error even though the request succeeded; if onError is
        // null, nothing is reported for that response.
        if (t.data == null) {
            onError?.invoke(ErrorResp(499, null, "请求成功但返回数据为null"))
        } else {
            onSuccess.invoke(t)
        }
    }

    override fun onError(status: Int, message: String) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
        if (withLoginTimeout) {
            // A login-timeout status ends the method here when withLoginTimeout is true; every
            // other status reaches onError with its message.
            if (status.isLoginTimeout()) return // 是不是登录超时
        }
        onError?.invoke(ErrorResp(status, mPromptMsg = message))
    }

    override fun onComplete() {
        onComplete?.invoke()
    }
}
