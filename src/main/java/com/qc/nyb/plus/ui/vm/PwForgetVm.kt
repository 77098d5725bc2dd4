/*
 * Drives a forgotten-password flow: it loads the account options for a phone number, checks an SMS
 * code, then submits a new password. Each step starts a module call, wraps it in
 * startLoading/stopLoading and posts the outcome to one of three EventLiveData fields that the
 * view observes. The steps share state. mCurOpt, assigned by the caller, supplies the account key
 * for the code check and the reset. The uid posted by a successful code check is read back by
 * modifyPw, so checkSmsVerifyCode has to succeed before modifyPw. A login-timeout status posts
 * nothing.
 */
package com.qc.nyb.plus.ui.vm

import com.qc.nyb.plus.data.AccountOpt
import com.qc.nyb.plus.data.PwRuleDto
import com.qc.nyb.plus.data.UidDto
import com.qc.nyb.plus.ext.getDefaultData
import com.qc.nyb.plus.module.IModule1
import com.qc.nyb.plus.module.IModule3
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.delay
import com.qc.support.ext.getStringKey
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.randomBoolean
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX
import com.qcloud.qclib.utils.MD5Util
import java.util.concurrent.TimeUnit

class PwForgetVm : BasicVm() {
    private val iModule1 by lazy { getModule(IModule1::class.java) }
    private val iModule3 by lazy { getModule(IModule3::class.java) }
    /**
     * Account options cached per phone number by getAccountOpt; a response whose list is null
     * stores an empty list for that phone.
     */
    val mOptList by lazy { HashMap<String, List<IOption>>(0) }
    /**
     * Chosen account option, assigned from outside; its string key is sent with both the code
     * check and the reset, passing through valid() when unset.
     */
    var mCurOpt: IOption? = null
    /**
     * Password rule from the latest successful getPwRule call, overwritten each time
     * checkSmsVerifyCode runs.
     */
    var mPwRuleDto: PwRuleDto? = null

    val mCheckSmsVerifyCodeResp by lazy { EventLiveData<ValueResp<UidDto>>() } //短信验证码验证成功
    val mPwModifyResp by lazy { EventLiveData<SimpleResp>() } //重置密码
    val mOptResp by lazy { EventLiveData<SimpleResp>() } //账户选项

