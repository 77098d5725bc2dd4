/*
 * Describes a farm for a map view in two shapes. Dto1 mirrors a JSON payload of one farm with its
 * plots (massifList of I3) and devices (deviceList of I2). Vo holds that content as Baidu map
 * overlay and marker options and reuses the farm object as is. I2 and I3 are Parcelable; each
 * writes its fields in a fixed order that its CREATOR reads back through a secondary constructor
 * with the same parameter order.
 */
package com.qc.nyb.plus.data

import android.os.Parcel
import android.os.Parcelable

import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.google.gson.annotations.SerializedName

/**
 * DataOnMap has no members of its own and only groups the nested types.
 */
class DataOnMap {

    class Dto1 {
        /**
         * Each list stays null when the JSON omits it; note that massifList holds I3 plots and
         * deviceList holds I2 devices.
         */
        var farm: I1? = null
        var massifList: List<I3>? = null
        var deviceList: List<I2>? = null

        /**
         * 农场
         */
        class I1 {
            /**
             * 纬度
             */
            var latitude: Double = 0.0

            /**
             * 经度
             */
            var longitude: Double = 0.0

            /**
             * 主键(id)
             */
            @SerializedName("id")
            var farmKey: String? = null

            /**
             * 名称
             */
            @SerializedName("farmName")
            var farmValue: String? = null
            /**
             * Filled from a JSON key of the same name; since I1 has a no-arg constructor, latitude
             * and longitude stay 0.0 when the payload omits them.
             */
            var address: String? = null
        }

        /**
         * 设备
         */
        class I2(): Parcelable {
            companion object CREATOR : Parcelable.Creator<I2> {
                override fun createFromParcel(source: Parcel): I2 {
                    // Reads three strings, two doubles and two strings, mirroring writeToParcel;
                    // swapping a readDouble with a readString would shift every later value, so
                    // latitude would be read from a string's bytes.
                    return I2(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readDouble(),
                        source.readDouble(),
                        source.readString(),
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<I2?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * 主键(id)
             */
            @SerializedName("id")
            var devKey: String? = null

            var iconUrl: String? = null

            /**
             * 设备名称
             */
            @SerializedName("deviceName")
            var devValue: String? = null

            /**
             * 纬度
             */
            var latitude: Double = 0.0

            /**
             * 经度
             */
            var longitude: Double = 0.0

            /**
             * 设备序列号
             */
            @SerializedName("serialNumber")
            var devSn: String? = null

            /**
             * 设备类型id
             */
            var deviceTypeId: String? = null

            /**
             * Chains to the empty primary constructor and then overwrites every default, so its
             * parameter order is the Parcel order that CREATOR relies on.
             */
            constructor(
                devKey: String?,
                iconUrl: String?,
                devValue: String?,
                latitude: Double,
                longitude: Double,
                devSn: String?,
                deviceTypeId: String?
            ) : this() {
                this.devKey = devKey
                this.iconUrl = iconUrl
                this.devValue = devValue
                this.latitude = latitude
                this.longitude = longitude
                this.devSn = devSn
                this.deviceTypeId = deviceTypeId
            }

            override fun describeContents(): Int = 0
            /**
             * The order devKey, iconUrl, devValue, latitude, longitude, devSn, deviceTypeId must
             * match createFromParcel and the secondary constructor.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(devKey)
                dest.writeString(iconUrl)
                dest.writeString(devValue)
                dest.writeDouble(latitude)
                dest.writeDouble(longitude)
                dest.writeString(devSn)
                dest.writeString(deviceTypeId)
            }
        }

        /**
         * 地块
         */
        class I3(): Parcelable {
            /**
             * 地块主键
             */
            @SerializedName("id")
            var massifKey: String? = null

            /**
             * 面积
             */
            var acreage: String? = null

            /**
             * 具体位置
             */
            var address: String? = null

            /**
             * 管理人
             */
            @SerializedName("administrant")
            var managerKey: String? = null

            /**
             * num2 comes from electronicMapCode and num1 from lightCode; writeToParcel,
             * createFromParcel and the secondary constructor all put num2 before num1, so that
             * order must be kept in all three.
             */
            @SerializedName("electronicMapCode")
            var num2: String? = null

            @SerializedName("lightCode")
            var num1: String? = null
            /**
             * 地块经纬度
             */
            @SerializedName("longitudeLatitude")
            var latLngStr: String? = null

            /**
             * 土地类型
             */
            @SerializedName("lotType")
            var typeKey: String? = null

            /**
             * 地块颜色
             */
            var lotTypeColor: String? = null

            /**
             * 土地类型
             */
            @SerializedName("lotTypeStr")
            var typeValue: String? = null

            /**
             * 地块名称
             */
            @SerializedName("name")
            var massifValue: String? = null

            /**
             * 管理人
             */
            @SerializedName("chargeName")
            var managerValue: String? = null
            /**
             * 所属农场id
             */
            var farmKey: String? = null

            /**
             * 所属农场名称
             */
            var farmValue: String? = null

            /**
             * 地块图片
             */
            @SerializedName("massifImage")
            var thumbnail: String? = null

            /**
             * Same named-companion pattern as I2; the fifteen readString calls map by position
             * onto the fifteen constructor parameters.
             */
            companion object CREATOR : Parcelable.Creator<I3> {
                override fun createFromParcel(source: Parcel): I3 {
                    return I3(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<I3?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes all fifteen properties in declaration order; writeString(null) is read back
             * as null by readString, so unset properties survive the round trip.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(this.massifKey)
                dest.writeString(this.acreage)
                dest.writeString(this.address)
                dest.writeString(this.managerKey)
                dest.writeString(this.num2)
                dest.writeString(this.num1)
                dest.writeString(this.latLngStr)
                dest.writeString(this.typeKey)
                dest.writeString(this.lotTypeColor)
                dest.writeString(this.typeValue)
                dest.writeString(this.massifValue)
                dest.writeString(this.managerValue)
                dest.writeString(this.farmKey)
                dest.writeString(this.farmValue)
                dest.writeString(this.thumbnail)
            }

            /**
             * Parameter order equals write order, so a new property must go at the same position
             * here, in writeToParcel and as one more readString in CREATOR.
             */
            constructor(
                massifKey: String?,
                acreage: String?,
                address: String?,
                managerKey: String?,
                num2: String?,
                num1: String?,
                latLngStr: String?,
                typeKey: String?,
                lotTypeColor: String?,
                typeValue: String?,
                massifValue: String?,
                managerValue: String?,
                farmKey: String?,
                farmValue: String?,
                thumbnail: String?
            ) : this() {
                this.massifKey = massifKey
                this.acreage = acreage
                this.address = address
                this.managerKey = managerKey
                this.num2 = num2
                this.num1 = num1
                this.latLngStr = latLngStr
                this.typeKey = typeKey
                this.lotTypeColor = lotTypeColor
                this.typeValue = typeValue
                this.massifValue = massifValue
                this.managerValue = managerValue
                this.farmKey = farmKey
                this.farmValue = farmValue
                this.thumbnail = thumbnail
            }
        }
    }

    /**
     * massifList and massifTitleList hold generic Baidu OverlayOptions, devList holds
     * MarkerOptions, and farm keeps the Dto1.I1 type.
     */
    class Vo {
        var farm: Dto1.I1? = null
        var massifList: List<OverlayOptions>? = null
        var massifTitleList: List<OverlayOptions>? = null
        var devList: List<MarkerOptions>? = null
    }
}
