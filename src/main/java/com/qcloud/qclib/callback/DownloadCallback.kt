package com.qcloud.qclib.callback

import java.io.File

/**
 * Progress and result of a file download run by [com.qcloud.qclib.network.BaseApi.disposeDownload].
 */
interface DownloadCallback {
    fun onAccept(acceptStr: String)

    fun onProgress(progress: Long, total: Long)

    fun onSuccess(file: File)

    fun onError(errMsg: String)

    fun onComplete(completeMsg: String)
}
