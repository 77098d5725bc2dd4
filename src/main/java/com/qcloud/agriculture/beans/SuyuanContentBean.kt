/*
 * One entry of a SuyuanDetailBean list. Batch, farm, trace code and variety read back as empty
 * when unset, while id and img may be null.
 */
package com.qcloud.agriculture.beans

class SuyuanContentBean {
    var batchNumber: String? = null
        get() = if (field == null) "" else field
    var farmName: String? = null
        get() = if (field == null) "" else field
    var id: String? = null
    var img: String? = null
    var printNum = 0
    var traceCode: String? = null
        get() = if (field == null) "" else field
    var varietyName: String? = null
        get() = if (field == null) "" else field
    var weight = 0.0
}
