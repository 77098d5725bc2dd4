/*
 * Forwards account and verification requests: each method passes its arguments to the IApi1
 * request interface and returns the resulting Observable of BaseResp unchanged. The request object
 * is created lazily on first use and then shared by every method. Most methods pass their
 * arguments straight through in the same order; checkVersion and getSmsVerifyCode1 are the
 * exceptions.
 */
package com.qc.nyb.plus.module

import com.qc.nyb.plus.data.PicVerifyCodeDto
import com.qc.nyb.plus.data.PwRuleDto
import com.qc.nyb.plus.data.Resp
import com.qc.nyb.plus.data.TokenDto
import com.qc.nyb.plus.data.UidDto
import com.qc.nyb.plus.data.VersionDto
import com.qc.nyb.plus.module.api.IApi1
import com.qc.support.data.resp.BaseResp
import com.qcloud.qclib.base.module.BaseModuleImpl
import com.qcloud.qclib.network.FrameRequest

import io.reactivex.Observable

/**
 * No threading, retries or error mapping are added here, so scheduling and response handling are
 * up to the subscriber. checkVersion always sends 1 as its second argument. getSmsVerifyCode1
 * reorders its parameters to picVerifyCode, mobile, userKey when calling the API. The two
 * checkSmsVerifyCode overloads differ only in whether an id is sent.
 */
class Module1 : BaseModuleImpl() {

    /**
     * by lazy synchronizes its initialization by default, so concurrent first calls still get a
     * single IApi1 instance from FrameRequest, and later calls reuse it.
     */
    private val api by lazy { FrameRequest.getInstance().createRequest(IApi1::class.java) }

    /** 获取图型验证码 */
    fun getPicVerifyCode(): Observable<BaseResp<PicVerifyCodeDto>> = api.getPicVerifyCode()

    /** 获取短信验证码 */
    fun getSmsVerifyCode(phone: String, picVerifyCode: String): Observable<BaseResp<Any>> =
        api.getSmsVerifyCode(phone, picVerifyCode)

    /** 短信验证码登录 */
    fun loginBySmsCode(phone: String, smsVerifyCode: String): Observable<BaseResp<TokenDto>> =
        api.loginBySmsCode(phone, smsVerifyCode)

    /** 账号登录 */
    fun loginByAccount(phone: String, pw: String, picVerifyCode: String): Observable<BaseResp<TokenDto>> =
        api.loginByAccount(phone, pw, picVerifyCode)

    /** 退出登录 */
    fun logout(): Observable<BaseResp<Any>> = api.logout()

    /** 版本检查 */
    fun checkVersion(versionCode: Int): Observable<BaseResp<VersionDto>> = api.checkVersion(versionCode, 1)

    /** 获取短信验证码 */
    fun getSmsVerifyCode1(
        mobile: String,
        userKey: String,
        picVerifyCode: String
    ): Observable<BaseResp<Any>> = api.getSmsVerifyCode1(picVerifyCode, mobile, userKey)

    /** 获取短信验证码 */
    fun getSmsVerifyCode2(picVerifyCode: String): Observable<BaseResp<Any>> = api.getSmsVerifyCode2(picVerifyCode)

    /** 验证短信验证码 */
    fun checkSmsVerifyCode(id: String, smsVerifyCode: String): Observable<BaseResp<UidDto>> =
        api.checkSmsVerifyCode(id, smsVerifyCode)

    /** 忘记密码, 修改密码 */
    fun forgetPw(id: String, pw: String, uid: String): Observable<BaseResp<Any>> = api.forgetPw(id, pw, uid)

    /** 修改用户头像 */
    fun updateUserAvatar(id: String): Observable<BaseResp<Any>> = api.updateUserAvatar(id)

    /** 修改用户名称 */
    fun updateUserName(name: String): Observable<BaseResp<Resp.NameModify>> = api.updateUserName(name)

    /** 修改密码 */
    fun modifyPw(pw: String, uid: String): Observable<BaseResp<Any>> = api.modifyPw(pw, uid)

    /** 验证短信验证码 */
    fun checkSmsVerifyCode(smsVerifyCode: String): Observable<BaseResp<UidDto>> = api.checkSmsVerifyCode(smsVerifyCode)

    /** 获取密码规则 */
    fun getPwRule(): Observable<BaseResp<PwRuleDto>> = api.getPwRule()

}
