/*
 * Builds the parameter maps for account actions and passes each one to the matching IUserApi call,
 * returning that call's Observable unchanged. The actions are SMS and image codes, login by code,
 * by password or as a guest, password reset and change, logout, user and base info, and version
 * checks. Password fields are never sent as typed: each goes through MD5Util.md5Encode and is
 * lowercased, and an empty string is sent if encoding yields null. The mApi proxy is the only
 * state, and no method here needs another to be called first.
 */
package com.qcloud.agriculture.module.impl

import com.qcloud.agriculture.beans.BaseInfoBean
import com.qcloud.agriculture.beans.LoginBean
import com.qcloud.agriculture.beans.PicCodeBean
import com.qcloud.agriculture.beans.UserInfoBean
import com.qcloud.agriculture.beans.VersionBean
import com.qcloud.agriculture.net.IUserApi
import com.qcloud.qclib.base.module.BaseModuleImpl
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.network.FrameRequest
import com.qcloud.qclib.utils.MD5Util

import io.reactivex.Observable

import org.json.JSONObject

class UserModuleImpl : BaseModuleImpl() {

    /**
     * Proxy for IUserApi, created once per instance from FrameRequest.getInstance(); every method
     * below sends its map through it.
     */
    private val mApi: IUserApi = FrameRequest.getInstance().createRequest(IUserApi::class.java)

    fun getCode(mobile: String): Observable<BaseResponse<JSONObject>> {
        val map = hashMapOf<String, Any>("mobile" to mobile)
        return mApi.getCode(map)
    }

    fun login(mobile: String, password: String, type: Int): Observable<BaseResponse<LoginBean>> {
        val map = hashMapOf<String, Any>()
        val observable: Observable<BaseResponse<LoginBean>>
        // type 1 treats password as the SMS code and sends it unhashed under smsCode. Any other
        // value, such as 0 or 2, sends mobile as username along with the hashed password.
        if (type == 1) {
            //短信验证码
            map["mobile"] = mobile
            map["smsCode"] = password
            observable = mApi.loginByCode(map)
        } else {
            //密码
            map["username"] = mobile
            // md5Encode may return null, and the elvis fallback to "" keeps the value non-null as
            // HashMap<String, Any> requires. Lowercasing gives the hex digest a single case
            // whatever MD5Util emits.
            map["password"] = MD5Util.md5Encode(password)?.toLowerCase() ?: ""
            observable = mApi.loginByPassword(map)
        }
        return observable
    }

    fun loginWithTourist(): Observable<BaseResponse<LoginBean>> {
        // Guest login sends an empty map, as do getPicCode, logout and getUserInfo.
        val map = hashMapOf<String, Any>()
        return mApi.loginWithTourist(map)
    }

    fun getPicCode(): Observable<BaseResponse<PicCodeBean>> {
        val map = hashMapOf<String, Any>()
        return mApi.getPicCode(map)
    }

    fun getCodeByVerifyPhone(mobile: String, vcode: String): Observable<BaseResponse<JSONObject>> {
        // Unlike getCode, this sends vcode alongside mobile.
        val map = hashMapOf<String, Any>("mobile" to mobile, "vcode" to vcode)
        return mApi.getCodeByVerifyPhone(map)
    }

    fun forgetPassword(mobile: String, code: String, newPassword: String): Observable<BaseResponse<JSONObject>> {
        // code is sent raw, while newPassword is hashed exactly as in password login.
        val map = hashMapOf<String, Any>("mobile" to mobile,
                "code" to code,
                "newPassword" to (MD5Util.md5Encode(newPassword)?.toLowerCase()
                        ?: ""))
        return mApi.forgetPassword(map)
    }

    fun changePassword(oldPassword: String, newPassword: String): Observable<BaseResponse<JSONObject>> {
        // Both values are hashed as in login, so an oldPassword of "abc" is sent as the same
        // digest a password login with "abc" would send.
        val map = hashMapOf<String, Any>("oldPassword" to (MD5Util.md5Encode(oldPassword)?.toLowerCase()
                ?: ""),
                "newPassword" to (MD5Util.md5Encode(newPassword)?.toLowerCase()
                        ?: ""))
        return mApi.changePassword(map)
    }

    fun logout(): Observable<BaseResponse<JSONObject>> {
        val map = hashMapOf<String, Any>()
        return mApi.logout(map)
    }

    fun getUserInfo(): Observable<BaseResponse<UserInfoBean>> {
        val map = hashMapOf<String, Any>()
        return mApi.getUserInfo(map)
    }

    fun getBaseInfo(id: String): Observable<BaseResponse<BaseInfoBean>> {
        val map = hashMapOf<String, Any>("id" to id)
        return mApi.getBaseInfo(map)
    }

    fun saveBaseInfo(info: BaseInfoBean): Observable<BaseResponse<JSONObject>> {
        // Null strings become "" so every key is still present. Four keys are renamed on the way:
        // provinceCode goes out as province, cityCode as city, districtCode as district and
        // townsCode as towns. longitude and latitude are passed as they are, with no fallback.
        val map = hashMapOf<String, Any>("id" to (info.id ?: ""),
                "farmName" to (info.farmName ?: ""),
                "personInCharge" to (info.personInCharge ?: ""),
                "province" to (info.provinceCode ?: ""),
                "city" to (info.cityCode ?: ""),
                "district" to (info.districtCode ?: ""),
                "towns" to (info.townsCode ?: ""),
                "address" to (info.address ?: ""),
                "longitude" to (info.longitude),
                "latitude" to (info.latitude))
        return mApi.saveBaseInfo(map)
    }

    fun checkVersion(version: Int): Observable<BaseResponse<VersionBean>> {
        // version is sent as the integer given, with no conversion.
        val map = hashMapOf<String, Any>("version" to version)
        return mApi.checkVersion(map)
    }

}
