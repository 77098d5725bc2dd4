package com.qcloud.qclib.toast

import androidx.annotation.DrawableRes

/**
 * Look of every [QToast]: gravity, background and text size, set in a chain and taken into use by
 * [apply].
 */
class ToastConfig private constructor() {

    internal var mGravity: Int? = null
    @DrawableRes
    internal var mToastBg: Int = 0
    internal var mTextSize: Float? = null

    fun setShowGravity_2(gravity: Int): ToastConfig {
        mGravity = gravity
        return this
    }

    fun setToastBg(@DrawableRes bg: Int): ToastConfig {
        mToastBg = bg
        return this
    }

    /** Text size in sp. */
    fun setTextSize_2(size: Float): ToastConfig {
        mTextSize = size
        return this
    }

    fun apply() {
        QToast.mConfig = this
    }

    companion object {
        private val mInstance by lazy { ToastConfig() }

        fun getInstance(): ToastConfig = mInstance
    }
}
