package com.qc.support.data

import com.qc.support.adapter.AbsPictureAdapter

/**
 * A picture the server holds: its id and URL.
 */
class PictureDto(var url: String? = null) : AbsPictureAdapter.ItemVo {
    var id: String? = null

    override fun getPicUrl(): String? = url
}
