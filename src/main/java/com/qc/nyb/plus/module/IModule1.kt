/*
 * Declares the account and profile requests: logout, password rule, picture and SMS verification
 * codes, login by password or SMS code, password reset and change, version check, SMS code checks,
 * and avatar and nickname updates. Each method returns a ModuleCall wrapping a BaseResp typed by
 * its payload. The checkSmsVerifyCode overloads return a UidDto, and forgetPw and modifyPw each
 * take a uid parameter.
 */
package com.qc.nyb.plus.module

import com.qc.nyb.plus.data.PicVerifyCodeDto
import com.qc.nyb.plus.data.PwRuleDto
import com.qc.nyb.plus.data.Resp
import com.qc.nyb.plus.data.TokenDto
import com.qc.nyb.plus.data.UidDto
import com.qc.nyb.plus.data.VersionDto
import com.qc.support.data.resp.BaseResp
import com.qcloud.qclib.base.module.BaseModule
import com.qcloud.qclib.base.module.ModuleCall
import com.qcloud.qclib.base.module.ProxyTarget

/**
 * ProxyTarget names Module1 as the class behind this interface.
 */
@ProxyTarget(Module1::class)
interface IModule1 : BaseModule {
    // Token
    fun logout(): ModuleCall<BaseResp<Any>>

    fun getPwRule(): ModuleCall<BaseResp<PwRuleDto>>

    fun getPicVerifyCode(): ModuleCall<BaseResp<PicVerifyCodeDto>>

    /**
     * Three SMS code requests differ only in their inputs. This one takes a phone and a picture
     * code, the next adds a userKey, and the last takes only the picture code.
     */
    fun getSmsVerifyCode(phone: String, picVerifyCode: String): ModuleCall<BaseResp<Any>>

    fun getSmsVerifyCode1(mobile: String, userKey: String, picVerifyCode: String): ModuleCall<BaseResp<Any>>

    fun getSmsVerifyCode2(picVerifyCode: String): ModuleCall<BaseResp<Any>>

    /**
     * The picture code passed here is the same kind of input the SMS code requests take, fetched
     * with getPicVerifyCode.
     */
    fun loginByAccount(phone: String, pw: String, picVerifyCode: String): ModuleCall<BaseResp<TokenDto>>

    fun loginBySmsCode(phone: String, smsVerifyCode: String): ModuleCall<BaseResp<TokenDto>>

    fun forgetPw(id: String, pw: String, uid: String)
            : ModuleCall<BaseResp<Any>>

    fun modifyPw(pw: String, uid: String): ModuleCall<BaseResp<Any>>


    // 我的

    /**
     * 1.2.3  版本号校验接口
     * @param versionCode Int // 版本号
     */
    fun checkVersion(versionCode: Int): ModuleCall<BaseResp<VersionDto>>

    /**
     * 1.2.5	验证账户短信验证码接口
     * @param smsVerifyCode String // 短信验证码
     */
    fun checkSmsVerifyCode(smsVerifyCode: String): ModuleCall<BaseResp<UidDto>>

    /**
     * 1.2.6	验证电话短信验证码接口
     * @param id String
     * @param smsVerifyCode String // 短信验证码
     */
    fun checkSmsVerifyCode(id: String, smsVerifyCode: String): ModuleCall<BaseResp<UidDto>>

    /**
     * 1.2.8	修改个人信息接口
     * @param id String // 头像
     */
    fun updateUserAvatar(id: String)
            : ModuleCall<BaseResp<Any>>

    /**
     * 1.2.9	修改个人信息接口
     * @param name String // 昵称
     */
    fun updateUserName(name: String): ModuleCall<BaseResp<Resp.NameModify>>

}
