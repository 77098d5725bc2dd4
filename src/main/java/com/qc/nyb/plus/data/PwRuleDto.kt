/*
 * Carries password rules and their prompt text, mapped by Gson from the PWD_LIMIT_* keys and
 * "ruleStr", and writable to a Parcel. PwRuleDto first writes an int marker so that a null rule
 * survives the round trip, then the nested I1 if present, then the prompt. I1 writes its five
 * strings in a fixed order.
 */
package com.qc.nyb.plus.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PwRuleDto(
    var rule: I1? = null,
    @SerializedName("ruleStr") var prompt: String? = null
) : Parcelable {
    /**
     * Reads the marker first. A 0 means there is no rule and nothing more to read for it, and any
     * other value means I1's five strings follow. The prompt is read last in both cases.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else I1.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline rather than with writeParcelable, so no class name is stored and the
            // reader must call I1.CREATOR directly.
            rule!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(prompt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PwRuleDto> {
        override fun createFromParcel(parcel: Parcel): PwRuleDto {
            return PwRuleDto(parcel)
        }

        override fun newArray(size: Int): Array<PwRuleDto?> {
            return arrayOfNulls(size)
        }
    }

    class I1(
        @SerializedName("PWD_LIMIT_LEN") var rule1: String? = null,
        @SerializedName("PWD_LIMIT_NEED_BIG") var rule2: String? = null,
        @SerializedName("PWD_LIMIT_NEED_SMALL") var rule3: String? = null,
        @SerializedName("PWD_LIMIT_NEED_SPECI") var rule4: String? = null,
        @SerializedName("PWD_LIMIT_NEED_DIGIT") var rule5: String? = null,
    ) : Parcelable {

        /**
         * Reads rule1 through rule5 in the order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(rule1)
            parcel.writeString(rule2)
            parcel.writeString(rule3)
            parcel.writeString(rule4)
            parcel.writeString(rule5)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<I1> {
            override fun createFromParcel(parcel: Parcel): I1 {
                return I1(parcel)
            }

            override fun newArray(size: Int): Array<I1?> {
                return arrayOfNulls(size)
            }
        }
    }

}
