/*
 * The login button opens LoginActivity; the guest button shows a loading dialog and asks
 * EntranceVM for a guest login. The errorValue observer closes the dialog and shows the message.
 * When the result is handled, it also opens MainActivity and finishes this screen.
 */
package com.qcloud.agriculture.ui.main.widget

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.qcloud.agriculture.R
import com.qcloud.agriculture.ui.main.vm.EntranceVM
import com.qcloud.agriculture.ui.user.widget.LoginActivity
import com.qcloud.common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_entrance.*

/**
 * 入口: 登录, 或游客体验进入首页 (路由 /app/EntranceActivity, 退出登录和登录过期后来到这里)
 */
class EntranceActivity : BaseActivity<EntranceVM>() {

    override fun initViewModel(): Class<EntranceVM> = EntranceVM::class.java

    override fun getLayoutId(): Int = R.layout.activity_entrance

    override fun initViewAndData() {
        btn_login.setOnClickListener {
            LoginActivity.openActivity(this)
        }
        btn_experience.setOnClickListener {
            startLoadingDialog()
            mViewModel?.loginWithTourist()
        }
    }

    override fun bindData() {
        super.bindData()
        // EntranceVM posts the guest login's success (isHandle) and failure on errorValue.
        mViewModel?.errorValue?.observe(this, Observer {
            stopLoadingDialog()
            showToast(it.message)
            if (it.isHandle) {
                MainActivity.openActivity(this, 0)
                // Finishing removes the entry screen from the stack, so Back from the main screen
                // does not return here.
                finish()
            }
        })
    }

    companion object {
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, EntranceActivity::class.java))
        }
    }
}
