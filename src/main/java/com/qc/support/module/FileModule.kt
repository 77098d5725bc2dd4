/*
 * Uploads pictures and files as multipart requests and downloads an APK, through two IFileApi
 * instances: one built for uploads, one for downloads. A picture is compressed on the io scheduler
 * first. The request is then built on the main thread and handed to BaseApi with the caller's
 * UploadCallback. uploadPictures starts uploadPicture for every path at once and reports a map of
 * results after each upload has either succeeded or failed.
 */
package com.qc.support.module

import com.qc.support.api.IFileApi
import com.qc.support.data.FileDto
import com.qc.support.data.PictureDto
import com.qc.support.ext.getExtension
import com.qc.support.ext.haveChinese
import com.qcloud.qclib.beans.ProgressBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.callback.DownloadCallback
import com.qcloud.qclib.callback.UploadCallback
import com.qcloud.qclib.network.BaseApi
import com.qcloud.qclib.network.FrameRequest
import com.qcloud.qclib.utils.ImageUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

class FileModule {
    private val api1: IFileApi by lazy { FrameRequest.instance.createUploadRequest(IFileApi::class.java) }
    private val api2: IFileApi by lazy { FrameRequest.instance.createDownloadRequest(IFileApi::class.java) }

    /**
     * A name containing Chinese characters becomes the current millisecond time plus the original
     * extension, e.g. 照片.jpg becomes <millis>.jpg. When no extension is found, the original name
     * is kept.
     */
    private fun getFileName(file: File): String {
        var name = file.name
        if (name.haveChinese()) {
            val extension = file.getExtension()
            if (null != extension)
                name = "${System.currentTimeMillis()}.$extension"
        }
        return name
    }

    fun uploadPictures(
        pathList: ArrayList<String>,
        callback: (data: HashMap<String, PictureDto?>) -> Unit
    ) {
        val size = pathList.size
        val integer = AtomicInteger(0)
        lateinit var next: () -> Unit

        val map = HashMap<String, PictureDto?>(0)
        // Counts finished uploads and calls back when the count reaches size. For example, with
        // three paths the third finish sees now = 2 and next = 3, so it calls back. An empty list
        // never calls back, because no upload ever finishes.
        next = {
            val now = integer.get()
            val next = now + 1
            if (next == size) {
                callback(map)
            } else {
                integer.set(next)
            }
        }

        pathList.forEach {
            uploadPicture(it, object : UploadCallback<ReturnDataBean<PictureDto>>() {
                override fun onProgress(bean: ProgressBean) {
                }

                override fun onSuccess(t: ReturnDataBean<PictureDto>?) {
                    // The entry is keyed by the local path and holds the first returned
                    // PictureDto. It is null when the response or its list is missing or empty. A
                    // failed upload adds no entry for its path.
                    map[it] = t?.list?.run { if (isNullOrEmpty()) null else this[0] }
                    next()
                }

                override fun onError(message: String) {
                    Timber.d("upload picture error : $message")
                    next()
                }

                override fun onAccept(acceptStr: String) {
                }

                override fun onComplete(completeMsg: String) {
                }
            })

        }
    }

    fun uploadPicture(
        path: String,
        callback: UploadCallback<ReturnDataBean<PictureDto>>
    ) {
        Observable.just(path)
                .map {
                    // The compressed bytes are what gets uploaded, not the original file.
                    ImageUtil.compressBitmap(path, 1024)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ByteArray> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: ByteArray) {
                        val file = File(path)
                        val partMap = FrameRequest.getPartMap<PictureDto>()
                        val requestBody = RequestBody.create(MediaType.parse("image/*"), t)
                        // The filename is embedded in the part key, so a header built as
                        // name="<key>" reads name="file"; filename="<name>".
                        partMap["file\"; filename=\"${getFileName(file)}"] = requestBody
                        BaseApi.disposeUpload(api1.uploadPicture(partMap), callback)
                    }

                    override fun onError(e: Throwable) {
                        // Compression errors reach the caller here. A throwable without a message
                        // is reported as the text "null".
                        callback.onError(e.message.toString())
                    }
                })
    }

    fun uploadFile(path: String, callback: UploadCallback<ReturnDataBean<FileDto>>) {
        // Unlike uploadPicture, nothing is read or compressed here. The request body takes the
        // file as it is on disk, and the path only moves to the main thread before the request is
        // built.
        Observable.just(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: String) {
                        val file = File(t)
                        val partMap = FrameRequest.getPartMap<FileDto>()
                        val requestBody = RequestBody.create(MediaType.parse("*/*"), file)
                        partMap["file\"; filename=\"${getFileName(file)}"] = requestBody
                        BaseApi.disposeUpload(api1.uploadFile(partMap), callback)
                    }

                    override fun onError(e: Throwable) {
                        callback.onError(e.message.toString())
                    }
                })
    }

    fun downloadApk(fileName: String, url: String, callback: DownloadCallback) {
        // The download goes through api2, the download-configured request. Saving under fileName
        // is left to BaseApi.disposeDownload.
        BaseApi.disposeDownload(api2.downloadApk(url), fileName, callback)
    }
}
