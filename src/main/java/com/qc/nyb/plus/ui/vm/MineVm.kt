/*
 * Loads the user and the current month's calendar events through one merged call, and reports
 * logout results. refreshData sends user results into the shared UserManager observable, calendar
 * lists to mCalendarResp and errors to mErrorResp. When the merged call completes, mObs1 is set
 * back to false.
 */
package com.qc.nyb.plus.ui.vm

import androidx.databinding.ObservableField
import com.qc.nyb.plus.data.CalEventDto
import com.qc.nyb.plus.data.UserDto
import com.qc.support.ext.observeResp
import com.qc.nyb.plus.module.IModule1
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.manager.UserManager
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.MergeModuleCall
import java.util.Calendar

class MineVm : BasicVm() {
    private val iModule1 by lazy { getModule(IModule1::class.java) }
    private val iModule2 by lazy { getModule(IModule2::class.java) }

    val mObs1 by lazy { ObservableField<Boolean>() }
    /**
     * This is the UserManager singleton's observable, so setting it here also changes the value
     * seen by everything else that holds it.
     */
    val mObs2 by lazy { UserManager.getInstance().userDtoObs }

    val mErrorResp by lazy { EventLiveData<ValueResp<String>>() }
    val mCalendarResp by lazy { EventLiveData<List<CalEventDto>>() }
    val mLogoutResp by lazy { EventLiveData<SimpleResp>() }

    private fun finishRefresh() {
        // Reset to null first so observers are notified even if the value was already false
        mObs1.set(null)
        mObs1.set(false)
    }

    fun refreshData() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR).toString()
        // Calendar.MONTH is zero-based, so March gives 2 + 1, sent as "3".
        val month = (c.get(Calendar.MONTH) + 1).toString()

        MergeModuleCall<BaseResp<Any>>(arrayListOf(
            iModule2.getUser2(),
            iModule2.getCalendar2(year, month)
        )).enqueue(object : MergeModuleCall.Callback<BaseResp<Any>>() {
            override fun onNext(data: BaseResp<Any>) {
                // The response's payload type decides where it goes, and payloads of any other
                // type are ignored.
                when(val d = data.data) {
                    is UserDto -> mObs2.set(d)
                    is ListDto<*> -> {
                        // A null list becomes an empty list, and elements that are not CalEventDto
                        // are dropped.
                        val list = d.list?.filterIsInstance<CalEventDto>().orEmpty()
                        mCalendarResp.postValue(list)
                    }
                }
            }

            override fun onNextError(errorCode: Int, errorMsg: String) {
                // The failure is wrapped as a ValueResp with a null value, a false flag, and the
                // message in mPromptMsg.
                mErrorResp.postValue(
                    ValueResp(null, false, ErrorResp(errorCode, mPromptMsg = errorMsg))
                )
            }

            override fun onComplete() {
                finishRefresh()
            }

        })
    }

    fun logout() {
        // Success posts SimpleResp(true), and an error posts false together with the received
        // error value.
        iModule1.logout().observeResp(this, onSuccess = {
            mLogoutResp.postValue(SimpleResp(true))
        }, onError = {
            mLogoutResp.postValue(SimpleResp(false, it))
        })
    }

}
