/*
 * Lets a user enter a mobile number and an image captcha, request an SMS code, and then open
 * ForgetPasswordActivity with the number and that code. On start a loading animation is shown
 * while the view model fetches the captcha. The refreshPicCode observer swaps the animation for
 * the decoded image. The get-code button validates input and calls getCode. The getCodeRes
 * observer either marks the number verified and starts a 60-second countdown, or fetches a new
 * captcha. The Next button only proceeds once a request has succeeded and an SMS code is typed.
 */
package com.qcloud.agriculture.ui.user.widget

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View

import androidx.lifecycle.Observer

import com.qcloud.agriculture.R
import com.qcloud.agriculture.ui.user.vm.VerifyMobileVM
import com.qcloud.common.base.BaseActivity
import com.qcloud.qclib.utils.BitmapUtil
import com.qcloud.qclib.utils.StringUtil
import com.qcloud.qclib.utils.ValidateUtil

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_verify_mobile.*

import timber.log.Timber

class VerifyMobileActivity : BaseActivity<VerifyMobileVM>() {

    companion object {
        fun openActivity(context: Context) {
            val intent = Intent(context, VerifyMobileActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Filled only by check(), from the SMS code field, just before it is handed to
     * ForgetPasswordActivity.
     */
    private var verifyCode = ""

    private var mobile: String = ""
    private var picCode: String = ""

    /**
     * Reset to false on each new code request and set true only when that request succeeds, so
     * Next stays blocked while a request is pending or after it fails.
     */
    private var isVerifyMobile: Boolean = false

    /**
     * Countdown subscriber; while it is non-null and not disposed, a timer is running.
     */
    private var getCodeThread: DisposableSubscriber<Long>? = null

    private var mDrawableAnimation: AnimationDrawable? = null

    override fun getLayoutId(): Int = R.layout.activity_verify_mobile

    override fun initViewModel(): Class<VerifyMobileVM> = VerifyMobileVM::class.java

    override fun initViewAndData() {
        initView()
        showPicCode(false)
        mViewModel?.getPicCode()
    }

    override fun bindData() {
        super.bindData()

        //获取图形验证码
        mViewModel?.refreshPicCode?.observe(this, Observer {
            showPicCode(true)
            // A handled result with a blank message still shows the placeholder image rather than
            // an empty view.
            if (it.isHandle) {
                if (StringUtil.isNotBlank(it.message)) {
                    iv_pic_code.setImageBitmap(BitmapUtil.base64ToBitmap(it.message))
                } else {
                    iv_pic_code.setImageResource(R.mipmap.icon_no_data)
                }
            } else {
                showToast(it.message)
                iv_pic_code.setImageResource(R.mipmap.icon_no_data)
            }
        })

        //获取短信验证码
        mViewModel?.getCodeRes?.observe(this, Observer {
            stopLoadingDialog()
            showToast(it.message)
            if (it.isHandle) {
                isVerifyMobile = true
                startTimer()
            } else {
                // A failed SMS request discards the current captcha and shows the loading
                // animation until a new one arrives.
                showPicCode(false)
                mViewModel?.getPicCode()
            }
        })
    }

    private fun initView() {
        // The cast requires iv_loading's drawable to be an AnimationDrawable, otherwise it throws
        // ClassCastException.
        mDrawableAnimation = iv_loading.drawable as AnimationDrawable
        mDrawableAnimation?.start()

        iv_pic_code.setOnClickListener {
            showPicCode(false)
            mViewModel?.getPicCode()
        }

        //获取验证码
        btn_get_code.setOnClickListener {
            if (checkMobile()) {
                isVerifyMobile = false
                startLoadingDialog()
                mViewModel?.getCode(mobile, picCode)
            }
        }

        btn_next.setOnClickListener {
            if (check()) {
                ForgetPasswordActivity.openActivity(this, mobile, verifyCode)
            }
        }
    }

    /**
     * 显示图形验证码
     */
    private fun showPicCode(isShowPic: Boolean) {
        if (isShowPic) {
            mDrawableAnimation?.stop()
            iv_loading.visibility = View.GONE
            iv_pic_code.visibility = View.VISIBLE
        } else {
            iv_loading.visibility = View.VISIBLE
            iv_pic_code.visibility = View.GONE
            mDrawableAnimation?.start()
        }
    }

    private fun startTimer() {
        // Prevents a second countdown from starting while one is still active.
        if (getCodeThread != null && !getCodeThread!!.isDisposed) {
            Timber.e("getCodeThread has init ")
            return
        }
        btn_get_code.isEnabled = false
        getCodeThread = object : DisposableSubscriber<Long>() {
            override fun onNext(aLong: Long?) {
                aLong?.let {
                    // interval emits 0 to 59, so the label counts down from 60 to 1; the third
                    // tick (it = 2) shows 58.
                    btn_get_code.text = String.format(getString(R.string.btn_get_code_after), 60 - it)
                }
            }

            // Restores the button directly without disposing, since an errored subscriber is
            // already terminated.
            override fun onError(t: Throwable) {
                btn_get_code.isEnabled = true
                btn_get_code.text = getString(R.string.btn_get_code)
            }

            // Reached after the 60th tick, about a minute after the request succeeded.
            override fun onComplete() {
                stopTimer()
            }
        }
        Flowable.interval(1, TimeUnit.SECONDS)
                .take(60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getCodeThread)
    }

    private fun stopTimer() {
        btn_get_code.isEnabled = true
        btn_get_code.text = getString(R.string.btn_get_code)
        if (getCodeThread != null && !getCodeThread!!.isDisposed) {
            getCodeThread?.dispose()
        }
    }

    private fun checkMobile(): Boolean {
        // Both fields are updated as a side effect and are later read by getCode and by the Next
        // handler.
        mobile = et_mobile.text?.toString()?.trim() ?: ""
        picCode = et_pic_code.text?.toString()?.trim() ?: ""

        // Rules are checked in order and only the first failing one shows a toast.
        return when {
            StringUtil.isBlank(mobile) -> {
                showToast(R.string.hint_input_mobile)
                false
            }
            !ValidateUtil.isMobilePhone(mobile) -> {
                showToast(R.string.toast_input_right_phone)
                false
            }
            StringUtil.isBlank(picCode) -> {
                showToast(R.string.hint_input_pic_code)
                false
            }
            else -> true
        }
    }

    private fun check(): Boolean {
        verifyCode = et_verify_code.text?.toString()?.trim() ?: ""

        // Mobile and captcha are re-read here, so the number passed on is whatever the field holds
        // now.
        if (!checkMobile()) {
            return false
        }

        if (!isVerifyMobile) {
            showToast(R.string.toast_verify_sms)
            return false
        }

        if (StringUtil.isBlank(verifyCode)) {
            showToast(R.string.hint_input_verify_code)
            return false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the timer here stops any further tick from touching btn_get_code after the
        // activity is destroyed.
        stopTimer()
        mDrawableAnimation?.stop()
    }
}
