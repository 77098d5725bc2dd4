/*
 * Lets the user type a device name and returns it to the caller together with the list position
 * given at launch. actionStart builds the launch Intent. On save, the entered text and the
 * original KEY_POSITION go back with RESULT_OK, and the screen closes.
 */
package com.qcloud.monitor.ui.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.qcloud.common.base.BaseActivity
import com.qcloud.monitor.R
import com.qcloud.qclib.base.vm.BaseViewModel

/**
 * 设备命名
 */
class DeviceModifyAty : BaseActivity<DeviceModifyAty.ViewModel>() {

    companion object {
        const val KEY_NAME = "KEY_NAME"
        const val KEY_POSITION = "KEY_POSITION"
        /**
         * Either extra may be null. The caller reads KEY_POSITION back with a default of -1.
         */
        fun actionStart(context: Context, name: String? = null, position: Int? = null): Intent {
            return Intent(context, DeviceModifyAty::class.java)
                .putExtra(KEY_NAME, name)
                .putExtra(KEY_POSITION, position)
        }
    }

    override fun getLayoutId() = R.layout.mnt_aty_device_modify

    override fun initViewModel() = ViewModel::class.java

    override fun initViewAndData() {
        findViewById<View>(R.id.btn_save)?.setOnClickListener {
            val name = findViewById<AppCompatEditText?>(R.id.et_name)?.text.toString()
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra(KEY_NAME, name)
                    .putExtra(KEY_POSITION, intent?.getIntExtra(KEY_POSITION, -1))
            )
            finish()
        }

    }


    /**
     * An empty view model that exists only to satisfy BaseActivity's type parameter.
     */
    class ViewModel : BaseViewModel() {

    }
}
