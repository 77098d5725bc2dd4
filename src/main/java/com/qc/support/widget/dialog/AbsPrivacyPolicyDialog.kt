/*
 * A consent dialog for a privacy policy and user agreement that back and outside touches cannot
 * close. Agreeing stores a true flag through encode, runs the agree callback and dismisses;
 * isAgree reads that flag so callers can skip the dialog. Disagreeing dismisses, asks
 * ActivityManager to exit the app, then ends the process. Subclasses wire their own buttons to
 * agree, disagree, readPrivacyPolicy and readUserAgreement, which forward to callbacks set from
 * outside.
 */
package com.qc.support.widget.dialog

import android.content.Context
import com.qc.support.ext.decodeBoolean
import com.qc.support.ext.encode
import com.qcloud.qclib.ActivityManager
import kotlin.system.exitProcess

abstract class AbsPrivacyPolicyDialog(context: Context) : BasicDialog(context) {

    companion object {
        private const val KEY_AGREEMENT_FOR_PRIVACY_POLICY = "key_agreement_for_privacy_policy"

        fun isAgree(): Boolean {
            return decodeBoolean(KEY_AGREEMENT_FOR_PRIVACY_POLICY)
        }
    }

    private var mClickListener1: (() -> Unit)? = null

    /**
     * 同意用户隐私协议完成后调用
     */
    fun setOnAgreeClickListener(listener: (() -> Unit)?) {
        this.mClickListener1 = listener
    }

    private var mClickListener2: (() -> Unit)? = null

    fun setOnPrivacyPolicyClickListener(listener: (() -> Unit)?) {
        this.mClickListener2 = listener
    }

    private var mClickListener3: (() -> Unit)? = null

    fun setOnUserAgreementClickListener(listener: (() -> Unit)?) {
        this.mClickListener3 = listener
    }

    /**
     * 同意用户协议
     */
    protected open fun agree() {
        // The flag is written before the callback, so code run by the callback already sees
        // isAgree as true.
        encode(KEY_AGREEMENT_FOR_PRIVACY_POLICY, true)
        mClickListener1?.invoke()
        dismiss()
    }

    /**
     * 不同意用户协议
     * 退出app(也可以做其他操作, 记得根据需求修改)
     */
    protected open fun disagree() {
        dismiss()
        ActivityManager.getInstance().appExit(context)
        exitProcess(0)
    }

    protected fun readPrivacyPolicy() {
        mClickListener2?.invoke()
    }

    protected fun readUserAgreement() {
        mClickListener3?.invoke()
    }

    /**
     * Callbacks are dropped on detach so the dialog stops holding whatever they capture.
     */
    override fun onDetachedFromWindow() {
        mClickListener1 = null
        mClickListener2 = null
        mClickListener3 = null
        super.onDetachedFromWindow()
    }

    override fun onStart() {
        super.onStart()
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

}
