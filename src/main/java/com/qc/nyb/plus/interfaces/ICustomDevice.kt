/*
 * Declares one operation that refreshes state for a given sn.
 */
package com.qc.nyb.plus.interfaces

interface ICustomDevice {
    fun refresh(sn: String)
}
