/*
 * Simple response that also flags whether a refresh came from the direct request or from an
 * indirect change.
 */
package com.qc.support.data.resp

class RefreshResp(
        mSuccess: Boolean,
        mErrorResp: ErrorResp? = null,
        var mRefresh: Boolean = true//是否刷新直接请求的数据，false 属于其他间接影响导致的刷新
) : SimpleResp(mSuccess, mErrorResp) {

    companion object {
        /**
         * Success with mRefresh left at its default of true.
         */
        fun success(): RefreshResp {
            return RefreshResp(
                    true
            )
        }

        fun error(error: ErrorResp): RefreshResp {
            return RefreshResp(
                    false,
                    error
            )
        }
    }
}
