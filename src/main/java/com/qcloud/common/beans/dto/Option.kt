/*
 * Integer-keyed option read from the JSON fields "key" and "value" and passed between Android
 * components as a Parcelable. IOption exposes the key as Any?, so it can be handled like
 * string-keyed options.
 */
package com.qcloud.common.beans.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.qcloud.common.interfaces.IOption

class Option(
    @SerializedName("key") var optionKey: Int? = null,
    @SerializedName("value") var optionValue: String? = null
) : Parcelable, IOption {
    override val key: Any? get() = optionKey

    override val value: String? get() = optionValue

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // 先写入是否存在 key 的标记，再写入 key 本身
            val key = optionKey
            if (key != null) {
                writeInt(1)
                writeInt(key)
            } else {
                writeInt(0)
            }
            writeString(optionValue)
        }
    }

    companion object CREATOR : Parcelable.Creator<Option> {
        /**
         * Reads in writeToParcel's order: the flag, then the key only if the flag is non-zero,
         * then the value. A key of 5 travels as 1, 5, while null travels as 0 alone.
         */
        override fun createFromParcel(parcel: Parcel) =
            Option(if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<Option>(size)
    }
}
