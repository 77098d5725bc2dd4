/*
 * Reads the running app's version name from the package manager and logs it, returning an empty
 * string when the lookup fails or no name is set.
 */
package com.qc.support.ext

import android.content.Context
import android.content.pm.PackageManager
import timber.log.Timber

fun Context.getVersionName()= run {
    var versionName:String? = null
    // 获取packagemanager的实例
    val packageManager = packageManager
    // packageName 是当前应用的包名，flags 传 0
    try {
        val packInfo = packageManager.getPackageInfo(packageName, 0)
        versionName = packInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    Timber.d("Version name is $versionName")
    versionName?:""
}
