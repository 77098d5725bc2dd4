/*
 * Extends ModuleCallback with an onComplete notification.
 */
package com.qcloud.qclib.base.module

interface ModuleCallbackX<T> : ModuleCallback<T> {

    fun onComplete()

}
