/*
 * A fixed-size frame that shows a picture verification code decoded from a base64 string, with a
 * loading view swapped in while a request runs. A click or a public refresh call sets a loading
 * flag, hides the image and asks a ViewModel from the view tree to fetch. The ViewModel posts
 * every outcome to an event LiveData, and the view's observer clears the flag and shows either the
 * decoded image or the placeholder. The view is its own LifecycleOwner, driven by attach, detach
 * and window visibility, so observation follows that lifecycle.
 */
package com.qc.nyb.plus.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeViewModelStoreOwner

import com.qc.nyb.plus.data.PicVerifyCodeDto
import com.qc.nyb.plus.ext.getData004
import com.qc.nyb.plus.module.IModule1
import com.qc.nyb.toc.R
import com.qc.support.base.widget.custom.DefLoadingView
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.delay
import com.qc.support.ext.getThemeLoadingView
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.randomBoolean
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX
import com.qcloud.qclib.utils.BitmapUtil

import java.util.concurrent.TimeUnit

/**
 * 图片验证码
 */
@SuppressLint("ViewConstructor")
class PicVerifyCodeView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle), LifecycleOwner {

    /**
     * Owned by the view tree's ViewModelStoreOwner, so this instance and mResp can outlive one
     * attachment of the view.
     */
    class ViewModel : BasicVm() {
        private val iModule1 by lazy { getModule(IModule1::class.java) }
        /**
         * Failures are posted here with null data, which the view turns into the placeholder
         * image.
         */
        val mResp by lazy { EventLiveData<ValueResp<PicVerifyCodeDto>>() }

        fun refreshVerifyCode() {
            val call = iModule1.getPicVerifyCode()

            fun successHandler(resp: BaseResp<PicVerifyCodeDto>) {
                mResp.postValue(ValueResp(resp.data, true))
            }

            fun errorHandler(error: ErrorResp) {
                mResp.postValue(ValueResp(null, false, error))
            }

            // The real call is enqueued only when getData004() returns null.
            val data004 = getData004()
            if (data004 != null) {
                // Simulated data: after a delay, randomly succeed or fail
                call.delay(500L, TimeUnit.MILLISECONDS) {
                    if (randomBoolean()) {
                        // Posts exactly one success for the single simulated response.
                        listOf(data004()).forEach { successHandler(it) }
                    } else {
                        errorHandler(ErrorResp(499, null, "请求失败", "请求失败"))
                    }
                }
            } else {
                call.enqueue(object : ModuleCallbackX<BaseResp<PicVerifyCodeDto>> {
                    override fun onSuccess(t: BaseResp<PicVerifyCodeDto>) {
                        // A success with no data becomes a failure, so the view never decodes a
                        // missing image.
                        if (t.data == null) {
                            errorHandler(ErrorResp(499, null, "请求成功但返回数据为null"))
                        } else {
                            successHandler(t)
                        }
                    }

                    override fun onError(status: Int, message: String) {
                        // A login timeout is handled and still posts a failure so the loading state
                        // clears.
                        isLoginTimeout(status)
                        errorHandler(ErrorResp(mCode = status, mPromptMsg = message))
                    }

                    override fun onComplete() {
                        // nothing to do on completion
                    }
                })
            }
        }
    }

    /**
     * Pixel sizes for the whole view; onMeasure forces exactly this size, whatever the parent
     * asks.
     */
    private val mWidth by lazy { context.resources.getDimensionPixelOffset(R.dimen.x90) }
    private val mHeight by lazy { context.resources.getDimensionPixelOffset(R.dimen.x48) }
    private val mDrawable by lazy { ContextCompat.getDrawable(context, R.drawable.dw_008) }
    private val mLifecycleRegistry by lazy { LifecycleRegistry(this) }
    private val codeImage: AppCompatImageView
    private val loadingView: DefLoadingView

