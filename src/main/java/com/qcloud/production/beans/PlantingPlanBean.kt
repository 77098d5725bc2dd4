/*
 * Backs one editable planting plan row for data binding. Setting start, end, category or action
 * calls notifyPropertyChanged with its generated BR id, so bound views refresh. The id and name
 * fields and add do not notify.
 */
package com.qcloud.production.beans

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName
import com.qcloud.common.interfaces.IOption
import com.qcloud.production.BR

class PlantingPlanBean : BaseObservable() {

    var categoryName: String? = null
    @SerializedName("activityName")
    var actionName: String? = null

    @SerializedName("categoryId")
    var idCategory: String? = null

    @SerializedName("activityId")
    var idAction: String? = null

    /**
     * Kept as a String even though its server key is startDateNum.
     */
    @get:Bindable
    @SerializedName("startDateNum")
    var start: String? = null
        set(value) {
            field = value
            // This BR id is generated from the Bindable getter; if the property is renamed, this
            // id has to change with it.
            notifyPropertyChanged(BR.start)
        }

    @get:Bindable
    @SerializedName("endDateNum")
    var end: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.end)
        }

    @get:Bindable
    var category: IOption? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.category)
        }

    @get:Bindable
    var action: IOption? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.action)
        }

    var add: Boolean = false
}
