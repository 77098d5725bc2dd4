/*
 * Represents a device as a selectable option, offering its id and name as the IOption key and
 * value. It can cross an Android Parcel, which carries its id, name and serial number.
 */
package com.qc.nyb.plus.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption

class DevOpt1(
    @SerializedName("id")
    var devKey: String? = null,
    @SerializedName("name")
    var devValue: String? = null,
    @SerializedName("deviceSn")
    var devSn: String? = null
) : IOption, Parcelable {

    /**
     * key and value pass devKey and devValue through valid() instead of exposing the nullable
     * fields directly.
     */
    override val key: Any get() = devKey.valid()

    override val value: String get() = devValue.valid()

    /**
     * Writes devKey, devValue and devSn in constructor order; createFromParcel reads them by
     * position, so both methods must keep that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(devKey)
        parcel.writeString(devValue)
        parcel.writeString(devSn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DevOpt1> {
        override fun createFromParcel(parcel: Parcel): DevOpt1 {
            return DevOpt1(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DevOpt1?> {
            return arrayOfNulls(size)
        }
    }
}
