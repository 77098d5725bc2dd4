/*
 * Holds the profile of a farm or person in charge: location codes and names, coordinates, images
 * and contact details. Province, city and district names are private, reached through paired
 * get/set methods, and getSelectCity joins them into one address string.
 */
package com.qcloud.agriculture.beans

/**
 * Name fields are read through getters that turn null into an empty string, so they can be shown
 * or joined without null checks. townsName is the exception and may return null.
 */
class BaseInfoBean {

    /**
     * Numeric fields default to 0 or 0.0, so a missing value reads as zero rather than null.
     */
    var acreage = 0.0
    var address: String? = null
    var birthPlace: String? = null
    var chargeImage: String? = null
    var cityCode: String? = null
    private var cityName: String? = null
    var createDate: String? = null
    var createUser: String? = null
    var districtCode: String? = null
    private var districtName: String? = null
    var establishDate: String? = null
    var govement = 0
    var id: String? = null
    var latitude = 0.0
    var longitude = 0.0
    var personInCharge: String? = null
    var personInChargeName: String? = null
        get() = field ?: ""
    var status = 0
    var townsCode: String? = null
    private var townsName: String? = null
    var updateDate: String? = null
    var farmName: String? = null
        get() = field ?: ""
    var updateUser: String? = null
    var phone: String? = null
    var content: String? = null
    var tools: String? = null
    private var provinceName: String? = null
    var tale: String? = null
    var varieties: String? = null
    var provinceCode: String? = null
    var companyId: String? = null

    var farmImage: String? = null
    var qualificationsImage: String? = null
    var workingLife = 0
    var experience: String? = null
    var isSelect = false

    //地址 本地拼接
    fun getSelectCity(): String {
        // Joins the three names with no separator, and a null part adds nothing: province "A",
        // city null and district "C" give "AC".
        return getProvinceName() + getCityName() + getDistrictName()
    }


    fun getCityName(): String {
        return cityName ?: ""
    }

    fun setCityName(cityName: String?) {
        this.cityName = cityName
    }

    fun getDistrictName(): String {
        return districtName ?: ""
    }

    fun setDistrictName(districtName: String?) {
        this.districtName = districtName
    }

    fun getTownsName(): String? {
        return townsName
    }

    fun setTownsName(townsName: String?) {
        this.townsName = townsName
    }



    fun getProvinceName(): String {
        return provinceName ?: ""
    }

    fun setProvinceName(provinceName: String?) {
        this.provinceName = provinceName
    }

}
