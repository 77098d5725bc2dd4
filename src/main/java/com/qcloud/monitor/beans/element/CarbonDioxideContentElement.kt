/*
 * Fixed description of the CO2 content factor; its ID matches ElementFactory's
 * KEY_CARBON_DIOXIDE_CONTENT key.
 */
package com.qcloud.monitor.beans.element

class CarbonDioxideContentElement:IElement {
    override fun getID(): String {
        return "15"
    }

    override fun getName(): String {
        return "CO2含量"
    }

    override fun getUnit(): String {
        return "ppm"
    }
}
