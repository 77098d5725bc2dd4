/*
 * Handles an ErrorResp by building a SimpleResp marked false around it and returning nothing.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp

private object EditDevErrorHandler : (ErrorResp) -> Unit {
    override fun invoke(resp: ErrorResp) {
        SimpleResp(false, resp)
    }
}
