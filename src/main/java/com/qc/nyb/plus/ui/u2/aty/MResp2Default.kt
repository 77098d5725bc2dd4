/*
 * Supplies a new EventLiveData of SimpleResp on every call, so each caller gets its own instance.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.SimpleResp
import com.qc.support.jetpack.EventLiveData

/**
 * SuptCropAty03.ViewModel.mResp2 的初始值
 */
internal object MResp2Default : () -> EventLiveData<SimpleResp> {

    override fun invoke(): EventLiveData<SimpleResp> {
        return EventLiveData()
    }
}
