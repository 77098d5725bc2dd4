/*
 * Key and text pair that can be written to a Parcel and also serves as an IOption. key and value
 * pass mKey and mValue through valid() on each access, while the Parcel stores the raw strings.
 */
package com.qc.nyb.plus.data

import android.os.Parcel
import android.os.Parcelable
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption

class ParcelizeOpt(
    var mKey: String? = null,
    var mValue: String? = null
) : Parcelable, IOption {

    /**
     * Must read mKey and then mValue, the order writeToParcel uses. Swapping the order on only one
     * side would exchange the two fields.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mKey)
        parcel.writeString(mValue)
    }

    override val key: Any?
        get() = mKey.valid()
    override val value: String?
        get() = mValue.valid()

    companion object CREATOR : Parcelable.Creator<ParcelizeOpt> {
        override fun createFromParcel(parcel: Parcel): ParcelizeOpt {
            return ParcelizeOpt(parcel)
        }

        override fun newArray(size: Int): Array<ParcelizeOpt?> {
            return arrayOfNulls(size)
        }
    }
}
