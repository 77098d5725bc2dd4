/*
 * One lazily made instance holds two Retrofits: 30-second timeouts for createRequest, and
 * 120-second ones shared by uploads and downloads. Both share one in-memory cookie jar. Each adds
 * the token interceptor first, then the app's interceptors in the order added.
 */
package com.qcloud.qclib.network

import com.qcloud.qclib.FrameConfig
import com.qcloud.qclib.utils.GsonUtil
import com.qcloud.qclib.utils.TokenUtil
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Makes the Retrofit services: base URL from [FrameConfig], the login token in the "token" header,
 * the interceptors the app adds at start-up (before the first service is made), a cookie jar, Gson
 * and RxJava 2. Uploads and downloads get a client with longer timeouts.
 */
class FrameRequest private constructor() {

    private val mInterceptors = CopyOnWriteArrayList<Interceptor>()
    private val mCookies = HashMap<String, List<Cookie>>()

    private val mCookieJar = object : CookieJar {
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            synchronized(mCookies) {
                // Cookies with the same name, domain and path as a new one are dropped before the
                // new ones are appended. Stored a=1,b=2 plus a new a=3 becomes b=2,a=3.
                val kept = (mCookies[url.host()] ?: emptyList()).filterNot { old ->
                    cookies.any { it.name() == old.name() && it.domain() == old.domain() && it.path() == old.path() }
                }
                mCookies[url.host()] = kept + cookies
            }
        }

        // Keyed by host only: every cookie stored for the host is sent, with no expiry or path
        // check.
        override fun loadForRequest(url: HttpUrl): List<Cookie> =
            synchronized(mCookies) { mCookies[url.host()] ?: emptyList() }
    }

    private val mTokenInterceptor = Interceptor { chain ->
        val token = TokenUtil.token
        val request = chain.request()
        // The token is read per request, so a login or logout applies to the next call; a null or
        // empty token sends no header.
        chain.proceed(if (token.isNullOrEmpty()) request else request.newBuilder().header("token", token).build())
    }

    /**
     * The interceptor list is read only when a client is built, on the first use of each lazy
     * Retrofit; interceptors added later reach neither one already built.
     */
    private fun client(timeoutSeconds: Long): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .cookieJar(mCookieJar)
        .addInterceptor(mTokenInterceptor)
        .apply { mInterceptors.forEach { addInterceptor(it) } }
        .build()

    private val mRetrofit by lazy { retrofit(client(30)) }
    private val mLoadRetrofit by lazy { retrofit(client(120)) }

    /**
     * FrameConfig.baseUrl is read once, when this Retrofit is first made.
     */
    private fun retrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(FrameConfig.baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    fun addInterceptor(interceptor: Interceptor) {
        mInterceptors.add(interceptor)
    }

    fun <T> createRequest(clazz: Class<T>): T = mRetrofit.create(clazz)

    fun <T> createUploadRequest(clazz: Class<T>): T = mLoadRetrofit.create(clazz)

    fun <T> createDownloadRequest(clazz: Class<T>): T = mLoadRetrofit.create(clazz)

    fun clearCookie() {
        synchronized(mCookies) { mCookies.clear() }
    }

    companion object {
        val instance: FrameRequest by lazy { FrameRequest() }

        /**
         * The property instance already has the JVM getter getInstance, so this function needs
         * another JVM name; Java callers use instanceOf().
         */
        @JvmName("instanceOf")
        fun getInstance(): FrameRequest = instance

        /** The parts of a multipart upload, keyed by part name. */
        @JvmStatic
        fun <T> getPartMap(): HashMap<String, RequestBody> = HashMap()
    }
}
