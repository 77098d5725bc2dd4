/*
 * Carries one plan entry and parcels it so it can pass between Android components. Gson maps keys
 * such as massifName and planWorkDate onto shorter field names. writeToParcel and Creator walk the
 * nine fields in constructor order, and status is the only one that is not a String.
 */
package com.qcloud.production.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PlanBean : Parcelable {

    var cropName: String? = null
    @SerializedName(value = "massifName")
    var acre: String? = null
    @SerializedName(value = "batchNumber")
    var batch: String? = null
    @SerializedName(value = "planWorkDate")
    var executionTime: String? = null
    @SerializedName(value = "farmActivityName")
    var action: String? = null
    /**
     * Nullable, so a missing status stays null rather than becoming 0.
     */
    var status: Int? = null
    @SerializedName(value = "administrantName")
    var director: String? = null
    var avatar: String? = null
    var id: String? = null

    /**
     * Leaves every field null until Gson or the caller fills it.
     */
    constructor()

    constructor(
        cropName: String?,
        acre: String?,
        batch: String?,
        executionTime: String?,
        action: String?,
        status: Int?,
        director: String?,
        avatar: String?,
        id: String?
    ) {
        this.cropName = cropName
        this.acre = acre
        this.batch = batch
        this.executionTime = executionTime
        this.action = action
        this.status = status
        this.director = director
        this.avatar = avatar
        this.id = id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cropName)
        dest.writeString(acre)
        dest.writeString(batch)
        dest.writeString(executionTime)
        dest.writeString(action)
        // A Parcel has no nullable int, so a flag comes first. For status 3 the parcel holds 1 and
        // then 3; for null it holds only 0.
        dest.writeInt(if (status != null) 1 else 0)
        // Writes the value only when the flag above was 1.
        status?.let { dest.writeInt(it) }
        dest.writeString(director)
        dest.writeString(avatar)
        dest.writeString(id)
    }

    // Reads the fields in the order written by writeToParcel; status is preceded by a presence flag
    class Creator : Parcelable.Creator<PlanBean> {
        override fun createFromParcel(parcel: Parcel): PlanBean {
            return PlanBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // The second readInt happens only after a non-zero flag; reading it for a null
                    // status would consume the bytes of director.
                    parcel.readInt()
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlanBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android looks when it unparcels
         * the class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PlanBean> = Creator()
    }

}
