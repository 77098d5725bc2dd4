/*
 * Wraps a single-response producer as the list producer SuptDevAty02ViewModelGetOptListRun takes.
 * Each invoke calls dataProducer once and returns a one-element list.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.DevMassifOptList
import com.qc.support.data.resp.BaseResp

/**
 * 模拟ViewModel获取操作列表的包装类。
 *
 * @property dataProducer 生产基础响应对象的Lambda表达式。
 * @constructor 创建模拟ViewModel获取操作列表的包装实例。
 */
class SuptDevAty02ViewModelGetOptListWrap(
    private val dataProducer: () -> BaseResp<DevMassifOptList>
) : () -> List<BaseResp<DevMassifOptList>> {
    override fun invoke(): List<BaseResp<DevMassifOptList>> = listOf(dataProducer())
}
