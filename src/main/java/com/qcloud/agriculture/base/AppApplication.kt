/*
 * Sets up app-wide services at startup and offers a login check. onCreate runs the base setup,
 * then loads config from a raw resource, starts shared preferences and plants a debug log tree.
 */
package com.qcloud.agriculture.base

import com.qcloud.agriculture.R
import com.qcloud.common.base.BaseApplication
import com.qcloud.qclib.FrameConfig
import com.qcloud.qclib.utils.SharedUtil
import com.qcloud.qclib.utils.StringUtil
import com.qcloud.qclib.utils.TokenUtil
import timber.log.Timber

class AppApplication : BaseApplication() {


    override fun onCreate() {
        super.onCreate()
        FrameConfig.initSystemConfig(this, R.raw.config)
        SharedUtil.initSharedPreferences(applicationContext)  //初始化sp
        Timber.plant(Timber.DebugTree())    //日志打印
    }

    companion object {

        /**
         * 判断登录状态
         */
        fun isLogin(): Boolean {
            // Any non-blank stored token counts as logged in.
            val token = TokenUtil.token
            return StringUtil.isNotBlank(token)
        }

    }


}
