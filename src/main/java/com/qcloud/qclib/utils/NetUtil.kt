/*
 * Reports whether the active network is connected; returns false when there is none or no
 * connectivity service.
 */
package com.qcloud.qclib.utils

import android.content.Context
import android.net.ConnectivityManager

/** Network state. */
object NetUtil {
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
