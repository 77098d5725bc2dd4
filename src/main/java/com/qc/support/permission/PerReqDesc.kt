package com.qc.support.permission

/**
 * Title and text of the popup that tells why permissions are asked for.
 */
data class PerReqDesc(val title: String?, val content: String?)
