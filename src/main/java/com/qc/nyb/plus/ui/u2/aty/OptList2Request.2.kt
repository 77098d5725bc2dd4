package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Opt
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

class OptList2Request(
    private val vm: BasicVm?,
    private val dataProducer: () -> List<BaseResp<ListDto<Opt>>>,
    private val onError: ((ErrorResp) -> Unit)?,
    private val onComplete: (() -> Unit)?,
    private val onSuccess: (BaseResp<ListDto<Opt>>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        request()
    }

    // Simulated request: randomly delivers the produced data or reports a failure
    private fun request() {
        // Loading stops before either outcome is delivered, on success and failure alike.
        vm?.stopLoading()
        // Each produced response goes to onSuccess in list order. An empty list calls nothing
        // except onComplete.
        if (randomBoolean()) dataProducer().forEach(onSuccess)
        else onError?.invoke(ErrorResp(499, msg = "请求失败",desc = "请求失败"))
        // Runs after both branches, so success and failure both end here.
        onComplete?.invoke()
    }
}
