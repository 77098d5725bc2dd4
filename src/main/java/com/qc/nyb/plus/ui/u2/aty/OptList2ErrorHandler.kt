/*
 * Error handlers for the second option list of several screens: each takes an ErrorResp and either
 * passes it to a caller callback or posts it as a failed SimpleResp to its view model's mResp2.
 * The top-level handler gives the callback a null option when one is set and otherwise uses
 * mResp2. The nested handlers only post when not silent, so silent ones discard every error.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.interfaces.IOption

/**
 * 错误处理器
 * 用于处理选项列表加载过程中的错误情况
 *
 * @param callback 外部错误回调函数，可为null
 * @param viewModel 关联的ViewModel，用于在无外部回调时处理错误
 */
internal class OptList2ErrorHandler(
    private val callback: ((IOption?, ErrorResp) -> Unit)?,
    private val viewModel: SuptAty006.ViewModel
) : (ErrorResp) -> Unit {

    /**
     * 处理错误的核心方法
     * 错误处理逻辑：
     * 1. 优先尝试使用外部回调处理错误
     * 2. 当外部回调为null时，使用ViewModel的LiveData机制处理
     *
     * @param resp ErrorResp对象，包含错误详细信息
     */
    override fun invoke(resp: ErrorResp) {
        // 优先使用外部回调处理错误
        if (callback != null) {
            callback.invoke(null, resp)
        } else {
            // 当没有外部回调时，使用ViewModel的内部机制处理错误
            viewModel.mResp2.postValue(SimpleResp(false, resp))
        }
    }

    /**
     * 错误结果处理器
     */
    internal class CropAty03(
        /**
         * 是否静默处理错误（不发布到mResp2）。
         */
        private val silent: Boolean,
        private val viewModel: SuptCropAty03.ViewModel,
    ) : (ErrorResp) -> Unit {
        override fun invoke(error: ErrorResp) {
            if (!silent) {
                // 把错误发布到mResp2。
                viewModel.mResp2.postValue(SimpleResp(false, error))
            }
        }

    }

    /**
     * Mirrors CropAty03 but posts to SuptMassifAty02's view model, and a silent instance leaves
     * mResp2 untouched for all errors.
     */
    internal class MassifAty02(
        private val silent: Boolean,
        private val model: SuptMassifAty02.ViewModel,
    ) : (ErrorResp) -> Unit {
        override fun invoke(it: ErrorResp) {
            if (!silent) model.mResp2.postValue(
                SimpleResp(false, it)
            )
        }
    }
}
