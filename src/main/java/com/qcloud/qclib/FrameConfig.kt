package com.qcloud.qclib

import android.content.Context
import androidx.annotation.RawRes
import org.json.JSONObject

/**
 * The app's run-time settings, read once from its raw config (a JSON object): the server's base URL,
 * the folder for camera and crop pictures, and the FileProvider authority.
 */
object FrameConfig {
    lateinit var context: Context
        private set

    var baseUrl: String = ""
        private set
    var picturePath: String = "pictures"
        private set
    var packetName: String = ""
        private set

    fun initSystemConfig(context: Context, @RawRes rawRes: Int) {
        this.context = context.applicationContext
        val json = context.resources.openRawResource(rawRes).bufferedReader().use { JSONObject(it.readText()) }
        baseUrl = json.optString("baseUrl", baseUrl)
        picturePath = json.optString("picturePath", picturePath)
        packetName = json.optString("packetName", context.packageName + ".fileprovider")
    }
}
