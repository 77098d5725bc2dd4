/*
 * Forwards each Baidu location result, which may be null, unchanged to the fragment's
 * onLocateResp.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.baidu.location.BDLocation

internal class LocateRespCallback(
    private val frag: SuptHomeFrag02
) : (BDLocation?) -> Unit {
    override fun invoke(bdlocation: BDLocation?) {
        frag.onLocateResp(bdlocation)
    }
}
