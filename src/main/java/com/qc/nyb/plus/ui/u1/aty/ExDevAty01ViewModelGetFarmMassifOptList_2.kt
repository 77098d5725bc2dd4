/*
 * Forwards each ErrorResp unchanged to the wrapped callback, exposing it as a function object.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.data.resp.ErrorResp

internal class ExDevAty01ViewModelGetFarmMassifOptList_2(private val callback: (ErrorResp) -> Unit) :
    (ErrorResp) -> Unit {
    override fun invoke(it: ErrorResp) {
        callback.invoke(it)
    }
}
