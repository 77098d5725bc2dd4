package com.qc.nyb.plus.ui.u2.frag

import com.qc.support.data.resp.SimpleResp
import com.qc.support.jetpack.EventLiveData

/**
 * [TaskManageFrag1.ViewModel] 中 mDelete2Resp 的延迟初始化, 创建 [EventLiveData]
 */
internal object Delete2RespFactory:()-> EventLiveData<SimpleResp>{
    /**
     * Every call builds a separate EventLiveData; repeated calls never return the same instance.
     */
    override fun invoke() = EventLiveData<SimpleResp>()
}
