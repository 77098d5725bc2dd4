/*
 * Holds one testing-report summary row, read from JSON through Gson and passed between components
 * as a Parcelable.
 */
package com.qcloud.production.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TestingReportBean(
    //类别
    @SerializedName("typeStr")
    var category: String? = null,

    //送检日期
    @SerializedName("detectionDateStr")
    var date: String? = null,

    //送检项目
    @SerializedName("testingItem")
    var project: String? = null,

    //检测是否合格
    var isQualified: Boolean = false,

    //检测报告ID
    var id: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(date)
        parcel.writeString(project)
        // Parcel has no boolean writer here, so the flag is stored as 1 or 0; createFromParcel
        // treats any nonzero int as true.
        parcel.writeInt(if (isQualified) 1 else 0)
        parcel.writeString(id)
    }

    /**
     * Naming the companion CREATOR provides the static field Parcelable needs; its reads follow
     * writeToParcel's order exactly: category, date, project, qualified flag, id.
     */
    companion object CREATOR : Parcelable.Creator<TestingReportBean> {
        override fun createFromParcel(parcel: Parcel): TestingReportBean {
            return TestingReportBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TestingReportBean?> {
            return arrayOfNulls(size)
        }
    }
}
