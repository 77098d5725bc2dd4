/*
 * Groups two Gson-mapped response shapes as nested classes: a text with its picture list, and a
 * nickname with an integer status read from "isexist".
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName
import com.qc.support.data.PictureDto

class Resp {

    class Description {
        @SerializedName("introduce")
        var desc: String? = null

        @SerializedName("introduceImgs")
        var imgs: List<PictureDto>? = null
    }

    class NameModify {
        var nickName: String? = null

        @SerializedName("isexist")
        var status: Int? = null
    }
}
