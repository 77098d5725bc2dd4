/*
 * Holds a label and an id, read from JSON where the id sits under "value", and offers them through
 * IOption with id as key and label as value; it also travels inside a Parcel as two strings.
 */
package com.qcloud.production.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.qcloud.common.interfaces.IOption

@SuppressWarnings("unused")
class CropLabelBean(
  var label: String? = null,
  @SerializedName("value")
  var id: String? = null
) : IOption, Parcelable {

  /**
   * Reads label and then id, the same order in which writeToParcel writes them.
   */
  constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

  override val key: Any? get() {
    return id
  }

  override val value: String? get() {
    return label
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(label)
    parcel.writeString(id)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<CropLabelBean> {
    override fun createFromParcel(parcel: Parcel): CropLabelBean {
      return CropLabelBean(parcel)
    }

    override fun newArray(size: Int): Array<CropLabelBean?> {
      return arrayOfNulls(size)
    }
  }

}
