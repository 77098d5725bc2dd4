/*
 * Tracks network connectivity and posts a NET_STATUS RxBusEvent to EventBus, with true when a
 * network becomes available and false when it is lost. On API 21 and later each broadcast replaces
 * the previously registered connectivity callback with a new one, and the callback does the
 * posting. On older versions the receiver checks NetUtil.isConnected itself and posts the result.
 * All posts pass the same 500 ms throttle on mSendTime.
 */
package com.qcloud.qclib.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import com.qcloud.qclib.beans.RxBusEvent
import com.qcloud.qclib.utils.NetUtil

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class NetworkStatusReceiver : BroadcastReceiver() {

    /**
     * The callback is stored in the companion rather than per instance, so a later broadcast to a
     * new receiver instance can still unregister it.
     */
    companion object {
        //事件id
        const val NET_STATUS = 3399

        //当前已注册的网络回调
        private var sNetworkCallback: ConnectivityManager.NetworkCallback? = null
    }

    /**
     * Time of the last post; the callback captures it, so throttling stays tied to the receiver
     * instance that registered that callback.
     */
    private var mSendTime = 0L

    override fun onReceive(context: Context?, intent: Intent?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //注册 API 21 才能够调用 网络回调
            val cm: ConnectivityManager? = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            sNetworkCallback?.let { cm?.unregisterNetworkCallback(it) }
            // The request matches internet-capable networks using either Wi-Fi or cellular
            // transport.
            cm?.registerNetworkCallback(NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addTransportType(
                    NetworkCapabilities.TRANSPORT_CELLULAR).build(),
                    object : ConnectivityManager.NetworkCallback() {
                        /**
                         * 网络可用的回调
                         */
                        override fun onAvailable(network: Network) {
                            super.onAvailable(network)
                            //500毫秒内只发送一次
                            if (System.currentTimeMillis() - mSendTime > 500) {
                                Timber.e("onAvailable ==>$network")
                                // Worked case: with a last post at 1000 ms, an event at 1500 is
                                // dropped because the check needs more than 500, while 1501 posts.
                                mSendTime = System.currentTimeMillis()
                                EventBus.getDefault().post(RxBusEvent.newBuilder(NET_STATUS).setObj_2(true).build())
                            }
                        }

                        /**
                         * 网络丢失的时候的回调
                         */
                        override fun onLost(network: Network) {
                            super.onLost(network)
                            if (System.currentTimeMillis() - mSendTime > 500) {
                                Timber.e("onLost ==>$network")
                                mSendTime = System.currentTimeMillis()
                                // onLost shares mSendTime with onAvailable, so a loss within 500
                                // ms of an availability post is dropped.
                                EventBus.getDefault().post(RxBusEvent.newBuilder(NET_STATUS).setObj_2(false).build())
                            }
                        }
                    }.also { sNetworkCallback = it })
        } else {
            // A null context throws here on this path.
            val isConnect = NetUtil.isConnected(context!!)
            if (System.currentTimeMillis() - mSendTime > 500) {
                Timber.e("isConnect ==>$isConnect")
                mSendTime = System.currentTimeMillis()
                EventBus.getDefault().post(RxBusEvent.newBuilder(NET_STATUS).setObj_2(isConnect).build())
            }
        }
    }
}
