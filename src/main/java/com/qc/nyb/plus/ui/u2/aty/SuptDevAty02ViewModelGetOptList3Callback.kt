/*
 * Adapts a ModuleCallbackX for a BaseResp<BatchOpt> request into the caller's lambdas. Both result
 * paths first stop the view model's loading state when withLoading is set, then pass the outcome
 * to onSuccess or onError. onComplete is forwarded unchanged. A success whose data is null becomes
 * an error with status 499, so onSuccess only receives responses with non-null data.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.BatchOpt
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
class SuptDevAty02ViewModelGetOptList3Callback(
    private val withLoading: Boolean,
    private val viewModel: BasicVm?,
    private val onSuccess: (BaseResp<BatchOpt>) -> Unit,
    private val onError: ((ErrorResp) -> Unit)?,
    private val withLoginTimeout: Boolean,
    private val onComplete: (() -> Unit)?
) : ModuleCallbackX<BaseResp<BatchOpt>> {
    override fun onSuccess(t: BaseResp<BatchOpt>) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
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
            // With withLoginTimeout set, a status that isLoginTimeout accepts returns here, so
            // onError is skipped for it.
            if (status.isLoginTimeout()) return // 是不是登录超时
        }
        onError?.invoke(ErrorResp(status, mPromptMsg = message))
    }

    override fun onComplete() {
        onComplete?.invoke()
    }
}
