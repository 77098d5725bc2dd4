/*
 * Adapts a Retrofit callback for uploads in the same way as AbsCallback, but reports errors as
 * plain messages without a status. Progress from LoadBus is buffered, observed on the main thread
 * and passed to onLoading until a response or failure disposes it. Statuses -400 and 500 get a
 * fixed login message, while 404 and any other non-200 status use the server message.
 */
package com.qcloud.qclib.callback

import com.qc.support.data.resp.BaseResp
import com.qcloud.qclib.beans.ProgressBean
import com.qcloud.qclib.network.LoadBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

abstract class FormCallback<T> : Callback<BaseResp<T>> {

    private var progressDisposable: Disposable? = null

    init {
        subscribeLoadProgress()
    }

    override fun onResponse(call: Call<BaseResp<T>>, response: Response<BaseResp<T>>?) {
        // The disposable is null when LoadBus.getInstance() returns null. Disposing here ends
        // progress callbacks before the result is reported.
        progressDisposable?.dispose()
        if (response == null) {
            Timber.e("出错2")
            onError("上传出错了.")
            return
        }
        // A missing body gives the same generic upload error as a null response.
        response.body()?.let {
            when (it.status) {
                200 -> onSuccess(it.data)
                404 -> onError(it.message ?: "服务器请求出错!")
                -400, 500 -> onError("登录过时，请重新登录")
                else -> onError(it.message ?: "服务器请求出错!")
            }
        } ?: let {
            Timber.e("出错1")
            onError("上传出错了.")
        }
    }

    override fun onFailure(call: Call<BaseResp<T>>, t: Throwable?) {
        progressDisposable?.dispose()
        Timber.e("出错3")
        // A null throwable yields the generic upload message.
        onError(t?.message ?: "上传出错了")
    }

    private fun subscribeLoadProgress() {
        // When the main thread falls behind, onBackpressureBuffer holds progress events in memory
        // rather than failing the stream.
        progressDisposable = LoadBus.getInstance()?.register(ProgressBean::class.java)?.onBackpressureBuffer()
            ?.doOnSubscribe {
                onAccept("开始上传")
            }?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                onLoading(it)
            }, {
                Timber.e("出错4")
                onError(it.message ?: "上传出错")
            }, {
                onComplete("上传完成")
            })
    }

    abstract fun onSuccess(t: T?)

    abstract fun onError(errorMsg: String)

    abstract fun onLoading(progress: ProgressBean)

    abstract fun onAccept(acceptStr: String)

    abstract fun onComplete(message: String)
}
