package com.qcloud.common.base

import android.app.Application
import android.content.Context
import android.view.Gravity
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.qcloud.common.R
import com.qcloud.qclib.ActivityManager
import com.qcloud.qclib.toast.ToastConfig

open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        init(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded.
        MultiDex.install(this)
    }

    companion object {
        var mApplication: Application? = null
        var mAppManager: ActivityManager? = null

        /**
         * The older classes' set-up; the program's Application runs it at its start.
         */
        fun init(app: Application) {
            // Stored before anything else so later code can reach the application and manager
            // through the companion.
            mApplication = app
            mAppManager = ActivityManager.getInstance()
            initRouter(app)
            ToastConfig.getInstance().setShowGravity_2(Gravity.CENTER).setToastBg(R.drawable.toast_bg).setTextSize_2(16f).apply()
            initMap()
        }

        /**
         * 初始化地图
         */
        private fun initMap() {
        }

        /**
         * ARouter 初始化
         */
        private fun initRouter(app: Application) {
            // Logging and debug mode must be switched on before init to take effect.
            ARouter.openLog()   // 打印日志
            ARouter.openDebug() // 开启调试模式
            // The route tables are registered by name before init, as ARouter's register plugin
            // would, so they are found without a DEX scan; a table not built in is skipped.
            val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
            listOf("Providers\$\$arouterapi", "Root\$\$arouterapi", "Root\$\$app", "Root\$\$production", "Root\$\$diagnosis", "Root\$\$monitor", "Root\$\$statistics")
                .map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }
                .filter { runCatching { Class.forName(it) }.isSuccess }
                .forEach { register.invoke(null, it) }
            ARouter.init(app)
        }
    }
}
