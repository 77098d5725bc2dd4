/*
 * On receiving a result Intent, ignores its contents and asks the fragment to reload its list
 * through refreshList.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.content.Intent

internal class RefreshListOnResult(
        private val frag: TaskManageFrag1
): (Intent)->Unit {
    override fun invoke(it: Intent) {
        //收到返回结果后, 刷新请求一次列表
        frag.refreshList()
    }
}
