package com.qc.nyb.plus.ui.u2.frag

import com.qc.support.data.resp.SimpleResp
import com.qc.support.jetpack.EventLiveData

/**
 * [TaskManageFrag1.ViewModel] 中 mDelete1Resp 的延迟初始化, 创建 [EventLiveData]
 */
internal object Delete1RespFactory:()-> EventLiveData<SimpleResp>{
    /**
     * Every call returns a new EventLiveData; no instance is shared between calls.
     */
    override fun invoke() = EventLiveData<SimpleResp>()
}
