/*
 * Fixed description of the soil pH factor; its unit is returned as an empty string.
 */
package com.qcloud.monitor.beans.element

class SoilPhElement : IElement {
    override fun getID(): String {
        return "SoilPH"
    }

    override fun getName(): String {
        return "土壤PH值"
    }

    override fun getUnit(): String {
        return ""
    }
}
