/*
 * Shows a custom-styled toast through one lazily created shared instance, and hides it on its own
 * timer rather than Toast's built-in length. Callers set a config with init, then text and
 * duration, then call show; these values stay stored on the shared instance between calls. show
 * builds the view with initView, shows it, and posts a delayed cancel on a main-looper handler.
 * The mShowing flag turns show into a no-op while a toast is up, so a second show before the
 * timeout doesn't replace the first.
 */
package com.qc.support.widget.toast

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.qclib.R
import timber.log.Timber

class ToastCustom {

    companion object {
        /**
         * Created on first access under a lock, so every caller shares one instance and its stored
         * settings.
         */
        val instance: ToastCustom by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ToastCustom()
        }

        /**
         * Renamed for the JVM because the instance property's getter already has the signature
         * getInstance().
         */
        @JvmName("instanceOf")
        fun getInstance(): ToastCustom = instance
    }

    /**
     * Bound to the main looper, so the delayed cancel runs on the UI thread.
     */
    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * One shared Runnable, so removeCallbacks in show can find and drop a pending cancel.
     */
    private val mRunnable: Runnable by lazy { Runnable { cancel() } }

    /**
     * The background is chosen in this order: config.bg, then bgRes, then a rounded, mostly opaque
     * black shape. Text defaults to white at 14sp.
     */
    private fun initView(context: Context, config: ToastConfig, text: CharSequence? = null): View? {
        val startTime = System.currentTimeMillis()
        val view = LayoutInflater.from(context).inflate(R.layout.sup_layout_toast, null)
        // These padding values are raw pixels, not dp.
        view?.setPadding(40, 20, 40, 20)
        val linearLayout = view?.findViewById<View>(R.id.linear_layout)
        if (config.bg != null) {
            linearLayout?.background = config.bg
        } else if (config.bgRes != null) {
            linearLayout?.setBackgroundResource(config.bgRes!!)
        } else {
            linearLayout?.background = GradientDrawable().apply {
                cornerRadius = 20F
                setColor(Color.parseColor("#EE000000"))
            }
        }
        view?.findViewById<AppCompatTextView>(R.id.text_view)?.let {
            it.text = text
            it.setTextColor(config.textColor ?: Color.WHITE)
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.textSize ?: 14F)
        }
        Timber.tag("性能").d("init custom toast layout cost ${System.currentTimeMillis() - startTime}ms")
        return view
    }

    private var mAttrConfig: ToastConfig? = null
    private var mAttrText: CharSequence? = null
    private var mAttrDuration: Long? = null
    private var mRealToast: Toast? = null
    private var mShowing: Boolean = false

    fun init(context: Context) {
        val config = ToastConfig().apply {
            this.context = context
        }
        init(config = config)
    }

    fun init(config: ToastConfig) {
        mAttrConfig = config
    }

    fun setText(text: CharSequence) {
        this.mAttrText = text
    }

    fun setDuration(duration: Long) {
        this.mAttrDuration = duration
    }

    fun show() {
        if (mShowing) {
            return
        }
        mShowing = true
        // Drops any pending cancel before a new one is scheduled.
        mHandler.removeCallbacks(mRunnable)
        mRealToast = null
        // With no context no toast is made, yet mShowing stays true until the posted cancel clears
        // it.
        mAttrConfig?.context?.let { context ->
            mRealToast = Toast(context).also {
                it.view = initView(context, mAttrConfig!!, mAttrText)
                it.setGravity(mAttrConfig?.gravity ?: Gravity.CENTER, 0, 0)
                it.duration = Toast.LENGTH_LONG
                it.show()
            }
        }
        // The timeout uses setDuration's value first, then config.duration, then 2500 ms. For
        // example, setDuration(1000) hides the toast after one second even if config.duration is
        // 5000.
        mHandler.postDelayed(mRunnable, mAttrDuration ?: mAttrConfig?.duration ?: 2500L)
    }

    /**
     * Runs from the posted Runnable. It clears the flag and the toast reference so the next show
     * builds a fresh toast.
     */
    private fun cancel() {
        if (!mShowing) {
            return
        }
        mShowing = false
        mRealToast?.cancel()
        mRealToast?.view = null
        mRealToast = null
    }
}
