/*
 * Fixed description of the soil temperature factor; its ID matches ElementFactory's
 * KEY_SOIL_TEMPERATURE key.
 */
package com.qcloud.monitor.beans.element

class SoilTemperatureElement : IElement {
    override fun getID(): String {
        return "SoilTM"
    }

    override fun getName(): String {
        return "土壤温度"
    }

    override fun getUnit(): String {
        return "℃"
    }
}
