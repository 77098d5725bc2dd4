/*
 * Sets up the app process at startup and rewrites the host of outgoing HTTP requests. onCreate
 * first stores the singleton, then loads the raw config, registers the host-rewriting interceptor
 * on the shared FrameRequest, and initializes the toast, proxy map, MMKV storage, the login
 * activity and BaseApplication. For each request, the interceptor compares HostExt.host with
 * HostExt.defaultHost to decide whether to redirect it.
 */
package com.qc.nyb.plus

import android.content.Context
import com.qc.nyb.plus.ext.HostExt
import com.qc.nyb.plus.ext.initSdk
import com.qc.nyb.plus.ui.aty.RoleAty
import com.qc.nyb.toc.R
import com.qc.support.BasicApplication
import com.qc.support.manager.ProxyManager
import com.qc.support.module.FileModule
import com.qc.support.widget.toast.ToastCustom
import com.qcloud.apt.app.ProxyMap
import com.qcloud.common.base.BaseApplication
import com.qcloud.qclib.ActivityManager
import com.qcloud.qclib.FrameConfig
import com.qcloud.qclib.network.FrameRequest
import com.tencent.mmkv.MMKV
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class Application : BasicApplication() {

    /**
     * Built on the first getFileModule call, then reused for the life of the process.
     */
    private val mFileModule: FileModule by lazy {
        FileModule()
    }

    /**
     * Redirects requests to the configured host unless the request carries a "fixed" domain header
     */
    private val mInterceptor: Interceptor by lazy {
        Interceptor { chain ->
            var response: Response? = null
            val request = chain.request()
            val url = request.url()
            val domainList = request.headers("domain")
            val builder = request.newBuilder()
            builder.removeHeader("domain")
            // Any "domain" header equal to "fixed" opts the request out of redirection.
            val fixedHost = domainList.firstOrNull { it == "fixed" }
            val host = HostExt.host
            // Redirects only when a host is set, the request is not fixed and the host differs
            // from the default; otherwise response stays null.
            if (host.isNotEmpty() && fixedHost == null && host != HostExt.defaultHost) {
                val httpUrl = HttpUrl.parse(host)
                if (httpUrl != null) {
                    // Only scheme, host and port are replaced, while path and query are kept: a
                    // configured host parsed as https on port 8443 turns an http request on port
                    // 80 into https on 8443 with the same path.
                    val newBuilder = url.newBuilder()
                        .scheme(httpUrl.scheme())
                        .host(httpUrl.host())
                        .port(httpUrl.port())
                        .build()
                    response = chain.proceed(builder.url(newBuilder).build())
                } else {
                    Timber.w("parse error")
                }
            }
            // When no redirect happened, the chain's request is sent as it came in.
            response ?: chain.proceed(chain.request())
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before anything else so later startup code can reach the instance; reading it
        // before onCreate throws because it is lateinit.
        instance = this
        FrameConfig.initSystemConfig(this, R.raw.config)

        FrameRequest.getInstance().addInterceptor(mInterceptor)
        ToastCustom.instance.init(this)
        ProxyManager.getInstance().add(ProxyMap.get())
        MMKV.initialize(this)

        ActivityManager.getInstance().setLoginAty(RoleAty::class.java)
        BaseApplication.init(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    fun getFileModule(): FileModule {
        return mFileModule
    }

    /**
     * Runs the map SDK setup only on demand, separately from onCreate.
     */
    fun initMapSdk() {
        initSdk()
    }

    companion object {
        lateinit var instance: Application

        /**
         * The lateinit property already produces a Java getter named getInstance, so this function
         * is renamed for the JVM to avoid a clashing signature.
         */
        @JvmName("instanceOf")
        fun getInstance(): Application = instance
    }
}
