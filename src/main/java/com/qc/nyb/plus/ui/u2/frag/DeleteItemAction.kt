/*
 * Binds a list item to its fragment's delete request. Invoking the outer class sends the item's
 * id, passed through valid(), to delete1 on TaskManageFrag1. The nested Frag2 does the same
 * through delete2 on TaskManageFrag2.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.nyb.plus.data.TaskManage.ListData1
import com.qc.support.ext.valid
import com.qc.nyb.plus.data.TaskManage.ListData2

/**删除指定 item*/
internal class DeleteItemAction(
        private val frag: TaskManageFrag1,
        private val data: ListData1
): Function0<Unit> {
    override fun invoke() {
        frag.viewModel.delete1(data.id.valid())
    }

    internal class Frag2(
        private val frag: TaskManageFrag2,
        private val data: ListData2,
    ) : () -> Unit {

        override fun invoke() {
            val safeId = data.id.valid()
            frag.viewModel.delete2(safeId)
        }
    }
}
