/*
 * Extension helpers that connect a ModuleCall to caller lambdas and view models. Each one either
 * enqueues the real call with a ModuleCallback or ModuleCallbackX that turns status and message
 * into an ErrorResp. Or, when a dataProducer is given, it skips the call and after a delay
 * delivers the produced data or a 499 error, picked by randomBoolean. Real callbacks follow two
 * shared rules: a success whose data is null becomes a 499 error, and a -400 error goes to
 * isLoginTimeout, which swallows it. Paged lists go through PageDto, whose list is appended to and
 * then passed to refreshListData.
 */
package com.qc.support.ext

import android.content.Context
import com.qc.support.data.PageDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ListResp
import com.qc.support.view_model.BasicListVm
import com.qc.support.view_model.BasicVm
import com.qc.support.widget.toast.ToastUtils
import com.qcloud.qclib.ActivityManager
import com.qcloud.qclib.base.module.ModuleCall
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.module.ModuleCallbackX
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * 开发模式：是否随机生成成功返回结果
 */
fun randomBoolean(): Boolean {
    // Math.random() lies in [0,1), so the product lies in [0,100) and about 70% of calls return
    // true; for example 0.25 gives 25, which is false.
    return Math.random() * 100 > 30
}

/**
 * 登录超时检查、弹出登录页
 */
fun isLoginTimeout(status: Int): Boolean {
    // Only -400 counts as a timeout; every other status returns false with no side effect.
    if (-400 == status) {
        // 登录超时
        val context: Context = Objects.requireNonNull(ActivityManager.getInstance().getTopAty(), "Top activity is null.")

        ToastUtils.show(context, "登录超时！请重新登录！")
        // When no login activity is registered, only the toast shows, but true is still returned,
        // so callers still suppress their own error handling.
        ActivityManager.getInstance().getLoginAty()?.let {
            context.reLogin(it)
        }
        return true
    }
    return false
}

/**
 * On the JVM the extension receiver becomes the first parameter, so without this name both
 * functions would compile to the same isLoginTimeout(int) signature in this file's class.
 */
@JvmName("isLoginTimeoutStatus")
fun Int.isLoginTimeout(): Boolean = isLoginTimeout(this)

/**
 * Sets the total to 0 and clears the items before refreshing, so the view model gets an empty page
 * rather than stale data.
 */
fun <T> BasicListVm<T>.refreshEmptyList(page: PageDto<T>) {
    page.mTotalNum = 0
    page.mListData.clear()
    refreshListData(page)
}

fun <T> ModuleCall<ListResp<T>>.observeResp(vm: BasicListVm<T>,
    pagingDto: PageDto<T>,
    dataProducer: (() -> MutableList<T>)? = null
) {
    // Read before the request so that the error branch picks refresh or load-more by the page
    // state at request time.
    val firstPage = pagingDto.isFirstPage()

    if (dataProducer != null) {
        delay {
            if (randomBoolean()) {
                pagingDto.mTotalNum = 9999

                // addAll appends to whatever mListData already holds, so earlier pages' items stay
                // in place.
                pagingDto.mListData.addAll(dataProducer())
                vm.refreshListData(pagingDto)
            } else {
                // The simulated failure neither decrements the page number nor checks login
                // timeout; it only sets mErrorResp and refreshes.
                pagingDto.mErrorResp = ErrorResp(499, mPromptMsg = "请求失败")
                vm.refreshListData(pagingDto)
            }
        }
    } else {
        enqueue(object : ModuleCallback<ListResp<T>>{
            override fun onSuccess(t: ListResp<T>) {
                // A null totalSize becomes 0 and a null list appends nothing, so a partial
                // response still refreshes the list.
                pagingDto.mTotalNum = t.totalSize ?: 0
                pagingDto.mListData.addAll(t.list ?: Collections.emptyList())
                vm.refreshListData(pagingDto)
            }

            // The page number is rolled back before the timeout check, so even a -400 undoes the
            // page increment. The error then goes to finishRefresh on the first page and to
            // finishLoadMore otherwise.
            override fun onError(status: Int, message: String) {
                // 分页需要+-1
                vm.decPageNum()

                // 处理登录超时
                if (isLoginTimeout(status)) {
                    return
                }

                // 分发错误信息给BaseVm
                val errorResp = ErrorResp(status, mPromptMsg = message)
                if (firstPage) {
                    vm.finishRefresh(errorResp)
                } else {
                    vm.finishLoadMore(errorResp)
                }
            }
        })
    }
}

/**
 * Builds a callback that also forwards onComplete; loading is stopped only when withLoading is
 * set, and only on the given view model.
 */
