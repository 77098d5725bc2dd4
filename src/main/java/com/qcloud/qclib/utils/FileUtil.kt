/*
 * Deletes regular files by path and maps files to FileProvider content Uris.
 */
package com.qcloud.qclib.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** File helpers. */
object FileUtil {
    fun deleteFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        // Returns false for an empty path, a directory, a missing file or a failed delete.
        return file.isFile && file.delete()
    }

    /** A content Uri through the app's FileProvider ([authority]). */
    fun getUriFromFile(context: Context, file: File, authority: String): Uri =
        FileProvider.getUriForFile(context, authority, file)
}
