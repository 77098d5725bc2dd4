/*
 * Drives a phone-number login screen that uses SMS codes, and also starts a login when a WeChat
 * authorization code appears in shared preferences. checkMobile validates the typed number and
 * stores it in mobile, and the view model is then asked for a code. A handled result swaps the
 * number layout for the code layout and starts a 60-second resend countdown. When the code view
 * reports finished input, login is requested with the stored number and code, and a login result
 * opens MainActivity and closes this screen. isInputCode, mobile and mGetCodeThread carry the
 * state between these steps, and every result observer closes the loading dialog first.
 */
package com.qcloud.agriculture.ui.user.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.qcloud.agriculture.R
import com.qcloud.agriculture.ui.main.widget.MainActivity
import com.qcloud.agriculture.ui.main.widget.PrivacyActivity
import com.qcloud.agriculture.ui.user.vm.LoginVM
import com.qcloud.common.base.BaseActivity
import com.qcloud.common.widgets.custom.CodeEditText
import com.qcloud.qclib.utils.KeyBoardUtil
import com.qcloud.qclib.utils.ScreenUtil
import com.qcloud.qclib.utils.SharedUtil
import com.qcloud.qclib.utils.StringUtil
import com.qcloud.qclib.utils.SystemBarUtil
import com.qcloud.qclib.utils.ValidateUtil

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.android.synthetic.main.activity_login.*

import timber.log.Timber

/**
 * @Description: 登录界面
 */
class LoginActivity : BaseActivity<LoginVM>() {

    companion object {

        /**
         * Starts this screen with an explicit intent that carries no extras.
         */
        fun openActivity(context: Context) {

            val intent = Intent(context, LoginActivity::class.java)

            context.startActivity(intent)
        }
    }

    /**
     * Only the agreement checkbox sets this, and checkMobile refuses to request a code while it is
     * false.
     */
    private var isAgree: Boolean = false                    //是否同意登录协议

    /**
     * True while the code layout is shown; the back button reads it to choose between returning to
     * the number layout and finishing.
     */
    private var isInputCode: Boolean = false                //是否处于输入验证码状态

    /**
     * Only checkMobile writes this, so login and the "code sent" text use the number last
     * validated, not whatever the field holds now.
     */
    private var mobile: String = ""                         //手机号码

    private var verifyCode: String = ""                     //验证码

    /**
     * Kept so startTimer can refuse a second countdown and stopTimer can dispose the running one;
     * a disposed subscriber is replaced, never reused.
     */
    private var mGetCodeThread: DisposableSubscriber<Long>? = null  //验证码倒计时

