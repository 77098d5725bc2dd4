/*
 * Success-or-error result that also carries a typed value, which is null on error.
 */
package com.qc.support.data.resp

import android.os.Bundle

class ValueResp<T>(
        val mResp: T? = null,
        mSuccess: Boolean = true,
        mErrorResp: ErrorResp? = null,
        mExtra: Bundle? = null
) : SimpleResp(mSuccess, mErrorResp, mExtra) {
    companion object {
        fun <T> success(resp: T? = null): ValueResp<T> {
            return ValueResp(
                    resp,
                    true
            )
        }

        /**
         * Named arguments skip the value so it stays null; T comes only from the call site.
         */
        fun <T> error(error: ErrorResp): ValueResp<T> {
            return ValueResp(
                    mSuccess = false,
                    mErrorResp = error
            )
        }
    }
}