    fun getAccountOpt(
        phone: String
    ) {
        val call = iModule3.getAccountOpt(phone)
        val successCallback: (BaseResp<ListDto<AccountOpt>>) -> Unit = {
            mOptList[phone] = it.data?.list ?: emptyList()
            mOptResp.postValue(SimpleResp(true))
        }
        val errorCallback: (ErrorResp) -> Unit = {
            mOptResp.postValue(SimpleResp(false, it))
        }
        startLoading()
        call.enqueue(object : ModuleCallbackX<BaseResp<ListDto<AccountOpt>>> {
            override fun onSuccess(result: BaseResp<ListDto<AccountOpt>>) {
                stopLoading()
                // A success without data is turned into a failure with local status 499, so the
                // view still receives a result.
                if (result.data != null) successCallback(result)
                else errorCallback(ErrorResp(499, mPromptMsg = "请求成功但返回数据为null"))
            }

            override fun onError(status: Int, message: String) {
                stopLoading()
                // On login timeout nothing is posted to mOptResp, so an observer gets no answer
                // for this request.
                if (status.isLoginTimeout()) {
                    return
                }
                errorCallback(ErrorResp(status, mPromptMsg = message))
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * Runs two calls in sequence: getPwRule first, then, only if it returned data, the SMS code
     * check for mCurOpt's key; loading is stopped and restarted between them.
     */
    fun checkSmsVerifyCode(smsVerifyCode: String) {
        val successCallback: (BaseResp<PwRuleDto>) -> Unit = {
            mPwRuleDto = it.data
            val call =
                iModule1.checkSmsVerifyCode(mCurOpt?.getStringKey().valid(), smsVerifyCode)
            val verifyErrorCallback: (ErrorResp) -> Unit = { error ->
                mCheckSmsVerifyCodeResp.postValue(ValueResp(mSuccess = false, mErrorResp = error))
            }
            startLoading()
            call.enqueue(object : ModuleCallbackX<BaseResp<UidDto>> {
                override fun onSuccess(result: BaseResp<UidDto>) {
                    stopLoading()
                    if (result.data == null) {
                        verifyErrorCallback(ErrorResp(499, mPromptMsg = "请求成功但返回数据为null"))
                        return
                    }
                    val uidDto = result.data
                    // Success needs a non-empty uid: a uid of null or "" posts mSuccess false with
                    // a default ErrorResp, even though the call itself succeeded.
                    val isSuc = uidDto?.uid.isNullOrEmpty().not()
                    val errorResp = if (isSuc) null else ErrorResp()
                    mCheckSmsVerifyCodeResp.postValue(ValueResp(uidDto, isSuc, errorResp))
                }

                override fun onError(status: Int, message: String) {
                    stopLoading()
                    if (status.isLoginTimeout()) {
                        return
                    }
                    verifyErrorCallback(ErrorResp(status, mPromptMsg = message))
                }

                override fun onComplete() {
                }
            })
        }
        // A failed rule fetch, including the 499 no-data case, posts the same fixed prompt
        // whatever status or message is passed in.
        val errorCallback: (ErrorResp) -> Unit = {
            mCheckSmsVerifyCodeResp.postValue(
                ValueResp(
                    mSuccess = false,
                    mErrorResp = ErrorResp(null, mPromptMsg = "验证失败，请稍后重试")
                )
            )
        }
        val call = iModule1.getPwRule()
        startLoading()
        call.enqueue(object : ModuleCallbackX<BaseResp<PwRuleDto>> {
            override fun onSuccess(result: BaseResp<PwRuleDto>) {
                stopLoading()
                if (result.data != null) successCallback(result)
                else errorCallback(ErrorResp(499, mPromptMsg = "请求成功但返回数据为null"))
            }

            override fun onError(status: Int, message: String) {
                stopLoading()
                if (status.isLoginTimeout()) {
                    return
                }
                errorCallback(ErrorResp(status, mPromptMsg = message))
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * Sends the MD5 hash of pw, not the plain text, together with the uid taken from the current
     * value of mCheckSmsVerifyCodeResp; without a prior code-check result that uid reaches valid()
     * as null.
     */
    fun modifyPw(pw: String) {
        val call = iModule1.forgetPw(
            mCurOpt?.getStringKey().valid(),
            MD5Util.md5Encode(pw).toString(),
            mCheckSmsVerifyCodeResp.value?.mResp?.uid.valid()
        )

        // Any non-null data counts as success; its content is not read.
        val successCallback: (BaseResp<Any>) -> Unit = {
            mPwModifyResp.postValue(SimpleResp())
        }
        val errorCallback: (ErrorResp) -> Unit = {
            mPwModifyResp.postValue(SimpleResp(false, it))
        }
        val callback = object : ModuleCallbackX<BaseResp<Any>> {
            override fun onSuccess(result: BaseResp<Any>) {
                stopLoading()
                if (result.data != null) successCallback(result)
                else errorCallback(ErrorResp(499, mPromptMsg = "请求成功但返回数据为null"))
            }

            override fun onError(status: Int, message: String) {
                stopLoading()
                if (status.isLoginTimeout()) {
                    return
                }
                errorCallback(ErrorResp(status, mPromptMsg = message))
            }

            override fun onComplete() {
            }
        }
        // Simulated response: when default data is provided, answer after a delay instead of calling the server
        val defaultData: (() -> BaseResp<Any>)? = getDefaultData()
        startLoading()
        if (defaultData != null) {
            // After 500 ms the simulated request succeeds or fails at random, and either branch
            // posts to mPwModifyResp just as a real response would.
            call.delay(500L, TimeUnit.MILLISECONDS) {
                stopLoading()
                if (randomBoolean()) {
                    listOf(defaultData()).forEach(successCallback)
                } else {
                    errorCallback(ErrorResp(499, mLogMsg = "请求失败", mPromptMsg = "请求失败"))
                }
            }
        } else {
            // Without default data the real request is sent and handled by callback.
            call.enqueue(callback)
        }
    }
}
