/*
 * Logs in as a guest through the user module and reports the result through the inherited
 * errorValue, using isHandle true for success and false with the server message for failure. On
 * success the token, user id and user type are stored before the result is posted, so observers
 * can already read them.
 */
package com.qcloud.agriculture.ui.main.vm

import com.qcloud.agriculture.beans.LoginBean
import com.qcloud.agriculture.module.IUserModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.utils.SharedUtil
import com.qcloud.qclib.utils.TokenUtil

class EntranceVM : BaseViewModel() {

	private val mModule: IUserModule = getModule(IUserModule::class.java)

	//游客登录
	fun loginWithTourist() {
		mModule.loginWithTourist()
				.enqueue(object : ModuleCallback<BaseResponse<LoginBean>> {
					override fun onSuccess(t: BaseResponse<LoginBean>) {
						// Missing response fields are stored as an empty string or as 0 instead of
						// being skipped.
						TokenUtil.saveToken(t.data?.apiToken ?: "")
						SharedUtil.writeString("user_id", t.data?.id ?: "")
						SharedUtil.writeInt("user_type", t.data?.apiUserType ?: 0)
						errorValue.value = LoadResBean.builder()
								.isHandle(true)
								.message("登录成功")
								.build()
					}

					override fun onError(status: Int, message: String) {
						errorValue.value = LoadResBean.builder()
								.isHandle(false)
								.message(message)
								.build()
					}

				})
	}
}
