/*
 * Pairs a category's id and name, exposing categoryId as the IOption key and categoryName as its
 * value.
 */
package com.qcloud.common.beans

import com.qcloud.common.interfaces.IOption

/**
 * 作物种类bean
 *
 */
class CategoryBean : IOption {

    var categoryId: String? = null
    var categoryName: String? = null


    override val key: Any? get() {
        return categoryId
    }

    override val value: String? get() {
        return categoryName
    }
}
