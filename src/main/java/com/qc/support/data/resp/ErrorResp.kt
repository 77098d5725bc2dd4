/*
 * Holds error codes, log text and prompt text or a prompt resource, and resolves the message to
 * show.
 */
package com.qc.support.data.resp

import android.content.Context
import com.qcloud.qclib.R

class ErrorResp(
        var mCode: Int? = null, var mCodeStr: String? = null,
        var mLogMsg: String? = null, var mPromptMsg: String? = null, var mPromptMsgRes: Int? = null
) {
    /**
     * Picks the first non-empty of prompt text, prompt resource, caller default resource, then the
     * library fallback; a failing prompt resource lookup is printed and skipped, but a bad default
     * resource id throws.
     */
    fun getErrorMsg(mContext: Context, mDefErrorStrRes: Int? = null): String {
        if (mPromptMsg.isNullOrEmpty().not()) return mPromptMsg!!

        if (mPromptMsgRes != null) {
            val string = try {
                mContext.getString(mPromptMsgRes!!)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (string.isNullOrEmpty().not()) return string!!
        }
        if (mDefErrorStrRes != null) {
            val defErrorString = mContext.getString(mDefErrorStrRes)
            if (defErrorString.isNullOrEmpty().not()) return defErrorString
        }
        return mContext.getString(R.string.base_cw_0004)
    }

    /**
     * Builds a JSON-like string without escaping the field values.
     */
    override fun toString(): String {
        return ("{\"code\":\"" + mCode + "\","
                + "\"logMsg\":\"" + mLogMsg + "\","
                + "\"promptMst\":\"" + mPromptMsg + "\""
                + "}")
    }
}
