/*
 * Turns one BaseResp<Any> producer into the list producer SuptDevAty02ViewModelSubmitRun expects,
 * calling it once per invoke.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.BaseResp

/**
 * 模拟ViewModel提交操作的包装类。
 *
 * @property dataProducer 生产基础响应对象的Lambda表达式。
 * @constructor 创建模拟ViewModel提交操作的包装实例。
 */
class SuptDevAty02ViewModelSubmitWrap(
    private val dataProducer: () -> BaseResp<Any>
) : () -> List<BaseResp<Any>> {
    override fun invoke(): List<BaseResp<Any>> = listOf(dataProducer())
}
