/*
 * Declares picture upload, for one path or a list, answered through UploadCallback, and APK
 * download to a named file through DownloadCallback.
 */
package com.qcloud.common.module

import com.qcloud.common.beans.UploadPicBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.callback.DownloadCallback
import com.qcloud.qclib.callback.UploadCallback

interface IFileModule {

    fun uploadPicture(path: String, callback: UploadCallback<ReturnDataBean<UploadPicBean>>)

    fun uploadPictures(list: List<String>, callback: UploadCallback<ReturnDataBean<UploadPicBean>>)

    fun downloadApk(fileName: String, apkUrl: String, callback: DownloadCallback)
}
