/*
 * Shows a dialog that cannot be cancelled while an APK downloads, then starts installing it.
 * downloadApk starts the transfer. Its callback forwards each event to a nullable lambda field,
 * and these fields update the progress bar and labels, close the dialog, or move on to install. On
 * Android O and later, if installing from this app is not yet allowed, the host is asked for the
 * permission through OnDownloadListener. The downloaded file is kept so that
 * installApkWithPermission can finish the install later.
 */
package com.qc.nyb.plus.widget.dialog

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.qc.nyb.plus.Application
import com.qc.nyb.toc.R
import com.qc.support.widget.dialog.BasicDialog
import com.qc.support.widget.toast.ToastUtils
import com.qcloud.qclib.FrameConfig
import com.qcloud.qclib.callback.DownloadCallback
import com.qcloud.qclib.utils.IntentUtil
import com.qcloud.qclib.widget.customview.CustomProgressBar
import java.io.File

class DownloadApkDialog(private val mContext: Context, themeResId: Int = R.style.UpdateDialog) :
    BasicDialog(mContext, themeResId) {

    private var pbDownload: CustomProgressBar? = null
    private var tvProgress: AppCompatTextView? = null
    private var tvPercent: AppCompatTextView? = null

    public var onDownloadListener: OnDownloadListener? = null

    /**
     * Last total size seen, so the bar's max and size label change only when the total changes.
     */
    private var mTotal = 0L

    /**
     * Kept after a download succeeds so the install can be retried once permission is granted.
     */
    private var mFile: File? = null

    override fun initView(): View {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val localView = LayoutInflater.from(context).inflate(R.layout.app_dialog_apk_download, null)
        pbDownload=localView.findViewById(R.id.pb_download)
        tvProgress=localView.findViewById(R.id.tv_progress)
        tvPercent=localView.findViewById(R.id.tv_percent)
        return localView
    }

    /**
     * Clearing the lambdas makes any download callbacks that arrive after the window is gone do
     * nothing.
     */
    override fun onDetachedFromWindow() {
        onDownloadListener = null
        onProgress = null
        onError = null
        onComplete = null
        onSuccess = null
        super.onDetachedFromWindow()
    }

    /**
     * Skips updates while the total is unknown (zero or negative), which also avoids dividing by
     * zero.
     */
    private var onProgress: ((Long, Long) -> Unit)? = { progress, total ->
        if (total > 0) {
            if (mTotal != total) {
                mTotal = total
                pbDownload?.max = mTotal.toInt()
                // The first division is on longs, so 5,500,000 bytes gives 5371 KB, then
                // 5371/1024f ≈ 5.245, shown as "5.25M".
                tvProgress?.text = String.format("%.2fM", mTotal / 1024 / 1024f)
            }
            pbDownload?.progress = progress.toInt()
            // Integer math truncates, so 2,621,439 of 5,242,880 shows 49%.
            val percent = progress * 100 / total
            tvPercent?.text = "${percent}%"
        }
    }

    private var onError: ((String) -> Unit)? = {
        ToastUtils.show(mContext, R.string.cw_0218)
        onDownloadListener?.onError()
        dismiss()
    }

    private var onComplete: (() -> Unit)? = {
        dismiss()
    }

    private var onSuccess: ((File) -> Unit)? = {
        ToastUtils.show(mContext, R.string.cw_0219)
        mFile = it
        installApp(it)
    }


    fun downloadApk(apkUrl: String) {
        // The file is saved under the fixed name "nyb.apk".
        Application.instance.getFileModule().downloadApk("nyb.apk", apkUrl,
                object : DownloadCallback{
                    override fun onProgress(progress: Long, total: Long) {
                        onProgress?.invoke(progress, total)
                    }

                    override fun onError(errMsg: String) {
                        onError?.invoke(errMsg)
                    }

                    override fun onComplete(completeMsg: String) {
                        onComplete?.invoke()
                    }

                    override fun onSuccess(file: File) {
                        onSuccess?.invoke(file)
                    }

                    override fun onAccept(acceptStr: String) {
                    }
                })
    }

    private fun installApp(file: File?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O onward, installing APKs needs the user to allow this app to install
            // unknown apps.
            if (mContext.packageManager.canRequestPackageInstalls()) {
                installApk(file)
            } else {
                // The host must request the permission and, once it is granted, call
                // installApkWithPermission; the dialog closes meanwhile.
                onDownloadListener?.onRequestPermission(arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES))
                dismiss()
            }
        } else {
            installApk(file)
        }
    }

    private fun installApk(file: File?) {
        val packageName = FrameConfig.packetName
        // A null file returns without doing anything, and nothing starts if no install intent is
        // built.
        IntentUtil.getInstallAppIntent(mContext, file ?: return, packageName)?.run {
            mContext.startActivity(this)
        }
    }

    fun installApkWithPermission() {
        installApp(mFile)
    }

    /**
     * Implemented by the host so it can react to a failed download and request the install
     * permission.
     */
    interface OnDownloadListener {
        fun onError()
        fun onRequestPermission(permissions: Array<String>)
    }
}
