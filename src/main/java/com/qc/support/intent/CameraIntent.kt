/*
 * Builds a camera capture intent that makes the camera app save the photo to a timestamped JPEG
 * file, whose path is kept in imagePath for reading after capture; cropParam is only stored, not
 * sent as an extra.
 */
package com.qc.support.intent

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.qc.support.act.ImageCropAct
import com.qcloud.qclib.FrameConfig
import com.qcloud.qclib.utils.DateUtil
import com.qcloud.qclib.utils.FileUtil
import java.io.File

class CameraIntent(
    context: Context,
    var cropParam: ImageCropAct.CropParam? = null
) : Intent(MediaStore.ACTION_IMAGE_CAPTURE) {

    val imagePath: String

    init {
        // 图片路径
        val folder = if (Build.VERSION.SDK_INT >= 30) {
            // On API 30 and above the app cache directory is used instead of shared external
            // storage.
            context.cacheDir.absolutePath + File.separator + FrameConfig.picturePath
        } else {
            Environment.getExternalStorageDirectory().absolutePath + File.separator + FrameConfig.picturePath
        }
        val file = File(folder)
        if (!file.exists()) file.mkdirs()
        // Names use second precision, so two captures in one second share a path.
        imagePath = "$folder/${DateUtil.getCurrTime("yyyyMMddHHmmss")}.jpg"

        // 图片Uri
        val capUri = FileUtil.getUriFromFile(context, File(imagePath), FrameConfig.packetName)
        // Lets the camera app read the file Uri on API 24 and above.
        if (Build.VERSION.SDK_INT >= 24) addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // 储存路径
        putExtra(MediaStore.EXTRA_OUTPUT, capUri)
    }
}
