/*
 * Crop header fields plus a nullable list of SuyuanContentBean entries; none of them default to
 * empty.
 */
package com.qcloud.agriculture.beans

class SuyuanDetailBean {
    var cropId: String? = null
    var cropName: String? = null
    var cropVariety: String? = null
    var img: String? = null
    var list: List<SuyuanContentBean>? = null
}
