/*
 * Fixed description of the wind direction factor; its unit is returned as an empty string.
 */
package com.qcloud.monitor.beans.element

class WindDirectionElement : IElement {
    override fun getID(): String {
        return "1"
    }

    override fun getName(): String {
        return "风向"
    }

    override fun getUnit(): String {
        return ""
    }
}
