/*
 * Fixed description of the rainfall factor, measured in millimetres; its ID matches KEY_RAINFALL.
 */
package com.qcloud.monitor.beans.element

class RainfallElement : IElement {
    override fun getID(): String {
        return "5"
    }

    override fun getName(): String {
        return "降雨量"
    }

    override fun getUnit(): String {
        return "mm"
    }
}
