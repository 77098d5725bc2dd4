/*
 * Loads the current user's profile through the user module and publishes it on userInfo. A missing
 * data field or a request error is posted to the inherited errorValue with isHandle true.
 */
package com.qcloud.agriculture.ui.mine.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.agriculture.beans.UserInfoBean
import com.qcloud.agriculture.module.IUserModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean

class MineVM : BaseViewModel() {

    private val mModule = getModule(IUserModule::class.java)
    val userInfo = MutableLiveData<UserInfoBean>()

    fun loadUserInfo() {
        mModule.getUserInfo().enqueue(object : ModuleCallback<BaseResponse<UserInfoBean>> {
            override fun onSuccess(t: BaseResponse<UserInfoBean>) {
                // t.data is read twice, so the !! relies on the value not changing between the
                // null check and the read.
                if (t.data != null) {
                    userInfo.value = t.data!!
                } else {
                    errorValue.value = LoadResBean.builder().isHandle(true).message("获取用户信息失败").build()
                }
            }

            override fun onError(status: Int, message: String) {
                errorValue.value = LoadResBean.builder().isHandle(true).message(message).build()
            }

        })
    }
}
