/*
 * Gives list items an integer type so mixed items can be told apart.
 */
package com.qc.support.interfaces

interface MultiItemData {
    fun getType(): Int
}
