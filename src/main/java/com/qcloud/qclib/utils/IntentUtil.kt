package com.qcloud.qclib.utils

import android.content.Context
import android.content.Intent
import java.io.File

/** Intents to other apps. */
object IntentUtil {
    /** Installs the APK file through the package installer, granting it read access. */
    fun getInstallAppIntent(context: Context, file: File, authority: String): Intent? {
        if (!file.isFile) return null
        return Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(FileUtil.getUriFromFile(context, file, authority), "application/vnd.android.package-archive")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
