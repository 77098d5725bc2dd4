package com.qcloud.qclib.beans

/**
 * An error or result message for a screen (empty when none was given); isHandle tells whether the
 * screen has dealt with it.
 */
class LoadResBean private constructor(val isHandle: Boolean, val message: String) {

    class Builder {
        private var isHandle = false
        private var message: String? = null

        fun isHandle(isHandle: Boolean): Builder = apply { this.isHandle = isHandle }

        fun message(message: String?): Builder = apply { this.message = message }

        fun build(): LoadResBean = LoadResBean(isHandle, message ?: "")
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
