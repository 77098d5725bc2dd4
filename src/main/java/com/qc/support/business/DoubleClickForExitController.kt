/*
 * Handles double-press exit: a press more than 2000 ms after the stored time records the new time,
 * shows a prompt and returns true; a closer press exits all activities and ends the process.
 */
package com.qc.support.business

import android.content.Context
import com.qc.support.widget.toast.ToastUtils
import com.qcloud.qclib.ActivityManager
import kotlin.system.exitProcess

/**
 * 双击退出app应用
 */
class DoubleClickForExitController {
    private var mLastTimeOnKeyDown: Long = 0
    operator fun invoke(context: Context): Boolean {
        // For example, a first press at 5000 stores 5000; a press at 6500 gives 1500, which is not
        // over 2000, so the app exits.
        val flag = System.currentTimeMillis() - mLastTimeOnKeyDown > 2000
        if (!flag) {// 第二次点击
            ActivityManager.getInstance().appExit(context)
            exitProcess(0)
        } else {// 第一次点击
            mLastTimeOnKeyDown = System.currentTimeMillis()
            ToastUtils.show(
                context,
                "再按一次退出应用"
            )
        }
        return flag
    }
}
