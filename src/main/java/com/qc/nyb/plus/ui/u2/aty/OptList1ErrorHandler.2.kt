package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp

/**
 * 错误结果处理器
 */
internal class OptList1ErrorHandler(
    /**
     * 是否静默处理错误（不发布到mResp1）。
     */
    private val silent: Boolean,
    private val viewModel: SuptCropAty03.ViewModel,
) : (ErrorResp) -> Unit {
    override fun invoke(error: ErrorResp) {
        // When silent, the error is dropped and mResp1 gets no value, so its observers see no
        // failure.
        if (!silent) {
            // 把错误发布到mResp1。
            viewModel.mResp1.postValue(SimpleResp(false, error))
        }
    }

}
