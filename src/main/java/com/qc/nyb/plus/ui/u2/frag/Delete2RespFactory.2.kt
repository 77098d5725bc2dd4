package com.qc.nyb.plus.ui.u2.frag

import com.qc.support.data.resp.SimpleResp
import com.qc.support.jetpack.EventLiveData

/**
 * mDelete2Resp 的懒加载初始化。
 */
internal object Delete2RespFactory : () -> EventLiveData<SimpleResp> {
    /**
     * Each call builds a new instance, so it should be invoked once per holder.
     */
    override fun invoke(): EventLiveData<SimpleResp> {
        return EventLiveData()
    }
}
