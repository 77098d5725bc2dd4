/*
 * Holds app-wide constants: a simulation flag, a preference key and a privacy-policy address.
 */
package com.qc.nyb.plus.constant

object Const {

    const val FLAG_SIMULATED = false

    /**
     * 是否是第二次打开APP
     */
    const val KEY_SECOND_OPEN = "KEY_SECOND_OPEN"

    /**
     * 隐私政策
     */
    const val URL_PRIVACY_POLICY = "https://app.example/#/protocol"
}
