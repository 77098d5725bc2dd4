/*
 * Opens TaskManageAct from a Dialog002, dismissing the dialog first. The device type id goes under
 * "id" and a serial number under "sn". The class reads the serial from the dialog's data and
 * starts the activity from the fragment. The extension function takes the serial as an argument
 * and starts the activity from any context.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.content.Context
import android.content.Intent
import com.qc.nyb.plus.ui.u2.aty.TaskManageAct
import com.qc.nyb.plus.widget.dialog.Dialog002

internal class DialogOpenTaskManage(
    private val dialog: Dialog002,
    private val frag: SuptHomeFrag02
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        Intent(
            frag.requireContext(),
            TaskManageAct::class.java
        ).apply {
            this.putExtra("id", dialog.idDeviceType)
            // When the dialog has no data, the "sn" extra is stored as null.
            this.putExtra("sn", dialog.mData?.devSn)
            frag.startActivity(this)
        }
    }
}

/**
 * 打开阀门设备的任务管理：devSnOrigin 为设备序列号，设备类型取自弹窗
 */
internal fun Dialog002.toTaskManageAty1(context: Context, devSnOrigin: String?) {
    dismiss()
    context.startActivity(Intent(context, TaskManageAct::class.java).apply {
        putExtra("id", idDeviceType)
        putExtra("sn", devSnOrigin)
    })
}
