/*
 * Builds an intent that opens the image selection screen, passing permission prompt text, an
 * optional selection limit and optional crop settings to it as extras.
 */
package com.qc.support.intent

import android.content.Context
import android.content.Intent
import com.qc.support.act.ImageCropAct
import com.qc.support.act.ImageSelectAct

open class AlbumIntent(
    context: Context,
    maxCount: Int? = null,
    cropParam: ImageCropAct.CropParam? = null,
    permissionPromptTitle: String? = null,
    permissionPromptContent: String? = null
) : Intent(context, ImageSelectAct::class.java) {

    /**
     * The prompt and crop extras are put even when null; KEY_MAX_COUNT is added only when maxCount
     * is given.
     */
    init {
        // 权限提示标题
        putExtra("KEY_PER_PRO_TIT", permissionPromptTitle)
        // 权限提示内容
        putExtra("KEY_PER_PRO_CON", permissionPromptContent)

        // 媒体库选择最大数量
        if (maxCount != null) putExtra("KEY_MAX_COUNT", maxCount)
        // 裁切类型
        putExtra("KEY_CUT_TYPE", cropParam?.type)
        // 裁切宽度
        putExtra("KEY_CUT_WIDTH", cropParam?.width)
        // 裁切高度
        putExtra("KEY_CUT_HEIGHT", cropParam?.height)
    }

}
