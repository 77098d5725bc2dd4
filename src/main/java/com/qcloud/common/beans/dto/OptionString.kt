/*
 * String-keyed counterpart of Option, read from the same JSON names and parcelled as two strings,
 * key then value, with IOption exposing the key as Any?.
 */
package com.qcloud.common.beans.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.qcloud.common.interfaces.IOption

class OptionString(
    @SerializedName("key") var optionKey: String? = null,
    @SerializedName("value") var optionValue: String? = null
) : Parcelable, IOption {

    override val key: Any? get() = optionKey

    override val value: String? get() = optionValue

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(optionKey)
            writeString(optionValue)
        }
    }

    companion object CREATOR : Parcelable.Creator<OptionString> {
        /**
         * No presence flag is written because Parcel strings carry null themselves; reads must
         * keep the key-then-value order of writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = OptionString(parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<OptionString>(size)
    }
}
