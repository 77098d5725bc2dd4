/*
 * Success notifier that posts SimpleResp(true) to mResp3 of the view model, unless silent is set.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.SimpleResp

class OptStatusNotifier(private val silent:Boolean, private val viewModel: SuptFarmActAty06.ViewModel):()->Unit {

    override fun invoke() {
        if(!silent){
            viewModel.mResp3.postValue(SimpleResp(true))
        }
    }
}
