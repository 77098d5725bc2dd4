/*
 * Callable as () -> Unit. A null button makes it do nothing.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.view.View

/**
 * 显示保存按钮（键盘弹出后延迟执行）
 */
class ShowSaveButton(private val button: View?) : () -> Unit {
    override fun invoke() {
        button?.visibility = View.VISIBLE
    }
}
