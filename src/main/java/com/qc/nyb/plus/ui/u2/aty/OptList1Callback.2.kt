package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.PeriodWithExecutorOpt
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

/**
 * [SuptFarmActAty01.ViewModel.getOptList1] 使用：
 * 回调转接器
 */
internal class OptList1Callback(private val withLoading : Boolean,
                                private val viewModel : BasicVm?,
                                private val onSuccess : ((BaseResp<PeriodWithExecutorOpt>) -> Unit),
                                private val onError : ((ErrorResp) -> Unit)?,
                                private val withLoginTimeout : Boolean,
                                private val onComplete : (() -> Unit)?)
    : ModuleCallbackX<BaseResp<PeriodWithExecutorOpt>> {

    /**
     * Loading stops only when withLoading is true, and viewModel may be null.
     */
    override fun onSuccess(t: BaseResp<PeriodWithExecutorOpt>) {

        //请求完成
        if (withLoading) viewModel?.stopLoading()

        // A success with null data is turned into error 499 and never reaches onSuccess. onSuccess
        // receives the whole response, not just its data.
        t.data?.let {

            onSuccess.invoke(t)

        } ?: run {

            onError?.invoke(ErrorResp(
                499,
                errorMsg = "请求成功但返回数据为null"
            ))

        }

    }

    /**
     * Loading stops before the timeout check, so a dropped login-timeout error still ends loading.
     */
    override fun onError(status: Int, message : String) {

        //请求完成
        if (withLoading) viewModel?.stopLoading()

        //请求错误

        if (withLoginTimeout && status.isLoginTimeout()) return

        // Reached unless withLoginTimeout is set and the status is a login timeout. In that case
        // onError is skipped.
        onError?.invoke(ErrorResp(status, message = message))

    }

    /**
     * Only forwards. Neither onSuccess nor onError calls onComplete here.
     */
    override fun onComplete() {

        //请求结束
        onComplete?.invoke()

    }

}
