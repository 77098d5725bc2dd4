/*
 * Base success-or-error result carrying an optional ErrorResp and extra Bundle; RefreshResp and
 * ValueResp extend it.
 */
package com.qc.support.data.resp

import android.content.Context
import android.os.Bundle
import com.qcloud.qclib.R

open class SimpleResp(
        var mSuccess: Boolean = true,
        var mErrorResp: ErrorResp? = null,
        var mExtra: Bundle? = null
) {

    /**
     * Unlike ErrorResp.getErrorMsg, uses only the error's prompt text and ignores its resource,
     * before the caller default and library fallback strings.
     */
    fun getErrorMsg(mContext: Context, mDefErrorStrRes: Int? = null): String {
        val string = mErrorResp?.mPromptMsg
        if (string.isNullOrEmpty().not()) return string!!

        if (mDefErrorStrRes != null) {
            val defErrorString = mContext.getString(mDefErrorStrRes)
            if (defErrorString.isNullOrEmpty().not()) return defErrorString
        }
        return mContext.getString(R.string.base_cw_0004)
    }

    companion object {
        fun success(): SimpleResp {
            // Defaults give success with no error and no extra.
            return SimpleResp()
        }

        fun error(error: ErrorResp): SimpleResp {
            return SimpleResp(
                    false,
                    error
            )
        }
    }
}
