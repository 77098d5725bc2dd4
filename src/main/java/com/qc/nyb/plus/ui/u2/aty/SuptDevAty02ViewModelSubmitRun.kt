/*
 * Simulates a submit request with untyped BaseResp<Any> responses. After stopping the loading
 * state, it either delivers each produced response to onSuccess or reports one ErrorResp with
 * status 499, chosen by randomBoolean(). Either way, onComplete follows.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

/**
 * 模拟ViewModel提交操作的执行类。
 *
 * @property vm 基础ViewModel实例。
 * @property dataProducer 生产基础响应列表的Lambda表达式。
 * @property onError 错误处理的Lambda表达式。
 * @property onComplete 完成处理的Lambda表达式。
 * @property onSuccess 成功处理的Lambda表达式。
 * @constructor 创建模拟ViewModel提交操作的执行实例。
 */
class SuptDevAty02ViewModelSubmitRun(
    private val vm: BasicVm?,
    private val dataProducer: () -> List<BaseResp<Any>>,
    private val onError: ((ErrorResp) -> Unit)?,
    private val onComplete: (() -> Unit)?,
    private val onSuccess: (BaseResp<Any>) -> Unit
) : () -> Unit {
    override fun invoke() {
        vm?.stopLoading()
        if (randomBoolean()) {
            // An empty list from dataProducer leaves onSuccess uncalled, though onComplete still
            // runs.
            for (value in dataProducer()) {
                onSuccess(value)
            }
        } else {
            onError?.invoke(ErrorResp(499, null, "请求失败", "请求失败"))
        }
        onComplete?.invoke()
    }
}
