/*
 * Shows a download dialog that the user cannot cancel, while it fetches an APK through
 * FileModuleImpl. The callback's byte progress drives a progress bar and text views, and the
 * installer is launched when the file arrives. On API 26 and later, if install permission is
 * missing, the dialog dismisses itself and passes the permission name to onDownloadListener. The
 * caller should then call installApkWithPermission, which reuses the file stored by onSuccess.
 */
package com.qcloud.common.widgets.dialog

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.common.R
import com.qcloud.common.module.impl.FileModuleImpl
import com.qcloud.qclib.callback.DownloadCallback
import com.qcloud.qclib.toast.QToast
import com.qcloud.qclib.utils.IntentUtil
import com.qcloud.qclib.utils.ScreenUtil
import com.qcloud.qclib.widget.customview.CustomProgressBar
import timber.log.Timber
import java.io.File

class DownloadApkDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.UpdateDialog) : Dialog(context, themeResId) {

    private val mContext = context
    private var mFile : File? = null

    init {
        initDialog()
    }

    private fun initDialog() {
        setContentView(R.layout.dialog_download_apk)

        val params = window?.attributes
        // The width is four fifths of the screen width; for example, 1080 px becomes 864 px.
        params?.width = mContext.let { ScreenUtil.getScreenWidth(it) * 4 / 5 }
        params?.gravity = Gravity.CENTER
        window?.attributes = params

        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private var mTotal: Long = 0L
    fun downloadApk(apkUrl :String){
        FileModuleImpl().downloadApk("Agriculture.apk",apkUrl,object : DownloadCallback{
            override fun onAccept(acceptStr: String) {
                Timber.e("onAccept: $acceptStr")
            }

            override fun onProgress(progress: Long, total: Long) {
                // The maximum and the size label are rewritten only when the reported total
                // changes. Because 1024.toFloat() binds first, total/1024 is whole-number division
                // before the float division: 10485760 bytes gives 10240, then 10.00M.
                if (mTotal != total) {
                    mTotal = total
                    findViewById<CustomProgressBar>(R.id.pb_download).max = total.toInt()
                    findViewById<AppCompatTextView>(R.id.tv_progress).text = String.format("%.2fM",total/1024/1024.toFloat())
                }

                findViewById<CustomProgressBar>(R.id.pb_download).progress = progress.toInt()
                // The percentage uses whole-number math; for example, 5242880*100/10485760 gives
                // 50%.
                findViewById<AppCompatTextView>(R.id.tv_percent).text = "${progress*100/total}%"
            }

            override fun onError(errMsg: String) {
                mContext.let { QToast.show(it,R.string.tip_download_error) }
                dismiss()
                Timber.e("onError: $errMsg")
                onDownloadListener?.onError()
            }

            override fun onComplete(completeMsg: String) {
                dismiss()
                Timber.e("onComplete: $completeMsg")
            }

            override fun onSuccess(file: File) {
                Timber.e("onSuccess: ${file.name}")
                mContext.let { QToast.show(it,R.string.tip_download_success) }
                // The file is kept so that installApkWithPermission can retry the install after
                // the permission is granted.
                mFile = file
                installApp(file)
            }

        })
    }

    private fun installApp(file: File?){
        // Below API 26 there is no per-app install permission to check, so the install starts
        // directly.
        if (android.os.Build.VERSION.SDK_INT < 26)  installApk(file)
        else{
            if (mContext.packageManager.canRequestPackageInstalls()){
                installApk(file)
            }else{
                dismiss()
                onDownloadListener?.onRequestPermission(arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES))
            }
        }
    }

    private fun installApk(file: File?) {
        // A null file ends the method silently, and nothing is started if no install intent is
        // built.
        val intent = IntentUtil.getInstallAppIntent(mContext, file ?: return, context.packageName)
        if (intent != null) {
            mContext.startActivity(intent)
        }
    }

    //安装权限请求回调
    fun installApkWithPermission(){
        // This does nothing until onSuccess has stored a file, since installApk returns on null.
        installApp(mFile)
    }


    var onDownloadListener : OnDownloadListener? = null

    interface OnDownloadListener{
        fun onError()
        fun onRequestPermission(permissions : Array<String>)
    }
}
