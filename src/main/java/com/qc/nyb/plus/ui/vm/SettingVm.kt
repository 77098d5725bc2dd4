/*
 * Handles the settings screen's name and avatar changes by sending requests through the module
 * and, on success, writing a changed copy of the user into the observable shared with UserManager.
 * An avatar change is a two-step chain: upload the picture, then send its id.
 */
package com.qc.nyb.plus.ui.vm

import androidx.databinding.ObservableField
import com.qc.nyb.plus.Application
import com.qc.nyb.plus.data.Resp
import com.qc.nyb.plus.data.UserDto
import com.qc.nyb.plus.ext.getData011
import com.qc.nyb.plus.manager.UserManager
import com.qc.nyb.plus.module.IModule1
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.observeResp
import com.qc.support.ext.uploadPicture
import com.qc.support.ext.valid
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCall

class SettingVm : BasicVm() {
	private val iModule1: IModule1 by lazy { getModule(IModule1::class.java) }

	/**
	 * Taken from UserManager on first access, so views bound here see any user update made
	 * elsewhere.
	 */
	val mObs: ObservableField<UserDto> by lazy { UserManager.instance.userDtoObs }

	fun updateUserName(newName: String) {
		val call: ModuleCall<BaseResp<Resp.NameModify>> = iModule1.updateUserName(newName)
		// Sets a modified copy rather than changing the held object in place; with no user held,
		// null is set.
		val onSuccess: (BaseResp<Resp.NameModify>) -> Unit = {
			val dto = mObs.get()?.copy()
			dto?.mName = newName
			mObs.set(dto)
		}
		val onError: (ErrorResp) -> Unit = { toast(it) }

		// simulated response, replaces the real request when present
		val data011 = getData011()
		call.observeResp(this, withLoginTimeout = true, dataProducer = data011, onError = onError, onSuccess = onSuccess)
	}

	fun updateAvatar(filePath: String?) {
		val action: (String?) -> Unit = { url -> mObs.set(mObs.get()?.copy()?.apply { mAvatar = url }) }
		// The avatar request starts only after the upload returns a picture, and the shown avatar
		// changes only when that request also succeeds.
		uploadPicture(filePath.valid(), Application.instance.getFileModule()) { pictureDto ->
			val call: ModuleCall<BaseResp<Any>> = iModule1.updateUserAvatar(pictureDto.id.valid())
			val function: (BaseResp<Any>) -> Unit = { action(pictureDto.url) }
			val onError = { e: ErrorResp -> toast(e) }
			call.observeResp(this, onError = onError, onSuccess = function)
		}
	}
}
