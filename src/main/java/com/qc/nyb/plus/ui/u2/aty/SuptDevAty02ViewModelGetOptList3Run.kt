/*
 * Drives a simulated fetch of BatchOpt responses. invoke stops the loading state first. On a true
 * randomBoolean() it hands each response from dataProducer to onSuccess in list order; otherwise
 * it reports one ErrorResp with status 499. onComplete runs last in both branches.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.BatchOpt
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

/**
 * 模拟ViewModel获取操作列表的执行类。
 *
 * @property vm 基础ViewModel实例。
 * @property dataProducer 生产批量操作响应列表的Lambda表达式。
 * @property onError 错误处理的Lambda表达式。
 * @property onComplete 完成处理的Lambda表达式。
 * @property onSuccess 成功处理的Lambda表达式。
 * @constructor 创建模拟ViewModel获取操作列表的执行实例。
 */
class SuptDevAty02ViewModelGetOptList3Run(
    private val vm: BasicVm?,
    private val dataProducer: () -> List<BaseResp<BatchOpt>>,
    private val onError: ((ErrorResp) -> Unit)?,
    private val onComplete: (() -> Unit)?,
    private val onSuccess: (BaseResp<BatchOpt>) -> Unit
) : () -> Unit {
    override fun invoke() {
        vm?.stopLoading()
        if (randomBoolean()) {
            // dataProducer is called only on this branch, and an empty list means onSuccess never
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
