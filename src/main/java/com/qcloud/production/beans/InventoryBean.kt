/*
 * Holds one stock entry of a harvested crop batch, filled by Gson from renamed JSON fields, and
 * passes it between Android components as a Parcel. All eight properties are nullable strings that
 * are written in a fixed order and read back by the Parcel constructor in that same order.
 */
package com.qcloud.production.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressWarnings("unused")
class InventoryBean(
  var cropName: String? = null,
  @SerializedName("cropVariety")
  var variety: String? = null,
  @SerializedName("batchNumber")
  var batch: String? = null,
  @SerializedName("pickDate")
  var date: String? = null,
  var unit: String? = null,
  var stock: String? = null,
  @SerializedName("pickBatchPlanId")
  var idPlan: String? = null,
  var farmName: String? = null
) : Parcelable {

  /**
   * The arguments follow the primary constructor's order, which must match writeToParcel; a
   * swapped pair would silently put stock into unit, for example.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(cropName)
    parcel.writeString(variety)
    parcel.writeString(batch)
    parcel.writeString(date)
    parcel.writeString(unit)
    parcel.writeString(stock)
    parcel.writeString(idPlan)
    parcel.writeString(farmName)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<InventoryBean> {
    override fun createFromParcel(parcel: Parcel): InventoryBean {
      return InventoryBean(parcel)
    }

    override fun newArray(size: Int): Array<InventoryBean?> {
      return arrayOfNulls(size)
    }
  }

}
