/*
 * Supplies a new EventLiveData of FarmWork.Dto3 on every call, so each caller gets its own
 * instance.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.FarmWork
import com.qc.support.jetpack.EventLiveData

/**
 * SuptCropAty03.ViewModel.mResp5 的初始值
 */
internal object MResp5Default : () -> EventLiveData<FarmWork.Dto3> {

    override fun invoke(): EventLiveData<FarmWork.Dto3> {
        return EventLiveData()
    }
}