fun <V, T : BaseResp<V>> getCallback(viewModel : BasicVm? = null,
                                     withLoading: Boolean = false,
                                     withLoginTimeout: Boolean = true,
                                     onSuccess: (T) -> Unit,
                                     onError: ((ErrorResp) -> Unit)? = null,
                                     onComplete: (() -> Unit)? = null
    ) : ModuleCallback<T> {
        return object : ModuleCallbackX<T> {
            override fun onSuccess(t: T) {
                // loading处理
                if (withLoading) {
                    viewModel?.stopLoading()
                }

                // Null data skips onSuccess and reports 499 with only a log message; if onError is
                // null, the result is silently dropped.
                if (t.data == null) {
                    onError?.invoke(ErrorResp(499, mLogMsg = "请求成功但返回数据为null"))
                } else {
                    onSuccess(t)
                }
            }

            /**
             * stopLoading runs before the timeout check, so the loading view is cleared even when
             * a -400 returns early.
             */
            override fun onError(status: Int, message: String) {
                // loading处理
                if (withLoading) {
                    viewModel?.stopLoading()
                }

                // 登录超时检查！
                if (withLoginTimeout) {
                    // With withLoginTimeout off, -400 reaches onError like any other status.
                    if (isLoginTimeout(status)) {
                        return
                    }
                }
                onError?.invoke(ErrorResp(status, mPromptMsg = message))
            }

            override fun onComplete() {
                onComplete?.invoke()
            }
        }
    }

/**
 * Variant without loading handling; the simulated path waits a fixed 500 ms.
 */
fun <V, T : BaseResp<V>> ModuleCall<T>.observeResp(withLoginTimeout: Boolean,
                                                  onSuccess: (T) -> Unit,
                                                  onError: ((ErrorResp) -> Unit)? = null,
                                                  dataProducer: (() -> T)? = null) {
    if (dataProducer == null) {
        enqueue(object : ModuleCallbackX<T> {
            override fun onSuccess(t: T) {
                if (t.data == null) {
                    onError?.invoke(ErrorResp(499, mLogMsg = "请求成功但返回数据为null"))
                } else {
                    onSuccess(t)
                }
            }

            override fun onError(status: Int, message: String) {
                // 登录超时检查！
                if (withLoginTimeout) {
                    if (isLoginTimeout(status)) {
                        return
                    }
                }
                onError?.invoke(ErrorResp(status, mPromptMsg = message))
            }

            override fun onComplete() {
            }
        })
    } else {
        // The simulated path never applies the null-data check that the real callback does.
        delay(500L, TimeUnit.MILLISECONDS) {
            if (randomBoolean()) {
                val data = dataProducer.invoke()
                // Wrapping one value in a list means onSuccess runs exactly once.
                listOf(data).forEach {
                    onSuccess(it)
                }
            } else {
                onError?.invoke(ErrorResp(499, mLogMsg = "请求失败", mPromptMsg = "请求失败"))
            }
        }
    }
}

/**
 * 返回多条结果，模拟时逐条回调onSuccess
 */
fun <V, T : BaseResp<V>> ModuleCall<T>.observeResp(withLoginTimeout: Boolean = true,
                                                  onSuccess: (T) -> Unit,
                                                  onError: ((ErrorResp) -> Unit)? = null,
                                                  onComplete: (() -> Unit)? = null,
                                                  dataProducer: (() -> List<T>)? = null) {
    // The real path reuses getCallback with no view model and loading off.
    if (dataProducer == null) {
        enqueue(getCallback(null, false, withLoginTimeout, onSuccess, onError, onComplete))
    } else {
        // With a producer, each list element is delivered through its own onSuccess call, followed
        // by onComplete.
        doSimulate(null, 500L, onSuccess, onError, onComplete, dataProducer)
    }
}


/**
 * 仿线上的请求request()，返回只有一条结果
 * 如果是listResp不要用这个，用对应的ListResp版observeResp
 * @param vm viewModel
 * @param delayTime 模拟线上延时，默认500ms
 * @param onSuccess 请求成功，返回一条数据T
 * @param onError 请求失败
 * @param dataProducer 模式生成T
 */
