/*
 * Maps a farm detail response: name, person in charge, address, and coordinates kept as strings.
 * The region arrives twice, as flat name fields and as a nested object of codes and names.
 * getRegion builds its text only from the flat province, city, county and street names.
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName
import com.qc.support.ext.valid

class Farm {
    class DetailDto {
        @SerializedName("address")
        var mAddress: String? = null

        /**
         * @return 地区: 省市区街道拼接
         */
        fun getRegion(): String {
            // Joins the four names with no separator; for example, province "P", city "C", county
            // "D" and street "T" give "PCDT". mRegion is not read here.
            return String.format(
                "%s%s%s%s",
                mProvinceValue.valid(),

                mCityValue.valid(),
                mDistrictValue.valid(),
                mTownValue.valid()
            )

        }

        /**
         * Starts as an empty I1 rather than null, but the type stays nullable because the JSON can
         * still set it to null.
         */
        @SerializedName("region")
        var mRegion: I1? = I1()

        @SerializedName("latitude")
        var mLat: String? = null

        @SerializedName("longitude")
        var mLng: String? = null

        @SerializedName("farmName")
        var mFarmValue: String? = null

        /**
         * 负责人
         */
        @SerializedName("personInChargeName")
        var mManager: String? = null


        @SerializedName("provinceName")
        var mProvinceValue: String? = null

        @SerializedName("cityName")
        var mCityValue: String? = null

        @SerializedName("countyName")
        var mDistrictValue: String? = null

        @SerializedName("streetName")
        var mTownValue: String? = null


        /**
         * Pairs each region level's code (province, city, county, street) with its display name.
         */
        class I1 {
            @SerializedName("city")
            var mCityKey: String? = null

            @SerializedName("cityName")
            var mCityName: String? = null

            @SerializedName("province")
            var mProvinceKey: String? = null

            @SerializedName("provinceName")
            var mProvinceValue: String? = null

            @SerializedName("county")
            var mDistrictKey: String? = null

            @SerializedName("countyName")
            var mDistrictValue: String? = null

            @SerializedName("street")
            var mTownKey: String? = null

            @SerializedName("streetName")
            var mTownValue: String? = null
        }
    }
}
