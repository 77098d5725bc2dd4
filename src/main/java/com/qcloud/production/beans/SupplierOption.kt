/*
 * Represents a supplier as a key/value option for IOption consumers and as a Parcelable, with Gson
 * mapping supplierId and supplierName onto the two fields.
 */
package com.qcloud.production.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.qcloud.common.interfaces.IOption

class SupplierOption : Parcelable, IOption {
    @SerializedName("supplierId")
    var optionKey: String? = null
    @SerializedName("supplierName")
    var optionValue: String? = null

    constructor()

    /**
     * 构造键值对对象
     *
     * @param optionKey   键
     * @param optionValue 值
     */
    constructor(optionKey: String?, optionValue: String?) {
        this.optionKey = optionKey
        this.optionValue = optionValue
    }

    /**
     * Exposes optionKey as Any?, so callers that compare keys must handle a null String.
     */
    override val key: Any? get() {
        return optionKey
    }

    override val value: String? get() {
        return optionValue
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes key then value; createFromParcel reads them back in this same order, so both must
     * change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionKey)
        parcel.writeString(optionValue)
    }

    /**
     * Gson wrapper for a response whose suppliers array fills list; list stays null if that field
     * is absent.
     */
    class List {
        @SerializedName("suppliers")
        var list: kotlin.collections.List<SupplierOption>? = null
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupplierOption> = object : Parcelable.Creator<SupplierOption> {
            override fun createFromParcel(parcel: Parcel): SupplierOption {
                return SupplierOption(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<SupplierOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
