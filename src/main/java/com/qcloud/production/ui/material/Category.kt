/*
 * String codes AddActivity matches to choose which material form to inflate.
 */
package com.qcloud.production.ui.material

object Category {

    const val OTHER = "0"
    const val PESTICIDE = "1"
    const val SEED = "2"
    const val FERTILIZER = "3"

}
