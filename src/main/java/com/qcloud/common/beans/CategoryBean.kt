package com.qcloud.common.beans

import com.qcloud.common.interfaces.IOption

/**
 * 作物种类bean
 *
 */
class CategoryBean : IOption {

    var categoryId: String? = null
    var categoryName: String? = null


    /**
     * Key is categoryId and label is categoryName; either may be null.
     */
    override fun getKey(): Any? {
        return categoryId
    }

    override fun getValue(): String? {
        return categoryName
    }
}
