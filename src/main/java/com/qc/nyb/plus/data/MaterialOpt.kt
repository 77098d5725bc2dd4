/*
 * Holds one material record mapped from JSON by Gson that can be written to a Parcel and shown as
 * a row of OptionListAdapter. Eight fields map to their JSON keys through @SerializedName, while
 * id, netContent, sourceUnit and sourceUnitStr carry no annotation. The Parcel constructor and
 * writeToParcel move the same twelve strings in the same order, so adding or moving a field means
 * changing both. The adapter reads key, value and three extra columns from the overrides at the
 * end.
 */
package com.qc.nyb.plus.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.qc.nyb.plus.adapter.OptionListAdapter
import com.qc.support.ext.valid

class MaterialOpt(
    var id: String? = null,
    mValue1: String? = null,
    mQuantity: String? = null,
    mCategory: String? = null,
    mValue2: String? = null,
    mFactory: String? = null,
    mStandard: String? = null,
    mStock: String? = null,
    mNumber: String? = null,
    var netContent: String? = null,
    var sourceUnit: String? = null,
    var sourceUnitStr: String? = null
) : Parcelable, OptionListAdapter.IVo {

    /**
     * Plain constructor parameters only seed these annotated properties, so the JSON name is
     * attached to the property that Gson reads and writes.
     */
    @SerializedName("name")
    var mValue1: String? = mValue1

    @SerializedName("userAmount")
    var mQuantity: String? = mQuantity

    @SerializedName("sourceCategoryStr")
    var mCategory: String? = mCategory

    @SerializedName("sourceName")
    var mValue2: String? = mValue2

    @SerializedName("manufacturer")
    var mFactory: String? = mFactory

    @SerializedName("standard")
    var mStandard: String? = mStandard

    @SerializedName("inventory")
    var mStock: String? = mStock

    @SerializedName("pesticideNum")
    var mNumber: String? = mNumber

    /**
     * Reads in writeToParcel's order: id, then the eight annotated fields, then netContent,
     * sourceUnit and sourceUnitStr.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString()
    )

    /**
     * Falls back to mValue2 only when mValue1 is null, so an empty mValue1 is returned unchanged.
     */
    val name: String?
        get() = mValue1 ?: mValue2

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(mValue1)
        parcel.writeString(mQuantity)
        parcel.writeString(mCategory)
        parcel.writeString(mValue2)
        parcel.writeString(mFactory)
        parcel.writeString(mStandard)
        parcel.writeString(mStock)
        parcel.writeString(mNumber)
        parcel.writeString(netContent)
        parcel.writeString(sourceUnit)
        parcel.writeString(sourceUnitStr)
    }

    override val key: Any?
        get() = id.valid()

    override val value: String?
        get() = name.valid()

    override val data1: String?
        get() = mCategory

    override val data2: String?
        get() = mValue2

    override val data3: String?
        get() = mFactory

    companion object CREATOR : Parcelable.Creator<MaterialOpt> {
        override fun createFromParcel(parcel: Parcel): MaterialOpt {
            return MaterialOpt(parcel)
        }

        override fun newArray(size: Int): Array<MaterialOpt?> {
            return arrayOfNulls(size)
        }
    }
}
