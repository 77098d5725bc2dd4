/*
 * Adapts an option lookup result into either an error call or a four-argument success call, with
 * the option's string key placed between the stored serial and the two dates.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.getStringKey
import com.qc.support.interfaces.IOption

internal class ListDataStringKeyCallback(
    private val onError: (ErrorResp) -> Unit,
    private val onSuccess: (String?, String?, String?, String?) -> Unit,
    private val sn: String?,
    private val sDate: String?,
    private val eDate: String?
) : (IOption?, ErrorResp?) -> Unit {
    override fun invoke(option: IOption?, resp: ErrorResp?) {
        if (resp != null) {
            onError.invoke(resp)
        } else {
            // A null option passes a null key.
            onSuccess.invoke(sn, option?.getStringKey(), sDate, eDate)
        }
    }
}
