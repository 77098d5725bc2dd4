/*
 * Wraps a producer of one device-type response so it returns a one-element list for iterable-based
 * callers.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.nyb.plus.data.DevOpts
import com.qc.support.data.resp.BaseResp

internal class CropFrag4ViewModelGetDevTypeObserveResp1(
    private val dataProducer: () -> BaseResp<DevOpts>,
) : () -> List<BaseResp<DevOpts>> {
    override fun invoke(): List<BaseResp<DevOpts>> {
        return listOf(dataProducer())
    }
}
