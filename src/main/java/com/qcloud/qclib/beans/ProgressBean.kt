package com.qcloud.qclib.beans

/**
 * Upload or download progress, carried by [com.qcloud.qclib.network.LoadBus].
 */
class ProgressBean(var current: Long = 0, var total: Long = 0) {
    val isDone: Boolean
        get() = total in 1..current
}
