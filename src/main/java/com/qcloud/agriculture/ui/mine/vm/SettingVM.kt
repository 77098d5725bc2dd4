/*
 * loadData publishes a fixed account string to userInfo, and logout asks the user module to end
 * the session and reports the outcome on logoutRes.
 */
package com.qcloud.agriculture.ui.mine.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.agriculture.module.IUserModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.utils.TokenUtil

import org.json.JSONObject

class SettingVM : BaseViewModel() {

    private val mModule = getModule(IUserModule::class.java)
    val userInfo = MutableLiveData<String>()
    val logoutRes = MutableLiveData<LoadResBean>()

    fun loadData() {
        userInfo.value = "13000000000"
    }

    fun logout() {
        mModule.logout().enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
            override fun onSuccess(t: BaseResponse<JSONObject>) {
                // The local token is cleared only after the server confirms logout; on error the
                // token is kept and isHandle false is posted.
                TokenUtil.clearToken()
                logoutRes.value = LoadResBean.builder().isHandle(true).message("退出登录成功").build()
            }

            override fun onError(status: Int, message: String) {
                logoutRes.value = LoadResBean.builder().isHandle(false).message(message).build()
            }
        })
    }

}
