/*
 * Sends the old and new password through the user module and reports both outcomes on the
 * inherited errorValue stream. Observers tell success from failure only by isHandle.
 */
package com.qcloud.agriculture.ui.user.vm

import com.qcloud.agriculture.module.IUserModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean

import org.json.JSONObject

class ChangePasswordVM : BaseViewModel() {

    private val mModule: IUserModule = getModule(IUserModule::class.java)

    fun changePassword(oldPassword: String, newPassword: String) {
        mModule.changePassword(oldPassword, newPassword)
            .enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
                override fun onSuccess(t: BaseResponse<JSONObject>) {
                    // Success sets isHandle true with a fixed message; the response body is
                    // ignored.
                    errorValue.value = LoadResBean.builder()
                        .isHandle(true)
                        .message("修改密码成功")
                        .build()
                }

                // Failure reuses errorValue with isHandle false and the module's message, so one
                // observer handles both outcomes.
                override fun onError(status: Int, message: String) {
                    errorValue.value = LoadResBean.builder()
                        .isHandle(false)
                        .message(message)
                        .build()
                }
            })
    }
}
