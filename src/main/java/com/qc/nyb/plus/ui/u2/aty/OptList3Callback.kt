/*
 * Adapts ModuleCallbackX results into lambdas for a PlantingCycleOpt list and, in the nested
 * PeriodOpts, for PeriodWithExecutorOpt. Both stop loading on success or error when withLoading is
 * set and send null data to the error lambda as status 499. Both drop login-timeout errors when
 * withLoginTimeout is set and pass onComplete straight through.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.PlantingCycleOpt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX
import com.qc.nyb.plus.data.PeriodWithExecutorOpt

/**
 * 模块方法调用回调：处理加载状态、空数据、错误及登录失效。
 */
internal class OptList3Callback(
    /**
     * 是否在回调时结束加载。
     */
    private val withLoading: Boolean,
    private val viewModel: BasicVm?,
    private val onSuccess: (BaseResp<ListDto<PlantingCycleOpt>>) -> Unit,
    private val onError: ((ErrorResp) -> Unit)?,
    /**
     * 为true时，登录失效不回调onError。
     */
    private val withLoginTimeout: Boolean,
    private val onComplete: (() -> Unit)?,
) : ModuleCallbackX<BaseResp<ListDto<PlantingCycleOpt>>> {

    /**
     * Loading is stopped before the branch, so it ends whether data is present or not.
     */
    override fun onSuccess(t: BaseResp<ListDto<PlantingCycleOpt>>) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
        if (t.data != null) {
            onSuccess.invoke(t)
        } else {
            onError?.invoke(ErrorResp(499, null, "请求成功但返回数据为null"))
        }
    }

    /**
     * Loading stops before the login-timeout check, so a swallowed timeout still ends loading.
     */
    override fun onError(status: Int, message: String) {
        if (withLoading) {
            viewModel?.stopLoading()
        }
        if (withLoginTimeout && isLoginTimeout(status)) {
            // 登录失效时不回调错误。
        } else {
            // 一般模块错误处理
            onError?.invoke(ErrorResp(status, null, null, message))
        }
    }

    override fun onComplete() {
        onComplete?.invoke()
    }

    /**
     * [SuptFarmActAty01.ViewModel.getOptList3] 使用：
     * 回调转接器
     */
    internal class PeriodOpts(private val withLoading : Boolean,
                                    private val viewModel : BasicVm?,
                                    private val onSuccess : ((BaseResp<PeriodWithExecutorOpt>) -> Unit),
                                    private val onError : ((ErrorResp) -> Unit)?,
                                    private val withLoginTimeout : Boolean,
                                    private val onComplete : (() -> Unit)?)
        : ModuleCallbackX<BaseResp<PeriodWithExecutorOpt>> {

        override fun onSuccess(t: BaseResp<PeriodWithExecutorOpt>) {

            //请求完成
            if (withLoading) viewModel?.stopLoading()

            // The elvis branch runs only for null data, because let yields the Unit returned by
            // onSuccess, which is never null.
            t.data?.let {

                onSuccess.invoke(t)

            } ?: run {

                // Uses named arguments so only the status and mLogMsg are set.
                onError?.invoke(ErrorResp(
                    499,
                    mLogMsg = "请求成功但返回数据为null"
                ))

            }

        }

        override fun onError(status: Int, message : String) {

            //请求完成
            if (withLoading) viewModel?.stopLoading()

            //请求错误

            if (withLoginTimeout && status.isLoginTimeout()) return

            // Reached for any status that is not a login timeout, or for every status when
            // withLoginTimeout is false.
            onError?.invoke(ErrorResp(status, mPromptMsg = message))

        }

        override fun onComplete() {

            //请求结束
            onComplete?.invoke()

        }

    }
}