fun <V, T : BaseResp<V>> ModuleCall<T>.observeResp(vm: BasicVm? = null,
                                                   withLoginTimeout: Boolean,
                                                   delayTime: Long = 500L,
                                                   onSuccess: (T) -> Unit,
                                                   onError: ((ErrorResp) -> Unit)? = null,
                                                   dataProducer: (() -> T)? = null) {
    // Loading starts before either path, and each path stops it: the real callback in onSuccess
    // and onError, the simulation at the start of its delay block.
    vm?.startLoading()
    if (dataProducer == null) {
        enqueue(object : ModuleCallbackX<T> {
            override fun onSuccess(t: T) {
                // loading处理
                vm?.stopLoading()

                if (t.data == null) {
                    onError?.invoke(ErrorResp(499, mLogMsg = "请求成功但返回数据为null"))
                } else {
                    onSuccess(t)
                }
            }

            override fun onError(status: Int, message: String) {
                // loading处理
                vm?.stopLoading()

                // 登录超时检查！
                if (withLoginTimeout) {
                    if (isLoginTimeout(status)) {
                        return
                    }
                }
                onError?.invoke(ErrorResp(status, mPromptMsg = message))
            }

            // Unlike the getCallback that takes onComplete, this callback ignores completion.
            override fun onComplete() {
            }
        })
    } else {
        // delayTime sets the simulated latency, 500 ms by default.
        delay(delayTime, TimeUnit.MILLISECONDS) {
            vm?.stopLoading()
            if (randomBoolean()) {
                val data = dataProducer.invoke()
                listOf(data).forEach {
                    onSuccess(it)
                }
            } else {
                onError?.invoke(ErrorResp(499, mLogMsg = "请求失败", mPromptMsg = "请求失败"))
            }
        }
    }
}

/**
 * A request whose success handler comes last; with withLoading the loading view shows on vm until the
 * answer comes.
 */
fun <V, T : BaseResp<V>> ModuleCall<T>.observeResp(vm: BasicVm? = null,
                                                   withLoading: Boolean = true,
                                                   onError: ((ErrorResp) -> Unit)? = null,
                                                   onSuccess: (T) -> Unit) {
    // The same withLoading flag goes to getCallback, so stopLoading is paired with this start;
    // login-timeout checking is always on here.
    if (withLoading) vm?.startLoading()
    enqueue(getCallback(vm, withLoading, true, onSuccess, onError))
}

/**
 * Only stops loading and never starts it, so a caller that wants the loading view must call
 * startLoading first. There is no completion callback.
 */
fun <V, T : BaseResp<V>> ModuleCall<T>.doSimulate(
    vm: BasicVm? = null,
    delayTime: Long = 500L,
    onSuccess: (T) -> Unit,
    onError: ((ErrorResp) -> Unit)? = null,
    dataProducer: (() -> T)
) {

    delay(delayTime, TimeUnit.MILLISECONDS) {
        // loading处理
        vm?.stopLoading()

        if (randomBoolean()) {
            val data = dataProducer.invoke()
            listOf(data).forEach {
                onSuccess(it)
            }
        } else {
            onError?.invoke(ErrorResp(499, mLogMsg = "请求失败", mPromptMsg = "请求失败"))
        }
    }
}


/**
 * 仿线上的请求requestList()，返回有多条结果
 * 如果是listResp不要用这个，用对应的ListResp版observeResp
 * @param vm viewModel
 * @param delayTime 模拟线上延时，默认500ms
 * @param onSuccess 请求成功，返回多条数据T
 * @param onError 请求失败
 * @param dataProducer 模式生成List<T>
 */
fun <V, T : BaseResp<V>> ModuleCall<T>.doSimulate(
    vm: BasicVm? = null,
    delayTime: Long = 500L,
    onSuccess: (T) -> Unit,
    onError: ((ErrorResp) -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    dataProducer: (() -> List<T>)
) {
    // onComplete runs after either outcome, once every item has been delivered. An empty list
    // calls onSuccess zero times but still completes.
    delay(delayTime, TimeUnit.MILLISECONDS) {
        // loading处理
        vm?.stopLoading()

        if (randomBoolean()) {
            dataProducer.invoke().forEach {
                onSuccess(it)
            }
        } else {
            onError?.invoke(ErrorResp(499, mLogMsg = "请求失败", mPromptMsg = "请求失败"))
        }
        onComplete?.invoke()
    }
}

/**
 * 主动获取callback
 */
fun <V, T : BaseResp<V>> getCallback(vm : BasicVm? = null,
                                     withLoading: Boolean = false,
                                     withLoginTimeout: Boolean,
                                     onSuccess: (T) -> Unit,
                                     onError: ((ErrorResp) -> Unit)? = null
) : ModuleCallback<T> {
    // Same handling as the getCallback above except that completion is ignored; withLoginTimeout
    // has no default here.
    return object : ModuleCallbackX<T> {
        override fun onSuccess(t: T) {
            // loading处理
            if (withLoading) {
                vm?.stopLoading()
            }

            // Null data is reported as 499 with only a log message and no prompt.
            if (t.data == null) {
                onError?.invoke(ErrorResp(499, mLogMsg = "请求成功但返回数据为null"))
            } else {
                onSuccess(t)
            }
        }

        override fun onError(status: Int, message: String) {
            // loading处理
            if (withLoading) {
                vm?.stopLoading()
            }

            // 登录超时检查！
            if (withLoginTimeout) {
                if (isLoginTimeout(status)) {
                    return
                }
            }

            onError?.invoke(ErrorResp(status, mPromptMsg = message))
        }

        override fun onComplete() {
        }
    }
}
