/*
 * Stores the chosen manager or executor role through UserManager, opens the matching login screen
 * and then finishes this screen inside delay; a third view opens a dialog.
 */
package com.qc.nyb.plus.ui.aty

import android.view.KeyEvent
import android.view.View
import com.qc.nyb.plus.manager.UserManager
import com.qc.nyb.plus.widget.dialog.Dialog008
import com.qc.nyb.toc.R
import com.qc.support.ext.delay
import com.qc.support.ext.onBackBtnDoubleClick
import com.qc.support.view.aty.SimpleAty
import com.qcloud.apt.app.goExecutorLoginAty
import com.qcloud.apt.app.goManagerLoginAty

class RoleAty : SimpleAty() {

    override fun getLayoutRes() = R.layout.app_aty009

    override fun initUi() {
        // The literal is a Long, so toInt() turns it into the Int color statusBarColor takes.
        window?.statusBarColor = 0xffffffff.toInt()
        findViewById<View>(R.id.v1)?.setOnClickListener {
            UserManager.getInstance().setRole("ROLE_MANAGER")
            goManagerLoginAty()
            delay {
                finish()
            }
        }
        findViewById<View>(R.id.v2)?.setOnClickListener {
            UserManager.getInstance().setRole("ROLE_EXECUTOR")
            goExecutorLoginAty()
            delay {
                finish()
            }
        }

        findViewById<View>(R.id.v3)?.setOnClickListener {
            Dialog008(this)
                    .show()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A null result from onBackBtnDoubleClick falls through to the default key handling; any
        // non-null result is returned as is.
        return onBackBtnDoubleClick(keyCode, event) ?: super.onKeyDown(keyCode, event)
    }
}
