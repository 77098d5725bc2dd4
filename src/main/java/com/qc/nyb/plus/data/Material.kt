/*
 * Material only namespaces DetailDto, a Parcelable record of seventeen nullable strings.
 * writeToParcel and createFromParcel must stay in lockstep, since the Parcel stores the values by
 * position, not by name.
 */
package com.qc.nyb.plus.data

import android.os.Parcel
import android.os.Parcelable

class Material {

    /**
     * Every parameter defaults to null, so DetailDto() builds an empty record; createFromParcel
     * instead passes all seventeen values positionally.
     */
    class DetailDto(
        var id: String?=null,
        var name:String?=null,
        var standards:String?=null,
        var manufactor:String?=null,
        var keyFarm:String?=null,
        var valueFarm:String?=null,
        var unit:String?=null,
        var certificate:String?=null,
        var materialType:String?=null,

        var keyFertilizerType:String?=null,
        var valueFertilizerType:String?=null,
        var keyPesticideType:String?=null,
        var valuePesticideType:String?=null,

        var keyPesticide:String?=null,
        var valuePesticide:String?=null,

        var netContent:String?=null,
        var sourceUnit:String?=null
    ):Parcelable {

        /**
         * Writes the seventeen fields in constructor order, id first and sourceUnit last; a null
         * field is written as a null string and comes back as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(standards)
            parcel.writeString(manufactor)
            parcel.writeString(keyFarm)
            parcel.writeString(valueFarm)
            parcel.writeString(unit)
            parcel.writeString(certificate)
            parcel.writeString(materialType)
            parcel.writeString(keyFertilizerType)
            parcel.writeString(valueFertilizerType)
            parcel.writeString(keyPesticideType)
            parcel.writeString(valuePesticideType)
            parcel.writeString(keyPesticide)
            parcel.writeString(valuePesticide)
            parcel.writeString(netContent)
            parcel.writeString(sourceUnit)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DetailDto> {
            /**
             * Each readString fills the next constructor parameter, so a field inserted in the
             * constructor must be written at the same position in writeToParcel or every following
             * value lands one property off.
             */
            override fun createFromParcel(parcel: Parcel): DetailDto {
                return DetailDto(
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
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Creator hook that returns an array of nulls of the requested size.
             */
            override fun newArray(size: Int): Array<DetailDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
