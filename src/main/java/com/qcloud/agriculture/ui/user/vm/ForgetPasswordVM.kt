/*
 * Resets a password from a mobile number, SMS code and new password. The result goes to this view
 * model's own submitRes stream rather than the inherited error stream.
 */
package com.qcloud.agriculture.ui.user.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.agriculture.module.IUserModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean

import org.json.JSONObject

class ForgetPasswordVM : BaseViewModel() {

    private val mModule: IUserModule = getModule(IUserModule::class.java)
    /**
     * Receives one LoadResBean per resetPassword call; isHandle tells success from failure.
     */
    val submitRes = MutableLiveData<LoadResBean>()

    fun resetPassword(mobile: String, smsCode: String, pwd: String) {
        mModule.forgetPassword(mobile, smsCode, pwd).enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
            override fun onSuccess(t: BaseResponse<JSONObject>) {
                // The server's message is shown when present. Only a null message falls back to
                // the fixed default, so an empty message passes through as empty.
                submitRes.value = LoadResBean.builder()
                    .isHandle(true)
                    .message(t.message ?: "重置密码成功")
                    .build()
            }

            override fun onError(status: Int, message: String) {
                submitRes.value = LoadResBean.builder()
                    .isHandle(false)
                    .message(message)
                    .build()
            }
        })
    }
}
