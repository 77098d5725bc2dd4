/*
 * Bridges a ModuleCallbackX whose result is BaseResp<ListDto<PeriodOpt>> onto the given lambdas,
 * the same way ModifyCallback does for a different payload. On success or error it first stops
 * loading when withLoading is set. A response whose data is null goes to onError as an ErrorResp
 * with status 499, and any other response goes to onSuccess.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.nyb.plus.data.PeriodOpt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX

class PeriodOptCallback(
    private val withLoading: Boolean,
    private val viewModel: BasicVm?,
    private val onSuccess: (BaseResp<ListDto<PeriodOpt>>) -> Unit,
    private val onError: ((ErrorResp) -> Unit)?,
    private val withLoginTimeout: Boolean,
    private val onComplete: (() -> Unit)?
) : ModuleCallbackX<BaseResp<ListDto<PeriodOpt>>> {

    override fun onComplete() {
        /*
         *  整个请求结束
         */
        onComplete?.invoke()
    }

    override fun onSuccess(t: BaseResp<ListDto<PeriodOpt>>) {
        /*
         * 停止转圈
         */
        if (withLoading) {
            viewModel?.stopLoading()
        }

        // Null data never reaches onSuccess, so onSuccess can rely on t.data being set; if onError
        // is null, such a response is dropped.
        if (t.data == null) {
            /*
             * data为null
             */
            onError?.invoke(ErrorResp(499, null, "请求成功但返回数据为null", null))
        } else {
            /*
             * 成功
             */
            onSuccess.invoke(t)
        }
    }

    override fun onError(status: Int, message: String) {
        /*
         * 停止转圈
         */
        if (withLoading) {
            viewModel?.stopLoading()
        }

        /*
         * 判断是否是登录过期
         */
        if (withLoginTimeout && isLoginTimeout(status)) {
            return
        }

        onError?.invoke(ErrorResp(status, null, null, message))
    }
}
