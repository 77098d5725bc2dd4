/*
 * Upload results are posted to the main thread through one Handler. Downloads copy the body to a
 * file on a new thread and post progress and results to the main thread.
 */
package com.qcloud.qclib.network

import android.os.Handler
import android.os.Looper
import com.qc.support.data.resp.BaseResp
import com.qcloud.qclib.FrameConfig
import com.qcloud.qclib.beans.ProgressBean
import com.qcloud.qclib.beans.RxBusEvent
import com.qcloud.qclib.callback.DownloadCallback
import com.qcloud.qclib.callback.UploadCallback
import com.qcloud.qclib.utils.TokenUtil
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * Runs an upload or a download call and reports to its callback on the main thread. An upload's
 * envelope is routed as ModuleCall routes it: 200 success, -400 login expired, else an error.
 */
object BaseApi {

    private val mMainHandler = Handler(Looper.getMainLooper())

    fun <T> disposeUpload(call: Call<out BaseResp<T>>, callback: UploadCallback<T>) {
        // onAccept runs at once on the caller's thread, before the call is queued.
        callback.onAccept("开始上传")
        (call as Call<BaseResp<T>>).enqueue(object : Callback<BaseResp<T>> {
            // Retrofit may answer on its own thread (off Android's Dalvik): the callback runs on the main one.
            override fun onResponse(call: Call<BaseResp<T>>, response: Response<BaseResp<T>>) {
                mMainHandler.post {
                    val body = response.body()
                    // A null body, which Retrofit gives for an unsuccessful HTTP status, reports a
                    // fixed failure text.
                    when (body?.status) {
                        200 -> callback.onSuccess(body.data)
                        -400 -> {
                            // The token is cleared before onError, and the -400 event carrying the
                            // server message is posted on EventBus after it.
                            TokenUtil.clearToken()
                            callback.onError(body.message ?: "登录超时!请重新登录!")
                            EventBus.getDefault().post(RxBusEvent.newBuilder(-400).setObj_2(body.message).build())
                        }
                        null -> callback.onError("上传失败")
                        else -> callback.onError(body.message ?: "上传失败")
                    }
                    // onComplete follows every outcome, after onSuccess or onError.
                    callback.onComplete("上传完成")
                }
            }

            override fun onFailure(call: Call<BaseResp<T>>, t: Throwable) {
                mMainHandler.post {
                    callback.onError("网络请求失败")
                    callback.onComplete("上传完成")
                }
            }
        })
    }

    fun disposeDownload(call: Call<ResponseBody>, fileName: String, callback: DownloadCallback) {
        callback.onAccept("开始下载")
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = response.body()
                // An error status or empty body goes to onFailure below, with the status code as
                // the message.
                if (!response.isSuccessful || body == null) {
                    onFailure(call, IllegalStateException("HTTP ${response.code()}"))
                    return
                }
                // The copy runs on its own thread, so a large file does not hold up the thread
                // that delivered the response.
                Thread {
                    try {
                        val dir = FrameConfig.context.getExternalFilesDir(null) ?: FrameConfig.context.filesDir
                        // Goes to the app's external files dir, or the internal files dir when
                        // there is none; a file of the same name is overwritten.
                        val file = File(dir, fileName)
                        // contentLength is -1 when the length is unknown, and total is then
                        // reported as -1.
                        val total = body.contentLength()
                        var current = 0L
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read < 0) break
                                    output.write(buffer, 0, read)
                                    current += read
                                    // Copied to a val because a posted lambda would otherwise read
                                    // current after later reads changed it. A 20000-byte body read
                                    // in chunks of up to 8192 posts at least three updates.
                                    val progress = current
                                    LoadBus.getInstance()?.post(ProgressBean(progress, total))
                                    mMainHandler.post { callback.onProgress(progress, total) }
                                }
                            }
                        }
                        mMainHandler.post {
                            callback.onSuccess(file)
                            callback.onComplete("下载完成")
                        }
                    } catch (e: Exception) {
                        mMainHandler.post {
                            callback.onError(e.message ?: "下载失败")
                            callback.onComplete("下载完成")
                        }
                    }
                }.start()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                callback.onError(t.message ?: "下载失败")
                // Called directly, not through the handler, so it runs on the thread that invoked
                // onFailure.
                callback.onComplete("下载完成")
            }
        })
    }
}
