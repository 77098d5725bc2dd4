package com.qcloud.production.beans

import com.google.gson.annotations.SerializedName
import com.qcloud.common.interfaces.IMultiOption

/**
 * A category node for a multi-level picker; key, value and level expose its id, name and
 * level.
 */
class CropCategoryOption : IMultiOption {
    @SerializedName("categoryId")
    var id: String? = null //分类 ID
    @SerializedName("categoryName")
    var name: String? = null //分类名称
    var optionLevel: Int? = null //分类级别
    /**
     * Children use this same type, so nesting depth is set only by the data.
     */
    @SerializedName("childCategories")
    var subCategoryList: List<CropCategoryOption>? = null //子分类

    override val key: Any? get() {
        return id
    }

    override val value: String? get() {
        return name
    }

    override val level: Int? get() {
        return optionLevel
    }
}
