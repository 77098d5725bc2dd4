/*
 * Carries one input item's strings, purchase dates, chosen date, out amount and check state, and
 * lets Android pass it between components as a Parcel. writeToParcel and the private Parcel
 * constructor form a matched pair: the constructor reads fields in exactly the order they were
 * written. CREATOR routes unparcelling into that constructor.
 */
package com.qcloud.common.beans

import android.os.Parcel
import android.os.Parcelable
import com.qcloud.common.adapters.PurchaseDateBean

/**
 * 投入品Bean
 *
 */
class InputsBean(
    var sourceId: String? = null,//投入品id
    var inventory: String? = null,
    var sourceCategoryStr: String? = null,
    var sourceName: String? = null,//投入品名称
    var sourceUnit: String? = null,//单位
    var standard: String? = null,//规格
    var inDates: List<PurchaseDateBean>? = null,//采购日期
    var selectedPurchaseDate: PurchaseDateBean? = null,//选择的采购日期
    var outAmount: Int? = null,//出库数量
    var isChecked: Boolean = false

) : Parcelable {


    // Each nullable value is preceded by a 1/0 presence flag
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                // The element count follows the presence flag; for two dates the stream holds 1,
                // then 2, then two PurchaseDateBean payloads.
                val size = parcel.readInt()
                ArrayList<PurchaseDateBean>(size).apply {
                    for (index in 0 until size) {
                        // PurchaseDateBean's own CREATOR rebuilds each element, so the bytes read
                        // here must match how PurchaseDateBean writes itself.
                        add(PurchaseDateBean.CREATOR.createFromParcel(parcel) as PurchaseDateBean)
                    }
                }
            } else null,
            if (parcel.readInt() != 0) PurchaseDateBean.CREATOR.createFromParcel(parcel) as PurchaseDateBean else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readInt() != 0
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go through writeString with no extra flag. Any reordering here must be mirrored in
     * the constructor, or later fields will be read from shifted data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sourceId)
        parcel.writeString(inventory)
        parcel.writeString(sourceCategoryStr)
        parcel.writeString(sourceName)
        parcel.writeString(sourceUnit)
        parcel.writeString(standard)
        // The local copy lets the mutable property be smart-cast after the null check.
        val inDates = this.inDates
        if (inDates != null) {
            parcel.writeInt(1)
            parcel.writeInt(inDates.size)
            for (bean in inDates) {
                bean.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val selectedPurchaseDate = this.selectedPurchaseDate
        if (selectedPurchaseDate != null) {
            parcel.writeInt(1)
            selectedPurchaseDate.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val outAmount = this.outAmount
        if (outAmount != null) {
            parcel.writeInt(1)
            parcel.writeInt(outAmount)
        } else {
            parcel.writeInt(0)
        }
        // isChecked cannot be null, so it is stored as a plain 1 or 0 with no presence flag.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InputsBean> = object : Parcelable.Creator<InputsBean> {
            override fun createFromParcel(parcel: Parcel): InputsBean {
                return InputsBean(parcel)
            }

            override fun newArray(size: Int): Array<InputsBean?> {
                return arrayOfNulls(size)
            }
        }
    }


}
