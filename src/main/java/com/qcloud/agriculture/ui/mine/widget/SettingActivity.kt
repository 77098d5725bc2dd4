/*
 * Settings screen that shows the account mobile and app version, links to password change and the
 * privacy agreement, and offers a confirmed logout. The mobile arrives as an Intent extra written
 * by openActivity and read back in initView under the same key. Logout runs in order: a
 * confirmation TipDialog, then a loading dialog, then SettingVM.logout. Finally the logoutRes
 * observer dismisses the dialog and shows the message, and only on a handled result opens the
 * entrance screen and finishes this one.
 */
package com.qcloud.agriculture.ui.mine.widget

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.qcloud.agriculture.R
import com.qcloud.agriculture.ui.main.widget.EntranceActivity
import com.qcloud.agriculture.ui.main.widget.PrivacyActivity
import com.qcloud.agriculture.ui.mine.vm.SettingVM
import com.qcloud.agriculture.ui.user.widget.ChangePasswordActivity
import com.qcloud.common.base.BaseActivity
import com.qcloud.common.widgets.dialog.TipDialog
import com.qcloud.qclib.update.UpdateUtil
import kotlinx.android.synthetic.main.activity_setting.*

/**
 * 设置
 */
class SettingActivity : BaseActivity<SettingVM>() {

    companion object {
        fun openActivity(context: Context, mobile: String) {
            val intent = Intent(context, SettingActivity::class.java)
            // The key must match the one read in initView, or the account row's remark stays
            // empty.
            intent.putExtra("param_of_mobile", mobile)
            context.startActivity(intent)
        }
    }

    override fun initViewModel(): Class<SettingVM> {
        return SettingVM::class.java
    }

    override fun initViewAndData() {
        initView()
    }

    override fun bindData() {
        super.bindData()
        mViewModel?.logoutRes?.observe(this, Observer {
            stopLoadingDialog()
            showToast(it.message)
            // When isHandle is false, the user stays on this screen after the toast.
            if (it.isHandle) {
                EntranceActivity.openActivity(this)
                finish()
            }
        })
    }

    private fun initView() {
        val mobile = intent?.getStringExtra("param_of_mobile")
        // A missing extra shows as an empty remark rather than failing.
        btn_account.setRemark(mobile ?: "")
        btn_change_password.setOnClickListener {
            ChangePasswordActivity.openActivity(this)
        }

        btn_clear_cache.setOnClickListener {
            // 暂无操作
        }

        btn_logout.setOnClickListener {
            showLogout()
        }

        btn_agreement.setOnClickListener {
            PrivacyActivity.openActivity(this)
        }

        // The version name from UpdateUtil is inserted into the text_version resource and shown as
        // the row's remark.
        btn_about_version.setRemark(getString(R.string.text_version, UpdateUtil.getVersionName(this)))
    }

    private fun showLogout() {
        TipDialog.Builder(this)
            .content(R.string.tip_logout)
            .onPositive(object : TipDialog.OnBtnClickListener {
                override fun onClick(dialog: TipDialog) {
                    // The loading dialog started here is dismissed only by the logoutRes observer
                    // in bindData.
                    startLoadingDialog()
                    mViewModel?.logout()
                }
            })
            .show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

}
