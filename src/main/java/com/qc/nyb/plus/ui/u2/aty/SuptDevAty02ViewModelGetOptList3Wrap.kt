/*
 * Lifts a producer of one BatchOpt response into the list form SuptDevAty02ViewModelGetOptList3Run
 * expects; each invoke calls dataProducer once.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.BatchOpt
import com.qc.support.data.resp.BaseResp

/**
 * 模拟ViewModel获取操作列表的包装类。
 *
 * @property dataProducer 生产批量操作响应对象的Lambda表达式。
 * @constructor 创建模拟ViewModel获取操作列表的包装实例。
 */
class SuptDevAty02ViewModelGetOptList3Wrap(
    private val dataProducer: () -> BaseResp<BatchOpt>
) : () -> List<BaseResp<BatchOpt>> {
    override fun invoke(): List<BaseResp<BatchOpt>> = listOf(dataProducer())
}