    override fun initViewModel(): Class<LoginVM> = LoginVM::class.java

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // 透明状态栏
        SystemBarUtil.transparencyStatusBar(this)
    }

    override fun initViewAndData() {

        initView()

        initCodeView()

        initAgreement()
    }

    override fun onResume() {

        super.onResume()

        // Reading on every resume lets a code written while the app was elsewhere start the login
        // once this screen is visible again; blanking it afterwards keeps the next resume from
        // repeating the request.
        val weChatCode = SharedUtil.getString("wechat_code")

        //获取到微信授权码，则发起登录请求
        if (StringUtil.isNotBlank(weChatCode)) {

            mViewModel?.loginByWechat(weChatCode ?: "")

            //清空微信授权码
            SharedUtil.writeString("wechat_code", "")

            startLoadingDialog()
        }
    }

    override fun bindData() {

        super.bindData()

        mViewModel?.apply {

            //发送验证码结果
            getCodeRes?.observe(this@LoginActivity, Observer {

                // 停止加载框
                stopLoadingDialog()

                // 弹出Toast
                showToast(it.message)

                // Only a handled result switches to code entry; otherwise the toast is the only
                // feedback and the number layout stays.
                if (it.isHandle) {

                    isInputCode = true

                    layout_mobile.visibility = View.GONE

                    layout_verify_code.visibility = View.VISIBLE

                    // startTimer ignores this call if a countdown is still running.
                    startTimer()
                }
            })

            //登录结果
            loginRes?.observe(this@LoginActivity, Observer {

                // 停止加载框
                stopLoadingDialog()

                // Unlike the WeChat observer, this path navigates without checking isRunning.
                MainActivity.openActivity(this@LoginActivity, 0)

                finish()
            })

            //微信登录结果
            wechatLoginSuccess?.observe(this@LoginActivity, Observer {

                // 停止加载框
                stopLoadingDialog()

                // The toast and navigation happen only while the activity reports running; the
                // loading dialog is closed either way.
                if (this@LoginActivity.isRunning) {

                    // 弹出Toast
                    showToast(R.string.toast_login_success)

                    MainActivity.openActivity(this@LoginActivity, 0)

                    finish()
                }
            })

            //Toast提示
            toastValue?.observe(this@LoginActivity, Observer {

                // 停止加载框
                stopLoadingDialog()

                // 弹出Toast
                if (this@LoginActivity.isRunning) showToast(it)
            })
        }
    }

    /**
     * 初始化视图
     */
    private fun initView() {

        val spMobile = SharedUtil.getString("user_mobile")

        if (StringUtil.isNotBlank(spMobile)) {

            et_mobile.setText(spMobile)

            // Puts the cursor after the saved number; a null value falls back to position 0.
            et_mobile.setSelection(spMobile?.length ?: 0)
        }

        btn_back.setOnClickListener {

            // Going back from code entry only swaps layouts; the countdown keeps running, so the
            // resend buttons stay disabled until it ends.
            if (isInputCode) {

                isInputCode = false

                layout_mobile.visibility = View.VISIBLE

                layout_verify_code.visibility = View.GONE

            } else {

                finish()
            }
        }

        btn_login_by_account.setOnClickListener {

            LoginByAccountActivity.openActivity(this)
        }

        btn_get_code.setOnClickListener {

            // checkMobile refreshes mobile, so the request uses the trimmed text that was just
            // validated.
            if (checkMobile()) {

                startLoadingDialog()

                // The keyboard is hidden here because a successful request replaces the number
                // field with the code layout.
                KeyBoardUtil.hideKeybord(this, et_mobile)

                mViewModel?.getCode(mobile)
            }
        }

        // Resend from the code layout; checkMobile rereads the now hidden number field, and the
        // keyboard is left as is.
        btn_get_code_after.setOnClickListener {

            if (checkMobile()) {

                startLoadingDialog()

                mViewModel?.getCode(mobile)
            }
        }

        btn_login_by_wechat.setOnClickListener {
        }
    }

    /**
     * 初始化自定义验证码视图
     */
    private fun initCodeView() {

        // Worked number: a 1080 px screen and a 30 px draw_padding give 1080 - 9 × 30 = 810, and
        // 810 / 6 = 135 is passed to the code view; integer division drops any remainder.
        val width = ScreenUtil.getScreenWidth(this) - (resources.getDimensionPixelSize(R.dimen.draw_padding) * 9)

        et_code.setStrokeWidth(width / 6)

        et_code.setOnTextFinishListener(object : CodeEditText.OnTextFinishListener {

            override fun onTextFinish(text: CharSequence?, count: Int) {

                // Null text becomes an empty string, which ends in the hint toast instead of a
                // login request.
                verifyCode = text?.toString() ?: ""

                if (StringUtil.isNotBlank(verifyCode)) {

                    startLoadingDialog()

                    // mobile was set by the checkMobile call that came before the code request.
                    mViewModel?.login(mobile, verifyCode, 1)
                } else {
                    showToast(R.string.hint_input_verify_code)
                }
            }
        })
    }

    /**
     * 初始化协议视图
     */
    private fun initAgreement() {

        val color = ContextCompat.getColor(this, R.color.colorPrimary)

        val elementsTip = getString(R.string.tip_agreement)

        val elementsTipStyle = SpannableString(elementsTip)

        // The privacy-policy label is compiled as a regular expression, so any characters in it
        // that have regex meaning are read as pattern syntax.
        val pattern: Pattern = Pattern.compile(getString(R.string.btn_privacy_policy))

        val matcher: Matcher = pattern.matcher(elementsTip)

        // Every occurrence of the label in the tip gets both a click span that opens
        // PrivacyActivity and the primary colour; with no occurrence, the tip shows as plain text.
        while (matcher.find()) {

            elementsTipStyle.setSpan(object : ClickableSpan() {

                override fun onClick(widget: View) {

                    PrivacyActivity.openActivity(this@LoginActivity)
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            elementsTipStyle.setSpan(
                ForegroundColorSpan(color),
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        btn_agreement.setText(elementsTipStyle)

        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        btn_agreement.movementMethod = LinkMovementMethod.getInstance()

        cb_agree.setOnCheckedChangeListener { _, isChecked ->

            isAgree = isChecked
        }
    }

    /**
     * 开始验证码倒计时
     */
    private fun startTimer() {

        mGetCodeThread?.apply {

            // A countdown that is still running means a code was already sent, so no second
            // subscriber is started and the buttons show a single count.
            if (!isDisposed) {
                Timber.e("getCodeThread has init ")
                return
            }
        }

        // Shows the number held in mobile, which is the last one checkMobile accepted.
        tv_mobile.text = getString(R.string.text_has_send_code, mobile)

        btn_get_code.isEnabled = false

        btn_get_code_after.isEnabled = false

        mGetCodeThread = object : DisposableSubscriber<Long>() {

            override fun onNext(time: Long?) {

                time?.apply {

                    // interval emits 0, 1, … and take(60) stops it after 59, so the first tick,
                    // one second in, shows 60 - 0 = 60 and the last shows 60 - 59 = 1; onComplete
                    // then resets the buttons.
                    btn_get_code.text = String.format(getString(R.string.btn_get_code_after), 60 - this)

                    btn_get_code_after.text = String.format(getString(R.string.btn_get_code_after), 60 - this)
                }
            }

            override fun onError(t: Throwable) {

                // On error both buttons are re-enabled and relabelled, the same way stopTimer does
                // it.
                btn_get_code.isEnabled = true

                btn_get_code.text = getString(R.string.btn_get_code)

                btn_get_code_after.isEnabled = true

                btn_get_code_after.text = getString(R.string.btn_get_code)
            }

            override fun onComplete() {

                stopTimer()
            }
        }

        // Ticks are produced on the io scheduler and delivered on the main thread, because onNext
        // writes to views.
        Flowable.interval(1, TimeUnit.SECONDS)
            .take(60)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(mGetCodeThread!!)
    }

    /**
     * 重置验证码倒计时
     */
    private fun stopTimer() {

        btn_get_code.isEnabled = true

        btn_get_code_after.isEnabled = true

        btn_get_code.text = getString(R.string.btn_get_code)

        btn_get_code_after.text = getString(R.string.btn_get_code)

        // Disposing stops further ticks; when called from onDestroy, this keeps the subscriber
        // from updating the views of a destroyed screen.
        mGetCodeThread?.apply {

            if (!isDisposed) {
                dispose()
            }
        }
    }

    /**
     * 验证手机
     */
    private fun checkMobile(): Boolean {

        // The trimmed number is stored even when a later check fails.
        mobile = et_mobile.text?.toString()?.trim() ?: ""

        // Checks run in the order blank, format, agreement, each with its own toast, and the first
        // failure stops the rest.
        if (StringUtil.isBlank(mobile)) {

            showToast(R.string.hint_input_mobile)

            return false
        }

        if (!ValidateUtil.isMobilePhone(mobile)) {

            showToast(R.string.toast_input_right_phone)

            return false
        }

        if (!isAgree) {

            showToast(R.string.toast_agree_agreement)

            return false
        }

        return true
    }

    override fun onDestroy() {

        super.onDestroy()

        // Resets the button labels and disposes any running countdown after the base class has
        // been destroyed.
        stopTimer()
    }
}
