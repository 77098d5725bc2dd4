package com.qc.nyb.plus.ext

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.getCallback
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCall

/**
 * Sends the call; its answer goes to onSuccess (a success that carries data) or to onError, once the
 * view model's loading, when it shows one, has stopped. A login timeout only leads to the login screen.
 */
fun <V, T : BaseResp<V>> ModuleCall<T>.observeResp(
    vm: BasicVm? = null,
    withLoading: Boolean = true,
    onError: ((ErrorResp) -> Unit)? = null,
    onSuccess: (T) -> Unit
) {
    if (withLoading) vm?.startLoading()
    enqueue(getCallback(vm, withLoading, true, onSuccess, onError, null))
}
