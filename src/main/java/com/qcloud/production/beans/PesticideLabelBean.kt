package com.qcloud.production.beans

import android.os.Parcelable

import com.qcloud.common.interfaces.IOption

import kotlinx.android.parcel.Parcelize

/**
 * 农药登记信息: one entry of the pesticide register that the search finds. The list shows the label;
 * adding a pesticide sends its registration number, category, name and manufacturer.
 */
@Parcelize
class PesticideLabelBean(
    var label: String? = null,
    var registrationNumber: String? = null,
    var name: String? = null,
    var category: String? = null,
    var manufacturer: String? = null
) : IOption, Parcelable {

    override val key: Any? get() = registrationNumber

    override val value: String? get() = label
}
