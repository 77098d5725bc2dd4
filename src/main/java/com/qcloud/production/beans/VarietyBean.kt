/*
 * Describes a crop variety with its creation date and id, filled by Gson and made Parcelable so it
 * can be passed between Android components.
 */
package com.qcloud.production.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class VarietyBean : Parcelable {
    var cropName: String? = null
    var varietyName: String? = null
    /**
     * Gson fills date from the createDate JSON key.
     */
    @SerializedName("createDate")
    var date: String? = null
    var id: String? = null

    constructor()

    constructor(cropName: String?, varietyName: String?, date: String?, id: String?) {
        this.cropName = cropName
        this.varietyName = varietyName
        this.date = date
        this.id = id
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the argument order of the four-string constructor that
     * createFromParcel calls; swapping any two writes would silently swap those fields on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cropName)
        parcel.writeString(varietyName)
        parcel.writeString(date)
        parcel.writeString(id)
    }

    /**
     * Gson wrapper for responses listing varieties under results; list stays null if that field is
     * absent.
     */
    class List {
        @SerializedName("results")
        var list: kotlin.collections.List<VarietyBean>? = null
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VarietyBean> = object : Parcelable.Creator<VarietyBean> {
            override fun createFromParcel(parcel: Parcel): VarietyBean {
                return VarietyBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<VarietyBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
