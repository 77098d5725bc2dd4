package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.interfaces.IOption

/**
 * ViewModel数据初始化函数。
 *
 * 这是一个内部对象，用于初始化 ViewModel 中的基础数据。
 *
 * @return 返回一个空的 ArrayList，用于存储相关数据。
 */
internal object SuptDevAty02ViewModelMOptList2Init : () -> ArrayList<IOption> {
    /**
     * Each call returns a new empty list, so holders never share one instance.
     */
    override fun invoke(): ArrayList<IOption> {
        return ArrayList(0)
    }
}
