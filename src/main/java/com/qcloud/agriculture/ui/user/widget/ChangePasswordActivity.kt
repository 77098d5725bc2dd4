/*
 * Reads the old password and the new password typed twice, validates them locally, and only then
 * asks ChangePasswordVM to change the password. check fills the oldPassword and newPassword fields
 * as a side effect, so it must run before changePassword reads them. The errorValue answer closes
 * the loading dialog. On success it opens LoginActivity, kills MainActivity and finishes this
 * screen.
 */
package com.qcloud.agriculture.ui.user.widget

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer

import com.qcloud.agriculture.R
import com.qcloud.agriculture.ui.main.widget.MainActivity
import com.qcloud.agriculture.ui.user.vm.ChangePasswordVM
import com.qcloud.common.base.BaseActivity
import com.qcloud.common.base.BaseApplication
import com.qcloud.qclib.utils.StringUtil

class ChangePasswordActivity : BaseActivity<ChangePasswordVM>() {

    /**
     * Filled by check from the trimmed inputs; the values are stale until check runs.
     */
    private var oldPassword = ""
    private var newPassword = ""

    companion object {
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, ChangePasswordActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_change_password

    override fun initViewModel(): Class<ChangePasswordVM> = ChangePasswordVM::class.java

    override fun initViewAndData() {
        findViewById<AppCompatTextView>(R.id.btn_save).setOnClickListener {
            // The loading dialog opens only after validation passes, so a rejected form never
            // leaves a dialog that no callback would close.
            if (check()) {
                startLoadingDialog()
                mViewModel?.changePassword(oldPassword, newPassword)
            }
        }
    }

    override fun bindData() {
        super.bindData()
        // Both outcomes arrive here, and the dialog stops and the message shows either way.
        mViewModel?.errorValue?.observe(this, Observer {
            stopLoadingDialog()
            showToast(it.message)
            if (it.isHandle) {
                LoginActivity.openActivity(this)
                BaseApplication.mAppManager?.killAty(MainActivity::class.java)
                finish()
            }
        })
    }

    /**
     * Rules are tried in order and only the first failure's hint is shown: empty old password,
     * empty new password, empty confirmation, then mismatch. Inputs are trimmed first, so a
     * whitespace-only entry counts as blank.
     */
    private fun check(): Boolean {
        oldPassword = findViewById<AppCompatEditText>(R.id.et_old_password).text?.toString()?.trim() ?: ""
        newPassword = findViewById<AppCompatEditText>(R.id.et_new_password).text?.toString()?.trim() ?: ""
        val newPassword2 = findViewById<AppCompatEditText>(R.id.et_new_password_again).text?.toString()?.trim() ?: ""
        when {
            StringUtil.isBlank(oldPassword) -> {
                showToast(R.string.hint_input_old_password)
                return false
            }
            StringUtil.isBlank(newPassword) -> {
                showToast(R.string.hint_input_new_password)
                return false
            }
            StringUtil.isBlank(newPassword2) -> {
                showToast(R.string.hint_input_new_password_again)
                return false
            }
            !StringUtil.isEquals(newPassword, newPassword2) -> {
                showToast(R.string.toast_password_not_same)
                return false
            }
            else -> return true
        }
    }
}
