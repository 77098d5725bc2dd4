package com.qcloud.agriculture.net

import com.qcloud.agriculture.beans.BaseInfoBean
import com.qcloud.agriculture.beans.LoginBean
import com.qcloud.agriculture.beans.PicCodeBean
import com.qcloud.agriculture.beans.UserInfoBean
import com.qcloud.agriculture.beans.VersionBean
import com.qcloud.common.constants.UrlConstants
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import java.util.HashMap
import org.json.JSONObject
import retrofit2.http.POST
import retrofit2.http.QueryMap

//用户 接口
interface IUserApi {

    //版本检测
    @POST(UrlConstants.CHECK_VERSION)
    fun checkVersion(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<VersionBean>>

    //图形验证码
    @POST(UrlConstants.GET_PIC_CODE)
    fun getPicCode(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<PicCodeBean>>

    //登录短信验证码
    @POST(UrlConstants.GET_CODE)
    fun getCode(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    //验证手机号后发送短信验证码
    @POST(UrlConstants.GET_CODE_BY_VERIFY_PHONE)
    fun getCodeByVerifyPhone(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    //密码登录
    @POST(UrlConstants.LOGIN_BY_PASSWORD)
    fun loginByPassword(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<LoginBean>>

    //短信验证码登录
    @POST(UrlConstants.LOGIN_BY_CODE)
    fun loginByCode(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<LoginBean>>

    //游客体验登录
    @POST(UrlConstants.LOGIN_WITH_TOURIST)
    fun loginWithTourist(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<LoginBean>>

    //退出登录
    @POST(UrlConstants.LOGOUT)
    fun logout(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    //忘记密码
    @POST(UrlConstants.FORGET_PASSWORD)
    fun forgetPassword(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    //修改密码
    @POST(UrlConstants.CHANGE_PASSWORD)
    fun changePassword(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    //个人信息
    @POST(UrlConstants.GET_USER_INFO)
    fun getUserInfo(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<UserInfoBean>>

    //基地资料
    @POST(UrlConstants.GET_BASE_INFO)
    fun getBaseInfo(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<BaseInfoBean>>

    //保存基地资料
    @POST(UrlConstants.SAVE_BASE_INFO)
    fun saveBaseInfo(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>
}
