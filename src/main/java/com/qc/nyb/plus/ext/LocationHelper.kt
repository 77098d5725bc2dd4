/*
 * Wraps a Baidu LocationClient that reports repeated positions to an optional callback. start
 * builds and starts the client, and stop halts it and drops the callback. The caller's context is
 * held only weakly.
 */
package com.qc.nyb.plus.ext

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import java.lang.ref.WeakReference
import timber.log.Timber

open class LocationHelper(
    context: Context,
    private var mOnReceiveLocationListener: ((BDLocation?) -> Unit)? = null
) {

    private var mLocationClient: LocationClient? = null

    /**
     * A new option object is built on each read, asking for GPS, bd09ll coordinates, a fix every
     * 2000 ms, and address and location descriptions.
     */
    private val locationClientOption: LocationClientOption
        get() = LocationClientOption().apply {
            locationMode = LocationClientOption.LocationMode.Hight_Accuracy
            setCoorType("bd09ll")
            setScanSpan(2000)
            setIsNeedAddress(true)
            setIsNeedLocationDescribe(true)
            setNeedDeviceDirect(false)
            openGps = true
        }

    /**
     * Held weakly so the helper does not keep an activity alive; if the context has been
     * collected, start does nothing.
     */
    private val mContext = WeakReference(context)

    /**
     * Each call replaces mLocationClient with a new client and listener, so stop reaches only the
     * latest one.
     */
    fun start() {
        mContext.get()?.let {
            mLocationClient = LocationClient(it.applicationContext)
            mLocationClient?.locOption = locationClientOption
            mLocationClient?.registerLocationListener(object: BDAbstractLocationListener(){
                override fun onReceiveLocation(p0: BDLocation?) {
                    // Logs every received location as JSON before passing it on, null included.
                    Timber.tag("百度定位").d("location ${gson().toJson(p0)}" )
                    mOnReceiveLocationListener?.invoke(p0)
                }
            })
            mLocationClient?.start()
        }

    }

    fun stop() {
        mLocationClient?.stop()
        // Clearing the callback means any location that still arrives is only logged.
        mOnReceiveLocationListener = null
    }
}
