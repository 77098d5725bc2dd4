package com.qc.nyb.plus.ui.u2.frag

import com.qc.nyb.plus.data.TaskManage.ListData2
import com.qc.support.ext.valid

internal class DeleteItemAction(
    private val frag: TaskManageFrag2,
    private val data: ListData2,
) : () -> Unit {

    override fun invoke() {
        // The id goes through valid() before the delete2 request is sent.
        val safeId = data.id.valid()
        frag.viewModel.delete2(safeId)
    }
}
