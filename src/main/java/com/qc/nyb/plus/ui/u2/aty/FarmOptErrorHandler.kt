/*
 * Error sink that posts a failed SimpleResp carrying the ErrorResp to mResp1 of the view model,
 * unless silent is true.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp

class FarmOptErrorHandler(private val silent:Boolean, private val viewModel: SuptFarmActAty06.ViewModel): (ErrorResp)->Unit{

    override fun invoke(it: ErrorResp) {
        if(!silent){
            viewModel.mResp1.postValue(SimpleResp(false, it))
        }
    }

}
