/*
 * Runs a password reset in two steps. checkSmsVerifyCode first fetches the password rule into
 * mPwRuleDto and only then submits the SMS code, posting the result with its uid to
 * mCheckSmsVerifyCodeResp. modifyPw depends on that earlier result: it sends the MD5 hash of the
 * new password with that uid and posts the outcome to mPwModifyResp.
 */
package com.qc.nyb.plus.ui.vm

import com.qc.nyb.plus.data.PwRuleDto
import com.qc.nyb.plus.data.UidDto
import com.qc.nyb.plus.ext.getDefaultData
import com.qc.nyb.plus.module.IModule1
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.observeResp
import com.qc.support.ext.valid
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.utils.MD5Util

class PwModifyVm : BasicVm() {

    val mCheckSmsVerifyCodeResp by lazy { EventLiveData<ValueResp<UidDto>>() }
    val mPwModifyResp by lazy { EventLiveData<SimpleResp>() }

    private val iModule1 by lazy { getModule(IModule1::class.java) }
    /**
     * Set only when the rule request in checkSmsVerifyCode succeeds, so it stays null before that.
     */
    var mPwRuleDto: PwRuleDto? = null

    fun checkSmsVerifyCode(smsVerifyCode: String) {
        // Held in a lambda so the code is submitted only after the rule loads; if the rule request
        // fails, the SMS code is never sent.
        val checkSmsVerifyCodePost = {
            iModule1.checkSmsVerifyCode(smsVerifyCode).observeResp(
                vm = this, withLoginTimeout = true,
                onSuccess = {
                    val isSuccess = !it.data?.uid.isNullOrEmpty()
                    mCheckSmsVerifyCodeResp.postValue(ValueResp(it.data, isSuccess, if (isSuccess) null else ErrorResp()))
                },
                onError = {
                    mCheckSmsVerifyCodeResp.postValue(ValueResp(null, false, it))
                }
            )
        }
        iModule1.getPwRule().observeResp(
            vm = this, withLoginTimeout = true,
            onSuccess = {
                mPwRuleDto = it.data
                checkSmsVerifyCodePost.invoke()
            },
            onError = {
                mCheckSmsVerifyCodeResp.postValue(ValueResp(null, false, ErrorResp(null, mPromptMsg = "验证失败，请稍后重试")))
            }
        )
    }

    fun modifyPw(pw: String) {
        // The uid is read from the latest posted check result, so calling this before a successful
        // check passes a null uid to valid().
        iModule1.modifyPw(MD5Util.md5Encode(pw).toString(), mCheckSmsVerifyCodeResp.value?.mResp?.uid.valid()).observeResp(
            vm = this, withLoginTimeout = true,
            onSuccess = {
                mPwModifyResp.postValue(SimpleResp())
            },
            onError = {
                mPwModifyResp.postValue(SimpleResp(mSuccess = false, mErrorResp = it))
            },
            // simulated response used instead of the request when default data is configured
            dataProducer = getDefaultData()
        )
    }
}
