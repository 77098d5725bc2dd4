/*
 * Exposes a nullable error lambda as a non-null function; invoke passes each ErrorResp on, or does
 * nothing if callback is null.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.ErrorResp

/**
 * ViewModel错误转发类。
 *
 * @property callback 错误回调函数
 * @constructor 创建一个ViewModel错误转发实例。
 */
internal class SuptDevAty02ViewModelGetOptListErrorForward(
    private val callback: ((ErrorResp) -> Unit)?
) : (ErrorResp) -> Unit {
    override fun invoke(resp: ErrorResp) {
        callback?.invoke(resp)
    }
}
