package com.qcloud.qclib.beans

import com.qc.support.data.resp.BaseResp

/**
 * The older classes' name for the response envelope; it is [BaseResp], so [com.qcloud.qclib.base.module.ModuleCall]
 * routes it the same way.
 */
open class BaseResponse<T> : BaseResp<T>()
