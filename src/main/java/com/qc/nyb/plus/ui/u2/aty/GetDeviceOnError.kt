/*
 * Passes any ErrorResp it receives to the view model's finishRefresh.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.ErrorResp

class GetDeviceOnError(val viewModel: SuptDevAty02.ViewModel) :(ErrorResp)->Unit{
    override fun invoke(it: ErrorResp) {
       viewModel.finishRefresh(it)
    }
}
