/*
 * Account-and-password login screen built on LoginVM. The login button validates the fields and
 * the agreement checkbox, then asks the view model to log in while a loading dialog shows. Each
 * resume also checks a stored wechat_code value and, if one is present, uses it once for a WeChat
 * login. Observers registered in bindData close the dialog. On success they open MainActivity and
 * finish; on error they toast the view model's message. The agreement tip is turned into text
 * whose privacy-policy words open PrivacyActivity.
 */
package com.qcloud.agriculture.ui.user.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.qcloud.agriculture.R
import com.qcloud.agriculture.ui.main.widget.MainActivity
import com.qcloud.agriculture.ui.main.widget.PrivacyActivity
import com.qcloud.agriculture.ui.user.vm.LoginVM
import com.qcloud.common.base.BaseActivity
import com.qcloud.common.base.BaseApplication
import com.qcloud.qclib.toast.QToast
import com.qcloud.qclib.utils.SharedUtil
import com.qcloud.qclib.utils.StringUtil
import com.qcloud.qclib.utils.SystemBarUtil

import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.android.synthetic.main.activity_login_by_account.*

/**
 * 账号登录页面
 */
class LoginByAccountActivity : BaseActivity<LoginVM>() {

    // check() writes the trimmed field values here just before login is called, so these are only
    // current after a successful check.
    private var account = ""
    private var password = ""
    // isAgree mirrors the agreement checkbox, and check() refuses to log in while it is false.
    private var isAgree = false
    // isSeePassword is true while the password is shown as plain text; showPassword flips it after
    // switching the transformation.
    private var isSeePassword = false

    companion object {
        fun openActivity(context: Context) {
            val intent = Intent(context, LoginByAccountActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initViewModel(): Class<LoginVM> {
        return LoginVM::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarUtil.transparencyStatusBar(this)
    }

    override fun initViewAndData() {
        initView()
        initAgreement()
    }

    override fun onResume() {
        super.onResume()
        //微信登录
        val wx_login_code = SharedUtil.getString("wechat_code")
        if (StringUtil.isNotBlank(wx_login_code)) {
            // The stored code is cleared right after use, so a later onResume does not send the
            // same code again.
            mViewModel?.loginByWechat(wx_login_code ?: "")
            SharedUtil.writeString("wechat_code", "")
            startLoadingDialog()
        }
    }

    override fun bindData() {
        super.bindData()
        mViewModel?.loginRes?.observe(this) {
            stopLoadingDialog()
            MainActivity.openActivity(this, 0)
            // The app manager is also asked to remove LoginActivity, then this screen finishes.
            BaseApplication.mAppManager?.killAty(LoginActivity::class.java)
            finish()
        }
        //监听登录成功
        mViewModel?.wechatLoginSuccess?.observe(this) {
            stopLoadingDialog()

            // The success toast and navigation happen only while isRunning is true, but the dialog
            // is stopped in every case.
            if (isRunning) {
                QToast.show(this, R.string.toast_login_success)

                MainActivity.openActivity(this, 0)
                finish()
            }
        }

        //监听错误弹框
        mViewModel?.toastValue?.observe(this) {
            stopLoadingDialog()
            if (isRunning)
                QToast.show(this, it)
        }
    }

    private fun initView() {
        val user_mobile = SharedUtil.getString("user_mobile")
        if (StringUtil.isNotBlank(user_mobile)) {
            et_account.setText(user_mobile)
            // The cursor goes to the end of the prefilled mobile; an 11-character number puts it
            // at index 11.
            et_account.setSelection(if (user_mobile?.isNotEmpty() == true) user_mobile!!.length else 0)
        }

        //返回
        btn_back.setOnClickListener {
            finish()
        }

        //忘记密码
        btn_forget_password.setOnClickListener {
            VerifyMobileActivity.openActivity(this)
        }

        //登录
        btn_login.setOnClickListener {
            // Login runs only after check() has refreshed account and password and passed all
            // three checks.
            if (check()) {
                startLoadingDialog()
                mViewModel?.login(account, password, 2)
            }
        }

        //显示明码
        iv_see.setOnClickListener {
            showPassword()
        }

        //微信登录
        btn_login_by_wechat.setOnClickListener {
        }
    }

    /**
     * 隐私协议
     */
    private fun initAgreement() {
        val color = ContextCompat.getColor(this, R.color.colorPrimary)
        //隐私权限
        val source = getString(R.string.tip_agreement)
        val span = SpannableString(source)

        //以隐私协议为例
        val pattern1 = Pattern.compile(getString(R.string.btn_privacy_policy))
        val matcher1: Matcher = pattern1.matcher(source)
        while (matcher1.find()) {
            // Every match gets two spans over the same start and end: a ClickableSpan that opens
            // PrivacyActivity and a colorPrimary foreground span.
            span.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PrivacyActivity.openActivity(this@LoginByAccountActivity)
                }
            }, matcher1.start(), matcher1.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            //设置链接文字颜色
            span.setSpan(
                ForegroundColorSpan(color),
                matcher1.start(),
                matcher1.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        btn_agreement.text = span
        // LinkMovementMethod is what lets taps on the TextView reach the ClickableSpan.
        btn_agreement.movementMethod = LinkMovementMethod.getInstance()

        cb_agree.setOnCheckedChangeListener { _, isChecked ->
            isAgree = isChecked
        }
    }

    private fun showPassword() {
        // While the password is hidden, HideReturnsTransformationMethod shows it in plain text and
        // the icon becomes the open eye; otherwise it is masked again with the closed eye.
        if (!isSeePassword) {
            et_password.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            iv_see.text = getString(R.string.icon_eye_open)
        } else {
            et_password.transformationMethod =
                PasswordTransformationMethod.getInstance()
            iv_see.text = getString(R.string.icon_eye_close)
        }

        isSeePassword = !isSeePassword
        et_password!!.postInvalidate()
        //切换后将EditText光标置于末尾
        val charSequence = et_password!!.text
        if (charSequence is Spannable) {
            Selection.setSelection(charSequence, charSequence.length)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_by_account
    }

    private fun check(): Boolean {
        // A whitespace-only entry trims to "", so the blank checks below reject it.
        account = if (et_account.text?.toString()?.trim() == null) "" else et_account.text.toString().trim()

        password = if (et_password.text?.toString()?.trim() == null) "" else et_password.text.toString().trim()

        // Checks run in order: account, then password, then agreement. Only the first failure is
        // shown, and the method returns false at that point.
        if (StringUtil.isBlank(account)) {
            showToast(R.string.hint_input_account)
            return false
        }

        if (StringUtil.isBlank(password)) {
            showToast(R.string.hint_input_password)
            return false
        }
        if (!isAgree) {
            showToast(R.string.toast_agree_agreement)
            return false
        }
        return true
    }
}