    /**
     * Blocks overlapping requests and stays true until a response arrives; onAttachedToWindow
     * sends the request again while it is still set.
     */
    private var mLoading = false
    /**
     * Null until attached, and stays null when the view tree has no ViewModelStoreOwner; a refresh
     * then shows the loading view but sends nothing.
     */
    private var mViewModel: ViewModel? = null

    init {
        val width = mWidth
        // Children are inset by x4 at top and bottom, e.g. if x48 is 48px and x4 is 4px, they are
        // 40px tall.
        val height = mHeight - context.resources.getDimensionPixelOffset(R.dimen.x4) * 2

        codeImage = AppCompatImageView(context).apply {
            setImageResource(R.mipmap.ic_026)
            scaleType = ImageView.ScaleType.CENTER
        }
        addView(codeImage, width, height)
        // addView with a size creates FrameLayout layout params, so gravity is set afterwards to
        // center the child.
        codeImage.layoutParams.let { lp ->
            if (lp != null && lp is LayoutParams) {
                lp.gravity = Gravity.CENTER
            }
        }

        loadingView = context.getThemeLoadingView()
        addView(loadingView, width, height)
        loadingView.layoutParams.let { lp ->
            if (lp != null && lp is LayoutParams) {
                lp.gravity = Gravity.CENTER
            }
        }
        loadingView.visibility = GONE

        background = mDrawable
        // Goes through super because this class's setOnClickListener drops every listener, so
        // callers cannot replace refresh-on-click.
        super.setOnClickListener { onClick() }
    }

    private fun onClick() {
        refreshVerifyCode()
    }

    fun refreshVerifyCode() {
        refreshVerifyCodeReal()
    }

    private fun refreshVerifyCodeReal() {
        if (mLoading) return

        mLoading = true
        background = null

        codeImage.visibility = GONE
        loadingView.visibility = VISIBLE
        loadingView.loading(true)

        mViewModel?.refreshVerifyCode()
    }

    /**
     * Ends a request: clears the flag and loading view, then shows the decoded bitmap with no
     * background or, for a null or empty string, the placeholder icon over the default background.
     */
    private fun refreshVerifyCode(str: String?) {
        mLoading = false

        loadingView.loading(false)
        loadingView.visibility = GONE
        codeImage.visibility = VISIBLE

        if (str.isNullOrEmpty()) {
            background = mDrawable
            codeImage.apply {
                setImageResource(R.mipmap.ic_026)
                scaleType = ImageView.ScaleType.CENTER
            }
        } else {
            background = null
            codeImage.apply {
                setImageBitmap(BitmapUtil.base64ToBitmap(str))
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mLifecycleRegistry.currentState = Lifecycle.State.CREATED
        // ViewModelProvider returns the same instance for the same owner, so a reattached view
        // reads the same LiveData.
        mViewModel = ViewTreeViewModelStoreOwner.get(this)?.let { ViewModelProvider(it)[ViewModel::class.java] }
        mViewModel?.let {
            it.mResp.observe(this) { resp ->
                refreshVerifyCode(if (resp.mSuccess) resp.mResp?.result else null)
            }
        }
        // Sends a request that was started before the ViewModel was found or before a detach.
        if (mLoading) {
            mViewModel?.refreshVerifyCode()
        }
    }

    override fun onDetachedFromWindow() {
        loadingView.loading(false)
        super.onDetachedFromWindow()
        // DESTROYED makes LiveData remove the observer added in onAttachedToWindow.
        mLifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        val lfr = mLifecycleRegistry
        // Each handled visibility maps to the pair of events that moves the registry up to RESUMED
        // or down to CREATED.
        when (visibility) {
            VISIBLE -> {
                lfr.handleLifecycleEvent(Lifecycle.Event.ON_START)
                lfr.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
            GONE, INVISIBLE -> {
                lfr.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                lfr.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(mWidth, mHeight)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // DO Nothing
    }

    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry
    }
}
