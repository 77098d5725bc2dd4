/*
 * A text view that requests an SMS verification code and acts as its own LifecycleOwner so it can
 * observe a ViewModel's LiveData. When attached, it gets the ViewModel from the view tree's
 * ViewModelStoreOwner and observes mResp. The public refreshVerifyCode calls pass through the
 * mLoading guard to the ViewModel. The ViewModel either sends a module call or, when
 * getDefaultData gives a factory, fakes a delayed random result; either way it posts a SimpleResp
 * to mResp. On success the view shows a toast and starts a countdown, whose Disposable is disposed
 * on detach.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import com.qc.nyb.plus.ext.getDefaultData
import com.qc.nyb.plus.module.IModule1
import com.qc.nyb.toc.R
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.ext.delay
import com.qc.support.ext.easyDispose
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.randomBoolean
import com.qc.support.ext.startCountDown
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view_model.BasicVm
import com.qc.support.widget.toast.ToastUtils
import com.qcloud.qclib.base.module.ModuleCall
import com.qcloud.qclib.base.module.ModuleCallbackX
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**发送短信验证码控件*/
class SmsVerifyCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), LifecycleOwner {

    /**
     * Styles the view in code, so it ignores any text, colour or size given in XML attributes.
     */
    init {
        text = context.getString(R.string.cw_0131)
        setTextColor(ContextCompat.getColor(context, R.color.color_02AA48))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.s12))

        background = GradientDrawable().apply {
            cornerRadius = this@SmsVerifyCodeView.resources.getDimension(R.dimen.x10)
            setColor(ContextCompat.getColor(context, R.color.color_3302AA48))
        }

        gravity = Gravity.CENTER
    }

    /**倒计时*/
    private var mDisposable: Disposable? = null
    /**
     * Stays null when the view tree has no ViewModelStoreOwner, and then refreshVerifyCode sends
     * no request.
     */
    private var mViewModel: ViewModel? = null
    /**
     * Set before a request and cleared only when a response reaches the mResp observer, so taps
     * made while a request is pending are ignored.
     */
    private var mLoading = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The observer is registered against this registry; LiveData delivers values only once the
        // registry reaches STARTED, which onWindowVisibilityChanged supplies.
        mLifecycleRegistry.currentState = Lifecycle.State.CREATED

        // The ViewModel lives in the owner's store, so it is shared with that owner rather than
        // owned by this view.
        mViewModel = ViewTreeViewModelStoreOwner.get(this)
            ?.let { ViewModelProvider(it)[ViewModel::class.java] }

        // Runs once per posted response while the lifecycle is active. It clears mLoading, then
        // shows a toast with either the success text or the error message.
        mViewModel?.mResp?.observe(this) {
            mLoading = false
            val context = context
            ToastUtils.show(
                context,
                if (it.mSuccess) context.getString(R.string.cw_0247) else it.getErrorMsg(context)
            )

            if (it.mSuccess) {
                // The Disposable is kept so that onDetachedFromWindow can stop the countdown.
                mDisposable = startCountDown(context.getString(R.string.cw_0043))
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the countdown first. Moving to DESTROYED then makes LiveData remove the observer
        // added in onAttachedToWindow.
        mDisposable.easyDispose()
        super.onDetachedFromWindow()
        mLifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Window visibility moves the lifecycle between RESUMED and CREATED. A response posted
        // while the window is hidden is held by LiveData and delivered when the view becomes
        // active again.
        when (visibility) {
            View.VISIBLE -> {
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
            View.INVISIBLE, View.GONE -> {
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }

    /**
     * Uses getSmsVerifyCode1 with mobile, userKey and picture code. A second call before the first
     * response returns at once.
     */
    fun refreshVerifyCode(mobile: String, userKey: String, picVerifyCode: String) {
        if (mLoading) return
        mLoading = true
        mViewModel?.refreshVerifyCode(mobile, userKey, picVerifyCode)
    }

    /**
     * The same guard, but only the picture code goes to getSmsVerifyCode2.
     */
    fun refreshVerifyCode(picVerifyCode: String) {
        if (mLoading) return
        mLoading = true
        mViewModel?.refreshVerifyCode(picVerifyCode)
    }

    /**
     * Built lazily, on first use from onAttachedToWindow or getLifecycle.
     */
    private val mLifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry
    }

    class ViewModel : BasicVm() {
        private val iModule1 by lazy {
            getModule(IModule1::class.java)
        }

        /**
         * Written with postValue, so it can be fed from callback threads.
         */
        val mResp: EventLiveData<SimpleResp> by lazy {
            EventLiveData()
        }

        fun refreshVerifyCode(mobile: String, userKey: String, picVerifyCode: String) {
            //请求
            val call: ModuleCall<BaseResp<Any>> = iModule1.getSmsVerifyCode1(mobile, userKey, picVerifyCode)
            val onSuccess: (BaseResp<Any>) -> Unit = { mResp.postValue(SimpleResp()) }
            val onError: (ErrorResp) -> Unit = { errorResp -> mResp.postValue(SimpleResp(false, errorResp)) }

            //默认数据
            val defaultData: (() -> BaseResp<Any>)? = getDefaultData()
            startLoading()
            if (defaultData != null) {
                //模拟请求：延迟后随机返回成功或失败
                call.delay(500L, TimeUnit.MILLISECONDS) {
                    stopLoading()
                    if (randomBoolean()) {
                        // Wrapping the value in a one-element list just calls onSuccess once with
                        // the factory result.
                        listOf(defaultData()).forEach(onSuccess)
                    } else {
                        onError(ErrorResp(mCode = 499, mLogMsg = "请求失败", mPromptMsg = "请求失败"))
                    }
                }
            } else {
                call.enqueue(object : ModuleCallbackX<BaseResp<Any>> {
                    override fun onSuccess(t: BaseResp<Any>) {
                        stopLoading()
                        // A response that succeeds but has null data is reported as error 499.
                        if (t.data != null) {
                            onSuccess(t)
                        } else {
                            onError(ErrorResp(mCode = 499, mPromptMsg = "请求成功但返回数据为null"))
                        }
                    }

                    override fun onError(status: Int, message: String) {
                        stopLoading()
                        // Login-timeout statuses post nothing, so no response reaches the view for
                        // them.
                        if (isLoginTimeout(status)) return
                        onError(ErrorResp(mCode = status, mPromptMsg = message))
                    }

                    override fun onComplete() {
                    }
                })
            }
        }

        /**
         * Follows the same flow as the three-argument overload, but sends only the picture code
         * through getSmsVerifyCode2.
         */
        fun refreshVerifyCode(picVerifyCode: String) {
            //请求
            val call: ModuleCall<BaseResp<Any>> = iModule1.getSmsVerifyCode2(picVerifyCode)
            val onSuccess: (BaseResp<Any>) -> Unit = { mResp.postValue(SimpleResp()) }
            val onError: (ErrorResp) -> Unit = { errorResp -> mResp.postValue(SimpleResp(false, errorResp)) }

            //默认数据
            val defaultData: (() -> BaseResp<Any>)? = getDefaultData()
            startLoading()
            if (defaultData != null) {
                //模拟请求：延迟后随机返回成功或失败
                call.delay(500L, TimeUnit.MILLISECONDS) {
                    stopLoading()
                    if (randomBoolean()) {
                        listOf(defaultData()).forEach(onSuccess)
                    } else {
                        onError(ErrorResp(mCode = 499, mLogMsg = "请求失败", mPromptMsg = "请求失败"))
                    }
                }
            } else {
                call.enqueue(object : ModuleCallbackX<BaseResp<Any>> {
                    override fun onSuccess(t: BaseResp<Any>) {
                        stopLoading()
                        if (t.data != null) {
                            onSuccess(t)
                        } else {
                            onError(ErrorResp(mCode = 499, mPromptMsg = "请求成功但返回数据为null"))
                        }
                    }

                    override fun onError(status: Int, message: String) {
                        stopLoading()
                        if (isLoginTimeout(status)) return
                        onError(ErrorResp(mCode = status, mPromptMsg = message))
                    }

                    override fun onComplete() {
                    }
                })
            }
        }
    }
}
