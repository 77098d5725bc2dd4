/*
 * Simulates loading the second option list. After stopping the loading state, a random boolean
 * decides between passing six fixed device-type options to onSuccess and reporting an error with
 * code -500.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.ErrorResp
import com.qc.support.view_model.BasicVm
import kotlin.random.Random

internal class CropFrag4ViewModelGetOptList2Inlined (
    private val thisGetOptList: BasicVm,
    private val onSuccess: (List<StringOption>) -> Unit,
    private val onError: (ErrorResp) -> Unit,
) : () -> Unit {
    override fun invoke() {
        thisGetOptList.stopLoading()
        // A new random draw happens on every invocation, so results can differ between repeated
        // calls.
        if (Random.nextBoolean()) {
            val list: List<StringOption> = listOf(
                StringOption("1", "设备类型1"),
                StringOption("2", "设备类型2"),
                StringOption("3", "设备类型3"),
                StringOption("4", "设备类型4"),
                StringOption("5", "设备类型5"),
                StringOption("6", "设备类型6"),
            )
            onSuccess.invoke(list)
        } else {
            // On failure, onSuccess is skipped entirely and only the error is delivered.
            onError.invoke(ErrorResp(-500, mPromptMsg = "请求失败"))
        }
    }
}
