/*
 * Key/value option read by Gson from JSON "value" and "name", which can also be written to a
 * Parcel and rebuilt from it.
 */
package com.qc.nyb.plus.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption

class FarmWorkOpt(
    @SerializedName("value")
    var mKey: String? = null,
    @SerializedName("name")
    var mValue: String? = null
) : Parcelable, IOption {

    /**
     * Writes mKey then mValue, and createFromParcel reads them back in that same order, so any new
     * field must be added to both at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mKey)
        parcel.writeString(mValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    override val key get() = mKey.valid()
    override val value get() = mValue.valid()

    companion object CREATOR : Parcelable.Creator<FarmWorkOpt> {
        override fun createFromParcel(parcel: Parcel): FarmWorkOpt {
            return FarmWorkOpt(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FarmWorkOpt?> {
            return arrayOfNulls(size)
        }
    }
}
