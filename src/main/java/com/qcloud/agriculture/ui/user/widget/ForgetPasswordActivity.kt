/*
 * Screen for setting a new password after a mobile number has been verified. openActivity passes
 * the mobile and verify code as extras, which initViewAndData reads before wiring the buttons.
 * Confirm runs check, shows a loading dialog and calls the view model's resetPassword. bindData
 * observes submitRes, closes the dialog, then either opens the success screen and closes both
 * VerifyMobileActivity and this screen, or shows the returned message.
 */
package com.qcloud.agriculture.ui.user.widget

import android.content.Context
import android.content.Intent
import android.text.Selection
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import androidx.lifecycle.Observer

import com.qcloud.agriculture.R
import com.qcloud.agriculture.ui.user.vm.ForgetPasswordVM
import com.qcloud.common.base.BaseActivity
import com.qcloud.common.base.BaseApplication
import com.qcloud.qclib.utils.StringUtil
import com.qcloud.qclib.utils.ValidateUtil

import kotlinx.android.synthetic.main.activity_forget_password.*

/**
 *  @descri     忘记密码-设置新密码
 */
class ForgetPasswordActivity : BaseActivity<ForgetPasswordVM>() {

    // Each flag is false while its field is masked; the toggle methods flip it after every tap, so
    // taps alternate between showing and hiding.
    private var isSeePassword = false
    private var isSeePasswordAgain = false

    private var mobile = ""
    private var verifyCode = ""
    // Set only inside check, so resetPassword always sends the trimmed value that passed
    // validation.
    private var password = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_password
    }

    override fun initViewModel(): Class<ForgetPasswordVM> {
        return ForgetPasswordVM::class.java
    }

    override fun initViewAndData() {
        // These keys must match those written in openActivity; a missing extra becomes an empty
        // string rather than null.
        mobile = intent?.getStringExtra("param_of_mobile") ?: ""
        verifyCode = intent?.getStringExtra("param_of_id") ?: ""
        initView()
    }

    override fun bindData() {
        super.bindData()

        // The dialog is stopped before branching, so it closes on both success and failure.
        mViewModel?.submitRes?.observe(this, Observer { bean ->
            stopLoadingDialog()
            if (bean.isHandle) {
                showToast(R.string.toast_operation_success)
                ResetSuccessActivity.openActivity(this)
                // 清除验证账号的页面
                BaseApplication.mAppManager?.killAty(VerifyMobileActivity::class.java)
                finish()
            } else {
                showToast(bean.message)
            }
        })
    }

    private fun initView() {
        iv_see.setOnClickListener {
            showPassword()
        }
        iv_see_again.setOnClickListener {
            showPasswordAgain()
        }

        btn_confirm.setOnClickListener {
            if (!check()) return@setOnClickListener
            startLoadingDialog()
            mViewModel?.resetPassword(mobile, verifyCode, password)
        }
    }

    /**
     * 显示密码
     */
    private fun showPassword() {
        if (!isSeePassword) {
            et_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            iv_see.setText(R.string.icon_eye_open)
        } else {
            et_password.transformationMethod = PasswordTransformationMethod.getInstance()
            iv_see.setText(R.string.icon_eye_close)
        }
        isSeePassword = !isSeePassword
        et_password.postInvalidate()
        // 切换后将EditText光标置于末尾
        et_password.text?.run {
            Selection.setSelection(this, length)
        }
    }

    /**
     * 显示密码
     */
    private fun showPasswordAgain() {
        // This mirrors showPassword but uses its own flag, so each field toggles independently.
        if (!isSeePasswordAgain) {
            et_password_again.transformationMethod = HideReturnsTransformationMethod.getInstance()
            iv_see_again.setText(R.string.icon_eye_open)
        } else {
            et_password_again.transformationMethod = PasswordTransformationMethod.getInstance()
            iv_see_again.setText(R.string.icon_eye_close)
        }
        isSeePasswordAgain = !isSeePasswordAgain
        et_password_again.postInvalidate()
        // 切换后将EditText光标置于末尾
        et_password_again.text?.run {
            Selection.setSelection(this, length)
        }
    }

    /**
     * 检验
     */
    private fun check(): Boolean {
        // Both inputs are trimmed, so "  abc " is checked as "abc" and input of only spaces counts
        // as blank.
        password = et_password.text?.toString()?.trim() ?: ""
        val againPassword = et_password_again.text?.toString()?.trim() ?: ""
        if (StringUtil.isBlank(password)) {
            showToast(R.string.hint_input_reset_password)
            return false
        }
        // The format rule lives in ValidateUtil; this check runs before the match check, so only
        // the first failure is shown.
        if (!ValidateUtil.isSimplePassword2(password, 18)) {
            showToast(R.string.toast_input_right_password)
            return false
        }
        if (!StringUtil.isEquals(password, againPassword)) {
            showToast(R.string.toast_password_not_same)
            return false
        }
        return true
    }

    companion object {
        fun openActivity(context: Context, mobile: String, verifyCode: String) {
            val intent = Intent(context, ForgetPasswordActivity::class.java)
            intent.putExtra("param_of_mobile", mobile)
            // The verify code travels under the key "param_of_id", which initViewAndData reads
            // back.
            intent.putExtra("param_of_id", verifyCode)
            context.startActivity(intent)
        }
    }

}
