package com.qcloud.agriculture.module

import com.qcloud.agriculture.beans.BaseInfoBean
import com.qcloud.agriculture.beans.LoginBean
import com.qcloud.agriculture.beans.PicCodeBean
import com.qcloud.agriculture.beans.UserInfoBean
import com.qcloud.agriculture.beans.VersionBean
import com.qcloud.agriculture.module.impl.UserModuleImpl
import com.qcloud.qclib.base.module.BaseModule
import com.qcloud.qclib.base.module.ModuleCall
import com.qcloud.qclib.base.module.ProxyTarget
import com.qcloud.qclib.beans.BaseResponse

import org.json.JSONObject

@ProxyTarget(UserModuleImpl::class)
interface IUserModule : BaseModule {


    /**
     * app版本检测
     * @param version 当前版本号
     */
    fun checkVersion(version:Int):ModuleCall<BaseResponse<VersionBean>>


    /**
     * 获取图形验证码
     */
    fun getPicCode():ModuleCall<BaseResponse<PicCodeBean>>


    /**
     * 获取短信验证码
     * @param mobile 用户手机号
     */
    fun getCode(mobile:String):ModuleCall<BaseResponse<JSONObject>>


    /**
     * 登录
     * @param mobile 用户手机号
     * @param password 密码
     * @param type 登录类型
     */
    fun login(mobile:String,password:String,type:Int):ModuleCall<BaseResponse<LoginBean>>

    /**
     * 游客登录
     */
    fun loginWithTourist():ModuleCall<BaseResponse<LoginBean>>

    /**
     * 注销
     */
    fun logout():ModuleCall<BaseResponse<JSONObject>>


    /**
     * 忘记密码
     * @param mobile 用户手机号
     * @param code 短信验证码
     * @param newPassword 新密码
     */
    fun forgetPassword(mobile:String,code:String,newPassword:String):ModuleCall<BaseResponse<JSONObject>>



    /**
     * 修改密码
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     */
    fun changePassword(oldPassword:String,newPassword:String):ModuleCall<BaseResponse<JSONObject>>



    /**
     * 验证手机号后获取验证码
     * @param mobile 手机号
     * @param vcode 验证码
     */
    fun getCodeByVerifyPhone(mobile:String,vcode:String):ModuleCall<BaseResponse<JSONObject>>


    /**
     * 获取基础资料
     */
    fun getBaseInfo(id:String):ModuleCall<BaseResponse<BaseInfoBean>>


    /**
     * 编辑基础资料
     */
    fun saveBaseInfo(info:BaseInfoBean):ModuleCall<BaseResponse<JSONObject>>


    /**
     * 获取个人信息
     */
    fun getUserInfo():ModuleCall<BaseResponse<UserInfoBean>>


}
