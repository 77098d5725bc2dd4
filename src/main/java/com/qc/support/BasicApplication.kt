/*
 * Sets up the application when the process starts. In debug builds (isDebug returns true unless a
 * subclass overrides it), it plants a Timber debug tree and sends uncaught crashes to CrashAty. In
 * every build, it then prepares SharedUtil's preferences, runs the leak-check hook and registers
 * RxActivityResult.
 */
package com.qc.support

import android.app.Application
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.qc.support.ext.rx_aty_result2.RxActivityResult
import com.qc.support.view.aty.CrashAty
import com.qcloud.qclib.utils.SharedUtil
import timber.log.Timber

open class BasicApplication : Application() {
    protected open fun isDebug(): Boolean {
        return true
    }

    override fun onCreate() {
        super.onCreate()

        if (isDebug()) {
            Timber.plant(Timber.DebugTree())
            initCrashEvent()
        }

        SharedUtil.initSharedPreferences(this.applicationContext)

        initLeakCanary()

        RxActivityResult.register(this@BasicApplication)
    }

    protected open fun initCrashEvent() {
        CustomActivityOnCrash.setErrorActivityClass(CrashAty::class.java)
        CustomActivityOnCrash.install(this)
    }

    /**
     * Does nothing by default, so a subclass must override it to install leak detection.
     */
    protected open fun initLeakCanary() {
    }
}
