/*
 * Error lambda that posts a failed SimpleResp carrying the error to the activity view model's
 * mPeriodOptResp; when withResp is false, errors are ignored.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp

/**
 * 周期选项 错误处理
 */
internal class PeriodOptErrorHandler(
    private val withResp: Boolean,
    private val viewModel: FarmWorkModifyAty.ViewModel
) : (ErrorResp) -> Unit {

    override fun invoke(error: ErrorResp) {
        if (withResp) {
            viewModel.mPeriodOptResp.postValue(
                SimpleResp(
                    false,
                    error
                )
            )
        }
    }
}
