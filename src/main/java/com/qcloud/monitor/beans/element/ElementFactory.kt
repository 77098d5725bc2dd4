/*
 * Maps a monitoring-factor key string to a new IElement giving that factor's ID, display name and
 * unit. Every key in Key equals the getID value of the element it builds, so getElement(e.getID())
 * gives back an element of the same class for each of the eleven factors. A fresh instance is
 * built on every call.
 */
package com.qcloud.monitor.beans.element

/**
 * 监测因子工厂类
 *
 */
object ElementFactory {
    /**
     * Only an exact, case-sensitive match on one of the Key constants returns an element; any
     * other string, such as "soilph", returns null, which callers must handle.
     */
    fun getElement(key: String): IElement? {
        return when (key) {
            Key.KEY_SOIL_MOISTURE -> SoilMoistureElement()
            Key.KEY_SOIL_PH -> SoilPhElement()
            Key.KEY_SOIL_SALT_CONDUCTIVITY -> SoilSaltConductivityElement()
            Key.KEY_SOIL_TEMPERATURE -> SoilTemperatureElement()
            Key.KEY_WIND_DIRECTION -> WindDirectionElement()
            Key.KEY_WIND_SPEED -> WindSpeedElement()
            Key.KEY_RAINFALL -> RainfallElement()
            Key.KEY_ATMOSPHERIC_TEMPERATURE -> AtmosphericTemperatureElement()
            Key.KEY_ATMOSPHERIC_HUMIDITY -> AtmosphericHumidityElement()
            Key.KEY_CARBON_DIOXIDE_CONTENT -> CarbonDioxideContentElement()
            Key.KEY_OXYGEN_CONTENT -> OxygenContentElement()
            else -> null
        }
    }

    /**
     * Soil keys are text codes, while the other factors use numeric strings. A new factor needs a
     * key here, a branch in getElement and an element whose getID returns the same string.
     */
    object Key {
        //土壤PH
        const val KEY_SOIL_PH = "SoilPH"

        //土壤电导率
        const val KEY_SOIL_SALT_CONDUCTIVITY = "SoilCOD"
        //土壤温度
        const val KEY_SOIL_TEMPERATURE = "SoilTM"
        //土壤湿度
        const val KEY_SOIL_MOISTURE = "SoilRH"

        //风向
        const val KEY_WIND_DIRECTION = "1"
        //风速
        const val KEY_WIND_SPEED = "0"

        //降雨量
        const val KEY_RAINFALL = "5"

        //大气温度
        const val KEY_ATMOSPHERIC_TEMPERATURE = "2"
        //大气湿度
        const val KEY_ATMOSPHERIC_HUMIDITY = "3"


        //CO2含量
        const val KEY_CARBON_DIOXIDE_CONTENT = "15"
        //氧气含量
        const val KEY_OXYGEN_CONTENT = "12"
    }
}
