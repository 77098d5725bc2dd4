/*
 * Declares the Retrofit service for account and session calls: password and SMS login, logout,
 * picture and SMS verification codes, password rule, change and reset, version check, and name and
 * avatar updates. Every call is a POST with no body, so all arguments travel in the URL query
 * string, and each reply wraps its payload in BaseResp. Nothing runs until a returned Observable
 * is subscribed, which requires an RxJava 2 call adapter on the Retrofit instance. The three
 * SMS-sending calls each take a picture code argument. The two SMS checks return UidDto, and both
 * password-setting calls take a uid.
 */
package com.qc.nyb.plus.module.api

import com.qc.nyb.plus.data.PicVerifyCodeDto
import com.qc.nyb.plus.data.PwRuleDto
import com.qc.nyb.plus.data.Resp
import com.qc.nyb.plus.data.TokenDto
import com.qc.nyb.plus.data.UidDto
import com.qc.nyb.plus.data.VersionDto
import com.qc.support.data.resp.BaseResp

import io.reactivex.Observable

import retrofit2.http.POST
import retrofit2.http.Query

interface IApi1 {

    /**
     * 获取access_token
     */
    @POST("app/nybapp/login")
    fun loginByAccount(@Query("mobile") phone: String, @Query("password") pw: String, @Query("captcha") picVerifyCode: String): Observable<BaseResp<TokenDto>>

    /**
     * 短信验证码登录
     */
    @POST("app/otherUserMobileSmsLogin")
    fun loginBySmsCode(@Query("mobile") phone: String, @Query("smsCode") smsVerifyCode: String): Observable<BaseResp<TokenDto>>

    /**
     * 用户退出登录
     */
    @POST("app/loginOut")
    fun logout(): Observable<BaseResp<Any>>

    /**
     * 获取图形验证码
     */
    @POST("app/captcha")
    fun getPicVerifyCode(): Observable<BaseResp<PicVerifyCodeDto>>

    /**
     * 发送短信验证码
     */
    @POST("app/sendSmsCodeNoLoginWithoutUser")
    fun getSmsVerifyCode(@Query("mobile") phone: String, @Query("picCode") picVerifyCode: String): Observable<BaseResp<Any>>

    /**
     * 校验短信验证码
     */
    @POST("app/checkSmsCodeWithLogin")
    fun checkSmsVerifyCode(@Query("smsCode") smsVerifyCode: String): Observable<BaseResp<UidDto>>

    /*
    获取密码规则
    */
    @POST("admin/getPwdRule")
    fun getPwRule(): Observable<BaseResp<PwRuleDto>>

    /*
    修改密码
    */
    @POST("app/changePwd")
    fun modifyPw(@Query("newPwd") pw: String, @Query("uid") uid: String): Observable<BaseResp<Any>>

    /**
     * 校验短信验证码（未登录）
     */
    @POST("admin/sms/checkSmsCodeNoLogin")
    fun checkSmsVerifyCode(@Query("userId") id: String, @Query("smsCode") smsVerifyCode: String): Observable<BaseResp<UidDto>>

    /**
     * 发送短信验证码
     * picCode:图形验证码
     */
    @POST("admin/sms/sendSmsCodeNoLogin")
    fun getSmsVerifyCode1(@Query("picCode") picVerifyCode: String, @Query("mobile") mobile: String? = null, @Query("userId") userKey: String? = null): Observable<BaseResp<Any>>

    /**
     * 忘记密码
     */
    @POST("admin/setPwd")
    fun forgetPw(@Query("userId") id: String, @Query("pwd") pw: String, @Query("uid") uid: String): Observable<BaseResp<Any>>

    /**
     * 检查新版本
     */
    @POST("admin/appVersion/index")
    fun checkVersion(@Query("version") versionCode: Int, @Query("type") type: Int): Observable<BaseResp<VersionDto>>

    /*
    更新用户名
    */
    @POST("nybapp/updateNameAndPhoto")
    fun updateUserName(@Query("name") name: String): Observable<BaseResp<Resp.NameModify>>

    /**
     * 切换头像
     */
    @POST("nybapp/updateNameAndPhoto")
    fun updateUserAvatar(@Query("headImg") id: String): Observable<BaseResp<Any>>

    /**
     * 发送短信验证码（已登录）
     */
    @POST("app/sendSmsCodeLoginWithoutUser")
    fun getSmsVerifyCode2(@Query("picCode") picVerifyCode: String): Observable<BaseResp<Any>>
}
