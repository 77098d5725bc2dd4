package com.qcloud.agriculture.beans

/**
 * Text fields are private and read through getters that turn null into an empty string, so dates,
 * status and names display without null checks.
 */
class PlantBean {
    private var cropName: String? = null
    private var cropVarietyName: String? = null
    var cropMainImg: String? = null
    private var plantingDateStr: String? = null
    /**
     * Numeric fields default to 0 when unset, so 0 cannot be told apart from a missing value.
     */
    var growDuring = 0
    private var plantEndDateStr: String? = null
    var status = 0
    private var statusStr: String? = null
    var growthDate = 0
    private var farmName: String? = null
    var id: String? = null
    private var batchNumber: String? = null
    private var massifName: String? = null
    fun getCropName(): String {
        return cropName ?: ""
    }

    fun setCropName(cropName: String?) {
        this.cropName = cropName
    }

    fun getCropVarietyName(): String {
        return cropVarietyName ?: ""
    }

    fun setCropVarietyName(cropVarietyName: String?) {
        this.cropVarietyName = cropVarietyName
    }

    fun getPlantingDateStr(): String {
        return plantingDateStr ?: ""
    }

    fun setPlantingDateStr(plantingDateStr: String?) {
        this.plantingDateStr = plantingDateStr
    }

    fun getPlantEndDateStr(): String {
        return plantEndDateStr ?: ""
    }

    fun setPlantEndDateStr(plantEndDateStr: String?) {
        this.plantEndDateStr = plantEndDateStr
    }

    fun getStatusStr(): String {
        return statusStr ?: ""
    }

    fun setStatusStr(statusStr: String?) {
        this.statusStr = statusStr
    }

    fun getFarmName(): String {
        return farmName ?: ""
    }

    fun setFarmName(farmName: String?) {
        this.farmName = farmName
    }

    fun getBatchNumber(): String {
        return batchNumber ?: ""
    }

    fun setBatchNumber(batchNumber: String?) {
        this.batchNumber = batchNumber
    }

    fun getMassifName(): String {
        return massifName ?: ""
    }

    fun setMassifName(massifName: String?) {
        this.massifName = massifName
    }
}
