/*
 * Starts PhotoPickerActivity in take-photo-only mode; the caller reads the path with
 * PhotoPickerActivity.getSelectedPhotos in its result.
 */
package com.qcloud.qclib.imageselect.utils

import android.app.Activity
import com.qcloud.qclib.imageselect.ui.PhotoPickerActivity

object ImageSelectUtil {

    /**
     * 拍照：结果 Intent 的 "select_result" 里是照片路径的列表
     */
    fun startCamera(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(PhotoPickerActivity.cameraIntent(activity), requestCode)
    }
}
