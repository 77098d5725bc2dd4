/*
 * Turns a load error into a failed SimpleResp, made of false plus the ErrorResp, and posts it to
 * the view model's mResp1 with postValue, unless silent was true at construction. When silent is
 * set, the error is dropped and nothing is posted.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp

/**
 * [SuptFarmActAty01.ViewModel.getOptList1] 使用：
 * 错误发布器
 *
 * 发布错误；silent 为 true 时不发布
 */
internal class OptList1ErrorPoster(private val silent: Boolean,
                                   private val viewModel: SuptFarmActAty01.ViewModel)
    : (ErrorResp) -> Unit {

    override fun invoke(it: ErrorResp) {

        if (!silent) viewModel.mResp1.postValue(SimpleResp(
            false,
            it
        ))

    }

    /**
     * Does the same posting to mResp1, but for a SuptFarmActAty05.ViewModel; because it is private
     * and nested, only code inside OptList1ErrorPoster can construct it.
     */
    private class FarmActAty05(
        private val silent: Boolean,
        private val viewModel: SuptFarmActAty05.ViewModel
    ) : (ErrorResp) -> Unit {

        override fun invoke(error: ErrorResp) {
            if (!silent) {
                viewModel.mResp1.postValue(
                    SimpleResp(
                        false, error
                    )
                )
            }
        }

    }
}
