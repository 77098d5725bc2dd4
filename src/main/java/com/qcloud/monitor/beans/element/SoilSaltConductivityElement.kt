/*
 * Fixed description of the soil salt conductivity factor; its ID matches ElementFactory's
 * KEY_SOIL_SALT_CONDUCTIVITY key.
 */
package com.qcloud.monitor.beans.element

class SoilSaltConductivityElement : IElement {
    override fun getID(): String {
        return "SoilCOD"
    }

    override fun getName(): String {
        return "土地盐分电导率"
    }

    override fun getUnit(): String {
        return "mg/L"
    }
}
