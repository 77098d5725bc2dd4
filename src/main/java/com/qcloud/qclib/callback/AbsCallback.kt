/*
 * Adapts a Retrofit callback for BaseResp-wrapped responses into five abstract hooks for success,
 * errors and load progress. Construction subscribes to ProgressBean events from LoadBus and
 * forwards them to onLoading, and the first onResponse or onFailure cancels that subscription. A
 * response body is re-emitted through an Observable onto the main thread and dispatched by its
 * status code. Transport failures are mapped to fixed messages. Failures are reported through
 * onError, mostly with status 404.
 */
package com.qcloud.qclib.callback

import android.util.Log
import com.google.gson.JsonParseException
import com.qc.support.data.resp.BaseResp
import com.qcloud.qclib.beans.ProgressBean
import com.qcloud.qclib.beans.RxBusEvent
import com.qcloud.qclib.network.LoadBus
import com.qcloud.qclib.utils.TokenUtil
import io.reactivex.FlowableSubscriber
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.reactivestreams.Subscription
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

abstract class AbsCallback<T> : Callback<BaseResp<T>> {

    /**
     * Set once LoadBus delivers its subscription. It stays null if LoadBus.getInstance() returns
     * null, which is why the cancel calls below use the null-safe operator.
     */
    private var loadSubscription: Subscription? = null

    init {
        subscribeLoadProgress();
    }

    override fun onResponse(call: Call<BaseResp<T>>, response: Response<BaseResp<T>>?) {
        // Stops progress delivery once the request has an answer, so onLoading is not called after
        // the result.
        loadSubscription?.cancel()
        Log.e("BaseApi", "onNext, BaseResponse = $response")
        val err = "未知错误."
        try {
            response?.let {
                // A null body makes the !! throw inside map. That exception reaches this
                // Observer's onError and is reported with status 404.
                Observable.just(response).map { it.body()!! }.subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe(object : Observer<BaseResp<T>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: BaseResp<T>) {
                        // Statuses -400 and 500 are both treated as an expired login. Any status
                        // not listed here triggers no callback at all.
                        when (t.status) {
                            200 -> onSuccess(t.data, t.message)
                            404 -> onError(t.status, t.message ?: "服务器请求出错!")
                            -400, 500 -> {
                                // The token is cleared before onError and the event post, so
                                // handlers of either already see no token.
                                TokenUtil.clearToken()
                                onError(-400, "登录过时，请重新登录.")
                                EventBus.getDefault()
                                    .post(RxBusEvent.newBuilder(-400).build())
                            }
                            else -> {}
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Resolves to the outer abstract onError(Int, String), since the
                        // Observer's own onError takes a Throwable.
                        onError(404, e.message ?: err)
                    }

                    override fun onComplete() {

                    }

                })

            } ?: onError(404, err)
        } catch (e: Exception) {
            onError(404, e.message ?: err)
        }
    }

    override fun onFailure(call: Call<BaseResp<T>>, t: Throwable?) {
        loadSubscription?.cancel()
        // IOException and HttpException share one network message. A null throwable falls to the
        // else branch.
        when (t) {
            is IOException, is HttpException -> onError(404, "网络请求失败.")
            is JsonParseException -> onError(404, "数据解析出错.")
            else -> onError(404, t?.message ?: "未知错误.")
        }
    }

    private fun subscribeLoadProgress() {
        LoadBus.getInstance()?.register(ProgressBean::class.java)
            ?.doOnSubscribe { onAccept("开始加载.") }
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : FlowableSubscriber<ProgressBean?> {
                override fun onSubscribe(s: Subscription) {
                    loadSubscription = s
                    // Requests unbounded demand, so progress events are never held back by
                    // backpressure.
                    s.request(Long.MAX_VALUE)
                }

                override fun onNext(t: ProgressBean?) {
                    t?.let {
                        onLoading(it)
                    }
                }

                override fun onError(e: Throwable) {
                    onError(404, e.message ?: "加载出错.")
                }

                override fun onComplete() {
                    // Calls the outer onComplete(String), since the subscriber's own onComplete
                    // takes no parameter.
                    onComplete("加载完成.")
                }
            });
    }

    abstract fun onSuccess(t: T?, errorMsg: String?)

    abstract fun onError(status: Int, errorMsg: String)

    abstract fun onLoading(progress: ProgressBean)

    abstract fun onAccept(acceptStr: String)

    abstract fun onComplete(message: String)
}
