/*
 * Backs a mobile-verification step. It fetches a picture captcha, then requests an SMS code using
 * the mobile number and the captcha text the user typed. Both results travel as LoadResBean:
 * isHandle separates success from failure, and message carries either the payload or the error.
 */
package com.qcloud.agriculture.ui.user.vm

import androidx.lifecycle.MutableLiveData

import com.qcloud.agriculture.beans.PicCodeBean
import com.qcloud.agriculture.module.IUserModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean

import org.json.JSONObject

class VerifyMobileVM : BaseViewModel() {

    private val mModule: IUserModule = getModule(IUserModule::class.java)

    /**
     * On success its message holds the vcodeImage field rather than display text. A missing image
     * gives an empty string with isHandle still true.
     */
    val refreshPicCode = MutableLiveData<LoadResBean>()
    val getCodeRes = MutableLiveData<LoadResBean>()

    fun getPicCode() {
        mModule.getPicCode().enqueue(object : ModuleCallback<BaseResponse<PicCodeBean>> {
            override fun onSuccess(t: BaseResponse<PicCodeBean>) {
                refreshPicCode.value = LoadResBean.builder()
                    .isHandle(true)
                    .message(t.data?.vcodeImage ?: "")
                    .build()
            }

            override fun onError(status: Int, message: String) {
                refreshPicCode.value = LoadResBean.builder()
                    .isHandle(false)
                    .message(message)
                    .build()
            }
        })
    }

    /**
     * picCode is passed unchanged to getCodeByVerifyPhone. On success the message names the mobile
     * number the code was sent to.
     */
    fun getCode(mobile: String, picCode: String) {
        mModule.getCodeByVerifyPhone(mobile, picCode).enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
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
}
