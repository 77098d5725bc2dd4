/*
 * Wraps one private preferences file named after the package plus "_shared". initSharedPreferences
 * must run before any read or write, or the lateinit access throws. Writes use apply, so they show
 * up in memory at once and reach disk later.
 */
package com.qcloud.qclib.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's SharedPreferences, set up once by the Application.
 */
object SharedUtil {
    /**
     * Set only by initSharedPreferences; calling it again switches to the file of the new
     * context's package.
     */
    private lateinit var mPreferences: SharedPreferences

    fun initSharedPreferences(context: Context) {
        mPreferences = context.getSharedPreferences(context.packageName + "_shared", Context.MODE_PRIVATE)
    }

    fun getString(key: String, defValue: String? = null): String? = mPreferences.getString(key, defValue)

    /**
     * A null value removes the key, as SharedPreferences handles it.
     */
    fun writeString(key: String, value: String?) = mPreferences.edit().putString(key, value).apply()

    fun getInt(key: String, defValue: Int = 0): Int = mPreferences.getInt(key, defValue)

    fun writeInt(key: String, value: Int) = mPreferences.edit().putInt(key, value).apply()

    fun getBoolean(key: String, defValue: Boolean = false): Boolean = mPreferences.getBoolean(key, defValue)

    fun writeBoolean(key: String, value: Boolean) = mPreferences.edit().putBoolean(key, value).apply()

    fun getFloat(key: String, defValue: Float): Float = mPreferences.getFloat(key, defValue)

    fun remove(key: String) = mPreferences.edit().remove(key).apply()
}
