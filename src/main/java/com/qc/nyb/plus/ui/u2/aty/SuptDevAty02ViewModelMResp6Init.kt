package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.SimpleResp
import com.qc.support.jetpack.EventLiveData

/**
 * ViewModel数据初始化函数。
 *
 * 这是一个内部对象，用于初始化 ViewModel 中的基础数据。
 *
 * @return 返回一个空的 EventLiveData 对象，用于获取 SimpleResp 数据。
 */
internal object SuptDevAty02ViewModelMResp6Init : () -> EventLiveData<SimpleResp> {
    /**
     * Each call builds a new EventLiveData, so holders never share one instance.
     */
    override fun invoke(): EventLiveData<SimpleResp> {
        return EventLiveData()
    }
}
