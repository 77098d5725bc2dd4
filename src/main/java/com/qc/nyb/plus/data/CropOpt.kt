/*
 * Holds one crop planting record read from JSON through Gson's serialized names, exposes it as a
 * selectable option, and carries it through a Parcel. writeToParcel writes all 17 string
 * properties in constructor order, and CREATOR reads them back by position into the primary
 * constructor. Both lists must therefore keep the same order whenever a property is added, removed
 * or moved.
 */
package com.qc.nyb.plus.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.qc.nyb.plus.adapter.OptionListAdapter
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption

class CropOpt(
    @SerializedName("cropId")
    var mCropKey: String? = null,
    @SerializedName("cropName")
    var mCropValue: String? = null,
    @SerializedName("massifId")
    var mMassifKey: String? = null,
    @SerializedName("massifName")
    var mMassifValue: String? = null,
    @SerializedName("id")
    var mBatchKey: String? = null,
    @SerializedName("batchNumber")
    var mBatchValue: String? = null,
    @SerializedName("farmId")
    var mFarmKey: String? = null,
    @SerializedName("farmName")
    var mFarmValue: String? = null,
    var plantingDateStr: String? = null,
    var periodPercent: String? = null,
    @SerializedName("acreage")
    var mArea: String? = null,
    @SerializedName("pickUnit")
    var mUnit: String? = null,
    var cropMainImg: String? = null,
    var growthDate: String? = null,
    @SerializedName("caishouDate")
    var dateOfRecovery: String? = null,
    @SerializedName("estimateCapacity")
    var mHarvestQuantity: String? = null,
    var plantEndDate: String? = null
) : IOption, Parcelable, OptionListAdapter.IVo {
    // 作物

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CropOpt> = object : Parcelable.Creator<CropOpt> {
            override fun createFromParcel(source: Parcel): CropOpt {
                // Seventeen reads, one per constructor parameter; the nth read fills the nth
                // parameter, so the fifth read lands in mBatchKey because writeToParcel writes
                // mBatchKey fifth.
                return CropOpt(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<CropOpt?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * data1 is always null, while data2 and data3 give the crop name and the batch number.
     */
    override val data1: String? get() {
        return null
    }

    override val data2: String? get() {
        return mCropValue
    }

    override val data3: String? get() {
        return mBatchValue
    }

    /**
     * The option is keyed by the batch id, not the crop id, so two batches of the same crop stay
     * distinct keys even though value gives both the same crop-name label; both go through valid()
     * to meet the non-null types.
     */
    override val key: Any get() {
        return mBatchKey.valid()
    }

    override val value: String get() {
        return mCropValue.valid()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mCropKey)
        dest.writeString(mCropValue)
        dest.writeString(mMassifKey)
        dest.writeString(mMassifValue)
        dest.writeString(mBatchKey)
        dest.writeString(mBatchValue)
        dest.writeString(mFarmKey)
        dest.writeString(mFarmValue)
        dest.writeString(plantingDateStr)
        dest.writeString(periodPercent)
        dest.writeString(mArea)
        dest.writeString(mUnit)
        dest.writeString(cropMainImg)
        dest.writeString(growthDate)
        dest.writeString(dateOfRecovery)
        dest.writeString(mHarvestQuantity)
        dest.writeString(plantEndDate)
    }
}
