/*
 * Turns an option lookup result into either an error call or a six-argument success call that
 * mixes the option's device fields with the batch, channel and date values fixed at construction.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.DevOpt1
import com.qc.support.data.resp.ErrorResp
import com.qc.support.interfaces.IOption

internal class ListDataDevKeyCallback(
    private val onError: (ErrorResp) -> Unit,
    private val onSuccess: (String?, String?, String?, String?, String?, String?) -> Unit,
    private val batchKey: String?,
    private val channelKey: String?,
    private val sDate: String?,
    private val eDate: String?
) : (IOption?, ErrorResp?) -> Unit {
    override fun invoke(option: IOption?, resp: ErrorResp?) {
        if (resp != null) {
            onError.invoke(resp)
        } else {
            // A null option, or one that is not a DevOpt1, yields null devSn and devKey instead of
            // throwing.
            val opt = option as? DevOpt1
            onSuccess.invoke(opt?.devSn, batchKey, opt?.devKey, channelKey, sDate, eDate)
        }
    }
}
