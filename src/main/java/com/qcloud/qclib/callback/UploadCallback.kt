package com.qcloud.qclib.callback

import com.qcloud.qclib.beans.ProgressBean

/**
 * Result of a multipart upload run by [com.qcloud.qclib.network.BaseApi.disposeUpload]; override the
 * steps of interest.
 */
abstract class UploadCallback<T> {
    open fun onProgress(bean: ProgressBean) {}

    open fun onSuccess(t: T?) {}

    open fun onError(message: String) {}

    open fun onAccept(acceptStr: String) {}

    open fun onComplete(completeMsg: String) {}
}
