/*
 * Runs one load step for ListDto<Opt> responses. It first calls stopLoading on vm if one was
 * given, then either passes each response from dataProducer to onSuccess in iteration order or
 * sends a 499 ErrorResp to onError, and then calls onComplete.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.ListDto
import com.qc.nyb.plus.data.Opt
import com.qc.support.ext.randomBoolean
import com.qc.support.view_model.BasicVm

/**
 * [SuptFarmActAty01.ViewModel.getOptList2] 使用：
 * 模拟加载器
 */
internal class OptList2Loader(private val vm : BasicVm?,
                              private val dataProducer : () -> Iterable<BaseResp<ListDto<Opt>>>,
                              private val onError : ((ErrorResp) -> Unit)?,
                              private val onComplete : (() -> Unit)?,
                              private val onSuccess : ((BaseResp<ListDto<Opt>>) -> Unit))
    : () -> Unit {

    override fun invoke() {

        //请求完成
        vm?.stopLoading()

        // Only randomBoolean() decides success; an empty iterable from dataProducer means
        // onSuccess is never called, yet onComplete still runs.
        if (randomBoolean()) {

            //成功

            dataProducer.invoke().forEach(onSuccess)

        } else {

            //失败

            onError?.invoke(ErrorResp(
                499,
                mLogMsg = "请求失败",
                mPromptMsg = "请求失败"
            ))

        }

        // Runs after either branch; an exception from dataProducer, onSuccess or onError skips it.
        onComplete?.invoke()

    }

}
