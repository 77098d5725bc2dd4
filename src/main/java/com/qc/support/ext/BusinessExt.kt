/*
 * Extension helpers for screens and view models: album and camera pickers with an optional crop
 * step, opening app settings, restarting at a login screen, uploading a picture with loading
 * state, timing a block, previewing images, a 60-second view countdown and double-back-to-exit.
 * The picker helpers dispatch on whether the receiver is a Fragment or an AppCompatActivity and
 * launch nothing for any other receiver. The double-back check keeps its last press time in one
 * file-level variable shared by every activity.
 */
package com.qc.support.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.qc.support.act.ImageCropAct
import com.qc.support.data.PictureDto
import com.qc.support.intent.AlbumIntent
import com.qc.support.intent.CameraIntent
import com.qc.support.module.FileModule
import com.qc.support.view.aty.BasicAty
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.ActivityManager
import com.qcloud.qclib.FrameConfig
import com.qcloud.qclib.R
import com.qcloud.qclib.beans.ProgressBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.bigimage.ImagePreview
import com.qcloud.qclib.callback.UploadCallback
import com.qcloud.qclib.imageselect.utils.ImageUtil
import com.qcloud.qclib.network.FrameRequest
import com.qcloud.qclib.utils.FileUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue
import kotlin.system.exitProcess
import timber.log.Timber

/**
 * Time of the last recorded back press; starting at 0 means the first press is always outside the
 * 2000 ms window.
 */
private var lastTimeOnKeyDown = 0L

fun Any.startAlbumIntentForResult(
    intent: AlbumIntent,
    onSuccess: (result: List<String>) -> Unit,
    onError: () -> Unit
) {
    // A null result intent or a missing KEY_RESULT extra yields an empty list, which is still
    // passed to onSuccess.
    val resultHandler: (Intent?) -> Unit = {
        val paths = it?.getStringArrayListExtra("KEY_RESULT") ?: emptyList()
        onSuccess(paths)
    }
    when (this) {
        is Fragment -> startAtyForResult(this, intent, resultHandler)
        is AppCompatActivity -> startAtyForResult(this, intent, resultHandler)
    }
}

/**
 * 启动相机
 */
fun Any.startCameraIntentForResult(
    intent: CameraIntent,
    onSuccess: (result: String) -> Unit,
    onError: () -> Unit
) {
    // The result intent is not read; the photo is decoded from intent.imagePath with 720 and 1080
    // as size arguments, and a null bitmap goes to onError.
    val resultHandler: (Intent?) -> Unit = {
        val path = intent.imagePath
        val bitmap = ImageUtil.decodeSampledBitmapFromResource(
            path,
            720,
            1080
        )
        if (bitmap != null) {
            val cropParam = intent.cropParam
            // A Fragment supplies requireContext(); any other receiver yields null, so the let
            // block is skipped and no callback fires.
            val ctx: Context? = when (this) {
                is Fragment -> requireContext()
                is AppCompatActivity -> this
                else -> null
            }
            ctx?.let {
                //裁剪
                if (cropParam != null && cropParam.isNeedCrop) {
                    // Crop branch: ImageCropAct gets the original photo path and cropParam, and
                    // its KEY_IMAGE_PATH result, or an empty string if absent, goes to onSuccess.
                    val cutIntent = ImageCropAct.createIntent(it, path, cropParam)
                    when (this) {
                        is Fragment -> startAtyForResult(this, cutIntent) {
                            val imagePath = it.getStringExtra("KEY_IMAGE_PATH")?:""
                            onSuccess(imagePath)
                        }
                        is AppCompatActivity -> startAtyForResult(this, cutIntent) {
                            val imagePath = it.getStringExtra("KEY_IMAGE_PATH")?:""
                            onSuccess(imagePath)
                        }}
                } else {
                    // From API 30 the app's cache directory is used, since direct external storage
                    // paths are restricted under scoped storage; either way the target folder ends
                    // in picturePath/imgCut.
                    val cropImagePath = if (Build.VERSION.SDK_INT >= 30) {
                        it.cacheDir.absolutePath + File.separator + FrameConfig.picturePath + File.separator + "imgCut"
                    } else {
                        Environment.getExternalStorageDirectory().absolutePath + File.separator +
                                FrameConfig.picturePath + File.separator + "imgCut"
                    } // 裁剪后的路径
                    // The decoded bitmap is saved as a new file, then recycled and the camera file
                    // deleted, so only the saved copy's path reaches onSuccess.
                    val savePath = ImageUtil.saveImage(bitmap, cropImagePath)
                    bitmap.recycle()
                    //删除拍照的图片
                    FileUtil.deleteFile(path)
                    onSuccess(savePath)
                }
            }
        } else {
            onError()
        }
    }

    when (this) {
        is Fragment -> startAtyForResult(this, intent, resultHandler)
        is AppCompatActivity -> startAtyForResult(this, intent, resultHandler)
    }
}

/**
 * 前往设置界面
 */
fun Context.goSettingAct() {
    // 打开设置界面
    val intent = Intent().apply {
        // Opens this app's own details page in system settings; the package URI selects which app
        // is shown.
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", packageName, null)
    }
    startActivity(intent)
}

/**
 * 重新登录
 */
fun Context.reLogin(activity: Class<out Activity>) {
    //清空之前的cookie
    FrameRequest.getInstance().clearCookie()
    val intent = Intent()
    intent.setClass(this, activity)
    // CLEAR_TASK together with NEW_TASK removes every existing activity in the task, so back
    // navigation cannot reach earlier screens; NEW_TASK also allows starting from a non-Activity
    // Context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
}

