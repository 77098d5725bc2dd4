/*
 * Shows a centered, content-sized success dialog that the back key and outside taps cannot close.
 * Its back button reports to onDialogBtnClickListener and then dismisses it, the only exit wired
 * here.
 */
package com.qcloud.agriculture.widgets.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.agriculture.R
import com.qcloud.qclib.base.CommonDialog

/**
 *描述：验证身份后跳转的对话框
 */
class VerifyRoleDialog(context: Context) : CommonDialog(context) {
    /**
     * Sets the window to wrap its content and sit centered; if there is no window, nothing
     * changes.
     */
    init {
        val lp = window?.attributes ?: null
        lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun initDialog() {
        findViewById<AppCompatTextView>(R.id.btn_back).setOnClickListener {
            onDialogBtnClickListener?.onBtnClick(it)
            dismiss()
        }
    }

    override fun getViewId(): Int {
        return R.layout.dialog_verify_role_success
    }
}
