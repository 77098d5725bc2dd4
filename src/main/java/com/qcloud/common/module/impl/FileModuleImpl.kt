/*
 * Uploads pictures and downloads APK files through IFileApi. Each picture path is compressed off
 * the main thread with ImageUtil.compressBitmap, and the bytes arrive on the main thread, where
 * they become an image/png multipart part whose key also carries the original file name. A single
 * upload sends its request as soon as its bytes arrive; a batch gathers every part into one shared
 * map and sends one request when the stream completes. A failure while compressing reports a fixed
 * message through callback.onError, and upload results are passed to the callback by
 * BaseApi.disposeUpload. A download builds its own download-request instance on each call.
 */
package com.qcloud.common.module.impl

import com.qcloud.common.beans.UploadPicBean
import com.qcloud.common.module.IFileModule
import com.qcloud.common.net.IFileApi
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
import timber.log.Timber
import java.io.File

class FileModuleImpl : IFileModule {

    /**
     * Upload-configured API, shared by both upload methods; downloads do not use it.
     */
    private val mApi: IFileApi =
        FrameRequest.instance.createUploadRequest(IFileApi::class.java)

    override fun downloadApk(fileName: String, apkUrl: String, callback: DownloadCallback) {
        val api = FrameRequest.instance.createDownloadRequest(IFileApi::class.java)
        BaseApi.disposeDownload(
            api.downloadApk(apkUrl),
            fileName,
            callback
        )
    }

    override fun uploadPicture(path: String, callback: UploadCallback<ReturnDataBean<UploadPicBean>>) {
        Observable.just(path)
            .map { filePath ->
                Timber.e("filePath = $filePath")
                // filePath holds the same value as path, since the stream starts from
                // Observable.just(path).
                ImageUtil.compressBitmap(path, 1024)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ByteArray> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: ByteArray) {
                    val file = File(path)
                    Timber.e("size = ${t.size}")
                    val partMap = FrameRequest.getPartMap<UploadPicBean>()
                    val parse = MediaType.parse("image/png")
                    val requestBody = RequestBody.create(parse, t)
                    // The key closes the quoted part name and adds a filename attribute, so a
                    // header written as name="<key>" reads name="file"; filename="photo.jpg" for a
                    // file named photo.jpg.
                    partMap["file\"; filename=\"${file.name}"] = requestBody
                    BaseApi.disposeUpload(mApi.uploadPicture(partMap), callback)
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    // Any failure in compression or in this observer ends here; the Throwable is
                    // replaced by the fixed message.
                    callback.onError("图片打开失败")
                }
            })
    }

    override fun uploadPictures(list: List<String>, callback: UploadCallback<ReturnDataBean<UploadPicBean>>) {
        val partMap = FrameRequest.getPartMap<UploadPicBean>()
        // Index shared by the log and onNext; in onNext it pairs the i-th byte array to arrive
        // with list[i].
        var i = 0
        Observable
            .fromIterable(list)
            .flatMap {
                Timber.e("filePath " + i + " = " + it)
                Observable.just(ImageUtil.compressBitmap(it, 1024))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ByteArray> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: ByteArray) {
                    val parse = MediaType.parse("image/png")
                    val requestBody = RequestBody.create(parse, t)
                    // Keys run file0, file1 and so on; for paths a.jpg and b.jpg the parts are
                    // named file0 and file1, with filenames a.jpg and b.jpg.
                    partMap["file" + i + "\"; filename=\"${File(list[i]).name}"] = requestBody
                    i++

                }

                override fun onComplete() {
                    // Runs once, after every picture has been added, so the whole batch goes out
                    // in one request. With an empty list it runs at once and sends no parts.
                    BaseApi.disposeUpload(mApi.uploadPicture(partMap), callback)
                }

                override fun onError(e: Throwable) {
                    // An error on any picture ends the stream, so onComplete never runs and
                    // nothing from the batch is uploaded.
                    callback.onError("图片打开失败")
                }
            })
    }
}