/**
 * 上传图片
 */
fun <T : BasicVm> T.uploadPicture(
    mFilePath: String,
    mFileModule: FileModule,
    mCallback: (pictureDto: PictureDto) -> Unit
) {
    // Loading starts before the upload and is stopped in both onSuccess and onError; the accept,
    // complete and progress callbacks do nothing.
    startLoading()
    mFileModule.uploadPicture(
        mFilePath,
        object : UploadCallback<ReturnDataBean<PictureDto>>() {
            override fun onAccept(acceptStr: String) {

            }

            override fun onSuccess(beanT: ReturnDataBean<PictureDto>?) {
                stopLoading()
                // Only the first returned PictureDto is passed on; a null bean or an empty list
                // shows the same failure toast as an error.
                val list = beanT?.list ?: emptyList()
                if (list.isEmpty()) {
                    toast(R.string.base_cw_0018)
                } else {
                    val pictureDto = list[0]
                    mCallback(pictureDto)
                }
            }

            override fun onError(message: String) {
                Timber.w(message)
                stopLoading()
                toast(R.string.base_cw_0018)
            }

            override fun onComplete(completeMsg: String) {

            }

            override fun onProgress(bean: ProgressBean) {

            }
        }
    )
}

/**
 * 计算耗时
 */
inline fun<T> withTiming(content:String?=null, block: () -> T)  =  run {
    // Returns the block's result unchanged, and the log line is written only if the block returns
    // normally. Example: content "load" with 35 ms elapsed logs "load cost 35ms"; null or empty
    // content logs "cost 35ms".
    val start = System.currentTimeMillis()
    val result = block()
    Timber.tag("性能").d("${if (content.isNullOrEmpty()) "" else "$content "}cost ${System.currentTimeMillis() - start}ms")
    result
}

/**
 * 图片预览
 */
fun Context?.previewPictures( urlList: List<String>, startPosition:Int = 0) {
    // A null Context or a non-Activity one returns without showing anything; only the non-Activity
    // case logs a warning.
    if(this==null) return
    if (this !is Activity) {
        Timber.w("context must be a Activity.")
        return
    }

    // An out-of-range start index falls back to 0: with 3 URLs, 5 or -1 becomes 0; with an empty
    // list the range 0..-1 is empty, so it is always 0.
    val startPosition_ = if(startPosition in 0..(urlList.size-1))startPosition else 0
    ImagePreview.getInstance()
        .setContext(this)
        .setImageList(urlList)
        .setIndex(startPosition_)
        .setShowCloseButton(false) // 右上角关闭按钮
        .setEnableDragClose(true) // 下拉关闭
        .setShowDownButton(false) // 右下角保存按钮
        .setShowIndicator(true) // 圆点指示器
        .start()
}

/**
 * 图片预览
 */
fun Context?.previewPicture(url:String) {
    // Wraps the single URL in a one-item list starting at index 0.
    previewPictures(listOf(url))
}


fun AppCompatActivity.doCall(
    phone: String,
    onError: ((String) -> Unit)? = null
) {
}

/**
 * View 倒计时
 */
fun View.startCountDown(
    prompt: String? = null,
    setTextBlock: ((text: String) -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Disposable {
    // The view stays disabled until the final tick re-enables it; the returned Disposable lets the
    // caller stop the countdown.
    isEnabled = false
    // Emits 0 through 60 once a second, starting immediately, and delivers each tick on the main
    // thread.
    return Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
            // Maps a tick to remaining seconds: tick 0 shows 60, tick 59 shows 1, and tick 60
            // gives 0, which ends the countdown.
            val ret = (60 - it).absoluteValue.toInt()
            val ctx = context
            if (ret != 0) {
                // Remaining seconds are formatted into the base_cw_0002 string; views that are not
                // text views pass the text to setTextBlock if one was given.
                val text = String.format(ctx.getString(R.string.base_cw_0002), ret)
                when (this) {
                    is TextView -> setText(text)
                    is Button -> setText(text)
                    else -> setTextBlock?.invoke(text)
                }
            } else {
                // On the last tick a null or empty prompt falls back to base_cw_0003, then the
                // view is re-enabled and onFinish runs.
                val text = if (prompt.isNullOrEmpty()) {
                    ctx.getString(R.string.base_cw_0003)
                } else prompt
                when (this) {
                    is TextView -> setText(text)
                    is Button -> setText(text)
                    else -> setTextBlock?.invoke(text)
                }
                isEnabled = true
                onFinish?.invoke()
            }
        }
}

/**
 * 按两次退出APP
 */
fun BasicAty.onBackBtnDoubleClick(keyCode: Int, event: KeyEvent?): Boolean? {
    // Only a back key-down is handled; any other key or action returns null and leaves the
    // decision to the caller.
    if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
        val currTime = System.currentTimeMillis()
        // A second press within 2000 ms of the stored one calls appExit and ends the process with
        // code 0; otherwise the time is stored, a hint toast shows and true consumes the event.
        // Presses 1.5 s apart exit, while presses 3 s apart only show the hint again.
        if (currTime - lastTimeOnKeyDown <= 2000) {
            ActivityManager.getInstance().appExit(this)
            exitProcess(0)
        } else {
            lastTimeOnKeyDown = currTime
            toast(getString(R.string.base_cw_0001))
            return true
        }
    }
    return null
}
