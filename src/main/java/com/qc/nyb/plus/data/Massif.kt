/*
 * Groups data holders for one kind of record: Dto1 pairs a Parcelable I1 record with an I2 record,
 * while ItemDto is a separate, flatter shape carrying some of the same data. Gson fills the fields
 * by name, using @SerializedName where the JSON key differs from the property. Fields without it,
 * such as typeKey, farmKey or address, only match JSON keys spelled exactly like them, and a
 * missing key leaves the property null.
 */
package com.qc.nyb.plus.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Massif {
    class Dto1 {

        var massif: I1? = null
        var batchs: I2? = null

        /**
         * Every parameter has a default, so a no-argument constructor exists for Gson, while
         * createFromParcel passes all twelve values positionally.
         */
        class I1(
            @SerializedName("id")
            var massifKey: String? = null,

            @SerializedName("name")
            var massifValue: String? = null,

            var typeKey: String? = null,

            @SerializedName("lotType")
            var typeValue: String? = null,

            @SerializedName("lightCode")
            var num1: String? = null,

            var acreage: String? = null,

            @SerializedName("administrant")
            var managerKey: String? = null,

            @SerializedName("chargeName")
            var managerValue: String? = null,

            @SerializedName("electronicMapCode")
            var num2: String? = null,

            var address: String?=null,
            var farmKey: String? = null,
            var farmValue: String? = null
        ) : Parcelable {

            /**
             * Writes all twelve strings in constructor order; createFromParcel reads them
             * positionally, so reordering, adding or removing a field here without the same change
             * there shifts every later value into the wrong property.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(massifKey)
                parcel.writeString(massifValue)
                parcel.writeString(typeKey)
                parcel.writeString(typeValue)
                parcel.writeString(num1)
                parcel.writeString(acreage)
                parcel.writeString(managerKey)
                parcel.writeString(managerValue)
                parcel.writeString(num2)
                parcel.writeString(address)
                parcel.writeString(farmKey)
                parcel.writeString(farmValue)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<I1> {
                /**
                 * Arguments map by position to the constructor: the first readString is massifKey
                 * and the last is farmValue, matching writeToParcel.
                 */
                override fun createFromParcel(parcel: Parcel): I1 {
                    return I1(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<I1?> {
                    return arrayOfNulls(size)
                }
            }
        }

        class I2 {
            var id: String? = null

            var cropName: String? = null
            var acreage: String? = null
            var status: String? = null
            var growthDate: String? = null
            var plantingDate: String? = null

            var cropMainImg: String? = null
        }
    }

    class ItemDto {
        var id:String?=null

        @SerializedName("name")
        var massifValue:String?=null

        @SerializedName("lotTypeStr")
        var typeValue:String?=null

        @SerializedName("image")
        var thumbnail:String?=null

        var value:String?=null

        @SerializedName("personInChargeName")
        var managerValue:String?=null

        var acreage:String?=null
        var address:String?=null
    }
}
