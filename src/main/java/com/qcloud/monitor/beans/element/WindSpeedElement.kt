/*
 * Fixed description of the wind speed factor, in metres per second; its ID matches KEY_WIND_SPEED.
 */
package com.qcloud.monitor.beans.element

class WindSpeedElement : IElement {
    override fun getID(): String {
        return "0"
    }

    override fun getName(): String {
        return "风速"
    }

    override fun getUnit(): String {
        return "m/s"
    }
}
