/*
 * Holds an id and a date-time string, exposes them as an IOption key and display value, and lets
 * the pair travel between Android components as a Parcelable.
 */
package com.qcloud.common.adapters

import android.os.Parcel
import android.os.Parcelable
import com.qcloud.common.interfaces.IOption

class PurchaseDateBean(
    var id: String? = null,
    var inDate: String? = null
) : Parcelable, IOption {
    override val key: Any? get() {
        return id
    }

    override val value: String get() {
        var date = ""
        try {
            // The value is the text before the first space, so "day time" becomes "day"; a null
            // inDate gives an empty string.
            date = inDate?.split(" ")?.get(0)?:""
        }catch (e:Exception){
            e.printStackTrace()
        }
        return date
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written id first, then inDate, and createFromParcel reads them back in that
        // order, so both sides must change together.
        parcel.writeString(id)
        parcel.writeString(inDate)
    }

    companion object CREATOR : Parcelable.Creator<PurchaseDateBean> {
        override fun createFromParcel(parcel: Parcel): PurchaseDateBean {
            return PurchaseDateBean(parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PurchaseDateBean?> {
            return arrayOfNulls(size)
        }
    }
}
