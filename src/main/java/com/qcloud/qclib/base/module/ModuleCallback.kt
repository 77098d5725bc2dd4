package com.qcloud.qclib.base.module

/**
 * Result of [ModuleCall.enqueue]: status 200 reaches onSuccess, any other status onError.
 */
interface ModuleCallback<T> {

    fun onSuccess(t: T)

    fun onError(status: Int, message: String)
}
