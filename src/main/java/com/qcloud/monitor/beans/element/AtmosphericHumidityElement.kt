/*
 * Fixed description of the atmospheric humidity factor; its ID matches ElementFactory's
 * KEY_ATMOSPHERIC_HUMIDITY key.
 */
package com.qcloud.monitor.beans.element

class AtmosphericHumidityElement:IElement {
    override fun getID(): String {
        return "3"
    }

    override fun getName(): String {
        return "大气湿度"
    }

    override fun getUnit(): String {
        return "%RH"
    }
}
