/*
 * Callback that shows a fixed failure toast on the activity.
 */
package com.qc.nyb.plus.ui.u1.aty

class CameraErrorHandler(private val activity: FarmWorkModifyAty) : (() -> Unit) {
    override fun invoke() {
        activity.toast("获取图片失败")
    }
}
