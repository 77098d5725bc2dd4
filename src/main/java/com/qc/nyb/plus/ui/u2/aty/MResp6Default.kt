/*
 * Supplies a new EventLiveData holding a ValueResp of an IOption list on every call, so each
 * caller gets its own instance.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.ValueResp
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData

/**
 * SuptCropAty03.ViewModel.mResp6 的初始值
 */
internal object MResp6Default : () -> EventLiveData<ValueResp<List<IOption>>> {

    override fun invoke(): EventLiveData<ValueResp<List<IOption>>> {
        return EventLiveData()
    }
}
