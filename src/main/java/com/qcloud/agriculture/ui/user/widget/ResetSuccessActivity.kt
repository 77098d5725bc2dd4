/*
 * Screen shown after a password reset. Its only action is a finish button that closes it, and it
 * declares ForgetPasswordVM as its view model class.
 */
package com.qcloud.agriculture.ui.user.widget

import android.content.Context
import android.content.Intent

import com.qcloud.agriculture.R
import com.qcloud.agriculture.ui.user.vm.ForgetPasswordVM
import com.qcloud.common.base.BaseActivity

import kotlinx.android.synthetic.main.activity_reset_password_success.*

/**
 * 密码重置成功
 */
class ResetSuccessActivity : BaseActivity<ForgetPasswordVM>() {
    companion object {
        fun openActivity(context: Context) {
            val intent = Intent(context, ResetSuccessActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initViewModel(): Class<ForgetPasswordVM> {
        return ForgetPasswordVM::class.java
    }

    override fun initViewAndData() {
        //完成
        btn_finish.setOnClickListener {
            // Finish only closes this screen and opens no other activity.
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_reset_password_success
    }
}
