/*
 * Logs a user in with phone, MD5-hashed password and picture code through iModule1, then either
 * reports a password-free login or first fetches the user through iModule2. Every outcome, success
 * or failure, is posted to the single event LiveData mLoginResp. In the second case the user fetch
 * runs before onLoginSuccess, so the token is stored only when both requests succeed.
 */
package com.qc.nyb.plus.ui.vm

import com.qc.nyb.plus.data.TokenDto
import com.qc.nyb.plus.data.UserDto
import com.qc.nyb.plus.ext.getData009
import com.qc.nyb.plus.manager.UserManager
import com.qc.nyb.plus.module.IModule1
import com.qc.nyb.plus.module.IModule2
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.observeResp
import com.qc.support.ext.valid
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.utils.MD5Util

class LoginVm : BasicVm() {
    private val iModule1: IModule1 by lazy { getModule(IModule1::class.java) }
    private val iModule2: IModule2 by lazy { getModule(IModule2::class.java) }

    /**
     * 登录结果回调
     * [ValueResp.tag]为true，表示免密
     * [ValueResp.tag]为false，表示已获取并保存用户信息
     */
    val mLoginResp by lazy { EventLiveData<ValueResp<Boolean>>() }


    fun login(phone: String, pw: String, picVerifyCode: String) {
        val onGetTokenCall = iModule1.loginByAccount(
            phone,
            MD5Util.md5Encode(pw).valid(),
            picVerifyCode
        )
        val suc: (BaseResp<TokenDto>) -> Unit = { resp ->
            if ("1" == resp.data?.isDefault()) {//免密
                mLoginResp.postValue(ValueResp(true, true))
            } else {//非免密
                getUser { error ->
                    if (null != error) {
                        // On a user-fetch failure the tag is null and onLoginSuccess is not
                        // called, so the token is not saved.
                        mLoginResp.postValue(ValueResp(null, false, error))
                    } else {
                        // By now getUser has already stored userDto.
                        UserManager.getInstance().onLoginSuccess(resp.data)//保存用户信息
                        mLoginResp.postValue(ValueResp(false, true))
                    }
                }
            }
        }
        val err: (ErrorResp) -> Unit = {
            mLoginResp.postValue(ValueResp(null, false, it))
        }

        // 有模拟数据时使用模拟数据，否则发起请求
        onGetTokenCall.observeResp(this, withLoginTimeout = true, dataProducer = getData009(), onError = err, onSuccess = suc)
    }

    /**
     * 获取用户信息
     */
    private fun getUser(onResult: (ErrorResp?) -> Unit) {
        val call = iModule2.getUser1()

        val suc: (BaseResp<UserDto>) -> Unit = { userResp ->
            val user = userResp.data
            user?.run { UserManager.getInstance().userDto = user }
            onResult(if (user != null) null else ErrorResp())
        }
        val err: (ErrorResp) -> Unit = { onResult(it) }

        call.observeResp(this, withLoginTimeout = true, onError = err, onSuccess = suc)
    }

}
