/*
 * Asks the server whether an update exists for the given version code and posts the answer to
 * newVersion. When isHandle is true, the message holds the download URL. When it is false, the
 * message holds either a no-new-version text or the server's error message.
 */
package com.qcloud.agriculture.ui.main.vm

import androidx.lifecycle.MutableLiveData
import com.qcloud.agriculture.beans.VersionBean
import com.qcloud.agriculture.module.IUserModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean

class LauncherVM : BaseViewModel() {

	private val mModule: IUserModule = getModule(IUserModule::class.java)

	//返回新版本信息
	val newVersion = MutableLiveData<LoadResBean>()

	fun checkNewVersion(version: Int) {
		mModule.checkVersion(version)
				.enqueue(object : ModuleCallback<BaseResponse<VersionBean>> {
					override fun onSuccess(t: BaseResponse<VersionBean>) {
						// Elvis binds tighter than &&, so both conditions must hold: for example,
						// isUpdate true with a null url takes the no-new-version branch.
						if (t.data?.isUpdate ?: false && t.data?.url != null) {
							newVersion.value = LoadResBean.builder()
									.isHandle(true)
									.message(t.data?.url ?: "")
									.build()
						} else {
							newVersion.value = LoadResBean.builder()
									.isHandle(false)
									.message("未发现新版本")
									.build()
						}
					}

					override fun onError(status: Int, message: String) {
						newVersion.value = LoadResBean.builder()
								.isHandle(false)
								.message(message)
								.build()
					}

				})
	}
}
