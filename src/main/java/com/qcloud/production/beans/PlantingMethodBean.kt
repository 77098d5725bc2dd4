/*
 * Maps one planting method from JSON; each constructor parameter defaults to null, so any of the
 * five values may be absent.
 */
package com.qcloud.production.beans

import com.google.gson.annotations.SerializedName

class PlantingMethodBean(
    @SerializedName("methodName") var name: String? = null,
    @SerializedName(value = "environmentName") var environment: String? = null,
    @SerializedName(value = "standName") var standard: String? = null,
    @SerializedName("methodId") var id: String? = null,
    @SerializedName("cropId") var idCrop: String? = null
)
