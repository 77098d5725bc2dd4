/*
 * Drives the login screen: requesting an SMS code, logging in with a password and type, and a
 * WeChat login stub. Each call posts its result to a separate LiveData, but login failures go to
 * the inherited toastValue instead of a result stream. A successful login stores the token and
 * user details before notifying observers, so they can read the stored values at once.
 */
package com.qcloud.agriculture.ui.user.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.agriculture.beans.LoginBean
import com.qcloud.agriculture.beans.LoginByWeChatBean
import com.qcloud.agriculture.module.IUserModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.utils.SharedUtil
import com.qcloud.qclib.utils.TokenUtil

import org.json.JSONObject

class LoginVM : BaseViewModel() {

    private val mModule: IUserModule = getModule(IUserModule::class.java)

    val getCodeRes = MutableLiveData<LoadResBean>()
    /**
     * Set only after the session data has been saved, and never set on failure.
     */
    val loginRes = MutableLiveData<LoginBean>()
    val wechatLoginSuccess = MutableLiveData<LoginByWeChatBean>()

    fun getCode(mobile: String) {
        mModule.getCode(mobile).enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
            override fun onSuccess(t: BaseResponse<JSONObject>) {
                getCodeRes.value = LoadResBean.builder()
                    .isHandle(true)
                    .message("短信验证码已发送到手机$mobile")
                    .build()
            }

            override fun onError(status: Int, message: String) {
                getCodeRes.value = LoadResBean.builder()
                    .isHandle(false)
                    .message(message)
                    .build()
            }
        })
    }

    fun login(mobile: String, password: String, type: Int) {
        mModule.login(mobile, password, type).enqueue(object : ModuleCallback<BaseResponse<LoginBean>> {
            override fun onSuccess(t: BaseResponse<LoginBean>) {
                // A successful response with null data is still treated as a failed login.
                if (t.data != null) {
                    // Missing fields are stored as an empty string or 0 rather than skipped, which
                    // overwrites any values left by an earlier session.
                    TokenUtil.saveToken(t.data?.apiToken ?: "")
                    SharedUtil.writeString("user_id", t.data?.id ?: "")
                    SharedUtil.writeString("user_mobile", mobile)
                    SharedUtil.writeInt("user_type", t.data?.apiUserType ?: 0)
                    SharedUtil.writeString("user_name", t.data?.userName ?: "")
                    loginRes.value = t.data!!
                } else {
                    toastValue.value = "登录失败"
                }
            }

            override fun onError(status: Int, message: String) {
                toastValue.value = message
            }
        })
    }

    fun loginByWechat(code: String) {
        // Ignores the code and posts an empty bean without calling the module.
        wechatLoginSuccess.value = LoginByWeChatBean()
    }
}
