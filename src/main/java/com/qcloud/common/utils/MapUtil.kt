/*
 * Copies a named file from the assets folder customConfigdir into the app's internal files
 * directory, replacing any existing copy, and returns the copied file's absolute path. Any
 * IOException while reading, writing or closing is logged through Timber and yields null.
 */
package com.qcloud.common.utils

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import timber.log.Timber

object MapUtil {
    /**
     * 加载文件
     * 将assets目录下的自定义样式文件复制到APP内部存储中，并返回自定义样式文件的全路径
     * @param context 必要参数
     * @param customStyleFileName 必要参数 本地自定义样式文件名
     * @return 自定义样式文件的全路径，关闭流失败时返回null
     */
    fun getCustomStyleFilePath(context: Context, customStyleFileName: String): String? {
        var ins: InputStream? = null
        var fos: FileOutputStream? = null
        var filePath: String? = null
        try {
            // 读取assets目录下的自定义样式文件
            ins = context.assets.open("customConfigdir/$customStyleFileName")
            // The buffer is sized from available() and filled by a single read call.
            val buffer = ByteArray(ins.available())
            ins.read(buffer)
            // 将assets读取的文件内容写入到APP内部的存储中
            val filesDir = context.filesDir
            filePath = filesDir.absolutePath
            val file = File("$filePath/$customStyleFileName")
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            fos = FileOutputStream(file)
            fos.write(buffer)
        } catch (e: IOException) {
            Timber.e("Copy custom style file failed: " + e.message)
            return null
        } finally {
            try {
                ins?.close()
                fos?.close()
            } catch (e: IOException) {
                Timber.e("Close stream failed: " + e.message)
                // A return inside finally overrides any earlier return, so a close failure yields
                // null even after a successful copy.
                return null
            }
        }
        return "$filePath/$customStyleFileName"
    }
}
