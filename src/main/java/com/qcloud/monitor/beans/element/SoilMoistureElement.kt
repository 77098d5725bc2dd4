/*
 * Fixed description of the soil moisture factor; its ID matches ElementFactory's KEY_SOIL_MOISTURE
 * key.
 */
package com.qcloud.monitor.beans.element

class SoilMoistureElement : IElement {
    override fun getID(): String {
        return "SoilRH"
    }

    override fun getName(): String {
        return "土壤湿度"
    }

    override fun getUnit(): String {
        return "%"
    }
}
