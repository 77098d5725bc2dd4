/*
 * Sends an option-list error to callback when one is given. Because callback returns Unit, the
 * elvis branch runs only when callback is null, and then a failed SimpleResp is posted to resp.
 */
package com.qc.nyb.plus.ui.frag

import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.jetpack.EventLiveData

class OptListError(
    private val callback: ((ErrorResp) -> Unit)?,
    private val resp: EventLiveData<SimpleResp>,
):Function1<ErrorResp,Unit> {

    override fun invoke(it: ErrorResp) {
        callback?.invoke(it)?:resp.postValue(SimpleResp(false, mErrorResp = it))
    }
}
