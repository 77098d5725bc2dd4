/*
 * Fixed description of the atmospheric temperature factor; its ID matches ElementFactory's
 * KEY_ATMOSPHERIC_TEMPERATURE key.
 */
package com.qcloud.monitor.beans.element

class AtmosphericTemperatureElement:IElement {
    override fun getID(): String {
        return "2"
    }

    override fun getName(): String {
        return "大气温度"
    }

    override fun getUnit(): String {
        return "℃"
    }

}
