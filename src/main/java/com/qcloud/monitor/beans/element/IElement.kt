/*
 * Contract for one monitoring factor: its lookup ID, display name and unit text.
 */
package com.qcloud.monitor.beans.element

/**
 * 监测因子
 *
 */
interface IElement {
    fun getID(): String
    fun getName(): String
    fun getUnit(): String
}
