/*
 * Runs the launch screen: it waits for privacy-policy agreement, starts the map SDK, then asks the
 * nested ViewModel to check the server for a newer version. The observer in initUi either shows an
 * update prompt or calls next(), which routes to a home or role screen and finishes this activity.
 * The update path is a chain of prompts: storage permission through ActPerChecker, then
 * DownloadApkDialog, then an install-permission request with code 2, falling back to the
 * unknown-app-sources settings screen with code 3. isGoSetAct links the settings detour to
 * onResume so the storage check runs again when the user comes back.
 */
package com.qc.nyb.plus.ui.aty

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat

import com.qc.nyb.plus.Application
import com.qc.nyb.plus.data.VersionDto
import com.qc.nyb.plus.ext.isManagerUser
import com.qc.nyb.plus.manager.UserManager
import com.qc.nyb.plus.module.IModule1
import com.qc.nyb.plus.widget.dialog.DownloadApkDialog
import com.qc.nyb.plus.widget.dialog.PolicyDialog
import com.qc.nyb.plus.widget.dialog.PromptDialog
import com.qc.nyb.toc.R
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.decodeBoolean
import com.qc.support.ext.delay
import com.qc.support.ext.initImmersiveStatusBar
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.valid
import com.qc.support.jetpack.EventLiveData
import com.qc.support.permission.ActPerChecker
import com.qc.support.view.aty.BasicAtyWithVm
import com.qc.support.view_model.BasicVm
import com.qc.support.widget.dialog.AbsPrivacyPolicyDialog
import com.qcloud.apt.app.goSuptHomeAty
import com.qcloud.apt.app.goUi1HomeAty
import com.qcloud.apt.app.goRoleAty
import com.qcloud.apt.qclib.goPolicyAty
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.update.UpdateUtil
import com.qc.support.ext.goSettingAct

import io.reactivex.disposables.Disposable

import timber.log.Timber

class LauncherAty : BasicAtyWithVm<LauncherAty.ViewModel>() {

    /**
     * Created lazily on first use and bound to this activity, so every storage check goes through
     * one checker.
     */
    private val mPermissionChecker: ActPerChecker by lazy { ActPerChecker(this) }

    private var mRequestPermissionThread: Disposable? = null



    /**
     * Picks the next screen from login state and user kind. finish() goes through the delay
     * extension rather than running at once, so the launcher closes only after navigation has
     * started.
     */
    private fun next() {
        if (UserManager.getInstance().isLoginValid) {
            // 检测登录是否过期
            Timber.d("用户已登录")
            if (isManagerUser()) {
                Timber.d("管理者端")
                goSuptHomeAty()
            } else {
                Timber.d("执行者端")
                goUi1HomeAty()
            }
        } else {
            Timber.d("选择用户角色")
            goRoleAty()
        }
        delay {
            finish()
        }
    }

    /**
     * Declining the update continues normal startup through next(). Confirming starts the
     * permission chain with the version's url, passed through valid() to get a String.
     */
    internal fun update(dto: VersionDto) {
        Timber.d("提示版本更新")
        // 版本更新
        PromptDialog(this)
            .setTitle(getString(R.string.cw_0211))
            .setContent(getString(R.string.cw_0212))
            .setCancelButtonText(getString(R.string.cw_0213))
            .setConfirmButtonText(getString(R.string.cw_0214))
            .setOnCancelClickListener { next() }
            .setOnConfirmClickListener { requestInstallApkPermission(dto.url.valid()) }
            .show()
    }

    /**
     * Kept as a field so onRequestPermissionsResult and onActivityResult can resume installing
     * through the same dialog. It stays null until showDownloadDialog runs.
     */
    private var downloadApkDialog: DownloadApkDialog? = null

    /**
     * Asks for both storage permissions before downloading. On denial the user can open system
     * settings, or return to the update prompt built from the latest version value.
     */
    private fun requestInstallApkPermission(apkUrl: String) {
        val ss = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        mPermissionChecker.check(
                onSuccess = { showDownloadDialog(apkUrl) },
                onError = {
                    PromptDialog(this@LauncherAty).apply {
                        setTitle("温馨提示")
                        setContent("您还没有开启“存储空间”权限，开启后才能下载新版本应用。")
                        // Setting the flag here lets onResume repeat the storage check once the
                        // user returns from settings.
                        setOnConfirmClickListener { goSettingAct().also { isGoSetAct = true } }
                        setOnCancelClickListener {
                            update(viewModel.mVersionResp.value?.mResp!!)
                        }
                        setCanceledOnTouchOutside(false)
                        setCancelable(false)
                    }.show()
                },
                title = "访问存储空间权限说明",
                content = "用于下载新版本应用并更新。",
                permissions = *ss
        )
    }

    /**
     * Set only when the user leaves for settings from the storage prompt. onResume reads it and
     * then clears it.
     */
    private var isGoSetAct = false

    /**
     * The listener is attached before show(). Download errors fall back to next(), so startup
     * still continues without the update.
     */
    private fun showDownloadDialog(url: String) {
        Timber.e("apk url $url")
        downloadApkDialog = DownloadApkDialog(this)
        downloadApkDialog?.downloadApk(url)
        downloadApkDialog?.onDownloadListener =
            object : DownloadApkDialog.OnDownloadListener {
                override fun onRequestPermission(permissions: Array<String>) {
                    this@LauncherAty.showRequestInstallDialog(permissions)
                }

                override fun onError() {
                    next()
                }

            }
        downloadApkDialog?.show()
    }

    private fun showRequestInstallDialog(permissions: Array<String>) {
        PromptDialog(this)
                .setTitle(getString(R.string.cw_0220))
                .setContent(getString(R.string.cw_0221))
                .setConfirmButtonText(getString(R.string.cw_0065))
                .setOnConfirmClickListener {
                    // Request code 2 is the code onRequestPermissionsResult matches to resume the
                    // install.
                    ActivityCompat.requestPermissions(this, permissions, 2)
                }
                .setOnCancelClickListener { next() }
                .show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked. If it is denied, or the result array is empty,
        // the system screen for unknown app sources opens under code 3.
        if (requestCode == 2) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadApkDialog?.installApkWithPermission()
            } else {
                val intent = Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                startActivityForResult(intent, 3)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 3 retries the install whatever resultCode the settings screen returns. Any other
        // request code continues startup.
        if (requestCode == 3) {
            downloadApkDialog?.installApkWithPermission()
        } else {
            next()
        }
    }

    override fun initUi() {
        viewModel.apply {
            // Registered before checkVersion is called. An update is shown only when the response
            // succeeded (f1), the server's lastVersion is higher than the installed version code
            // (f2) and the update flag is true (f3). For example, lastVersion "12" against
            // installed 10 gives f2 true.
            mVersionResp.observe(this@LauncherAty, {
                val dto = it.mResp
                var f1 = it.mSuccess
                // A missing or non-numeric lastVersion makes toInt() throw. The catch turns that
                // into false, so the flow goes to next().
                val f2 = try {
                    val n1 = it.mResp?.lastVersion.valid().toInt()
                    val n2 = UpdateUtil.getVersionCode(this@LauncherAty)
                    Timber.d("n1 $n1 n2 $n2")
                    n2 < n1
                } catch (e: Exception) {
                    false
                }
                val f3 = dto?.update == true
                Timber.d("f1 $f1, f2 $f2, f3 $f3")
                if (f1 && f2 && f3) {
                    it.mResp?.also {
                        update(it)
                    }
                } else {
                    next()
                }
            })
        }
        initImmersiveStatusBar()
        decodeBoolean("KEY_SECOND_OPEN")
        // Deferred so that map SDK setup and the version request happen only after the privacy
        // policy is accepted.
        val function: () -> Unit = {
            // 初始化地图
            Application.getInstance().initMapSdk()
            Timber.d("查询新版本")
            viewModel.let {
                it.checkVersion(UpdateUtil.getVersionCode(this@LauncherAty))
            }
        }
        // If the policy was already accepted, startup proceeds at once. Otherwise it waits for the
        // agree button in PolicyDialog, whose two links open the policy screen with different
        // titles.
        if (AbsPrivacyPolicyDialog.isAgree()) {
            function()
        } else {
            PolicyDialog(this).apply {
                setOnAgreeClickListener {
                    function()
                }
                setOnPrivacyPolicyClickListener { goPolicyAty(getString(R.string.cw_0223), "https://policy.example/#/protocol") }
                setOnUserAgreementClickListener { goPolicyAty(getString(R.string.cw_0270), "https://policy.example/#/protocol") }
            }.show()
        }
    }

    override fun setContentView() {
        setContentView(R.layout.app_aty_launcher)
    }

    override fun onResume() {
        super.onResume()
        // Runs the storage check again with the url from the latest posted version. The flag is
        // cleared on every resume, so this happens once per trip to settings.
        if (isGoSetAct) {
            requestInstallApkPermission(viewModel.mVersionResp.value?.mResp?.url.valid())
        }
        isGoSetAct = false
    }

    /**
     * Turns the module's callback result into a ValueResp posted on mVersionResp, which the
     * activity observes.
     */
    class ViewModel : BasicVm() {

        /**
         * Resolved lazily through getModule on the first version check.
         */
        private val iModule1: IModule1 by lazy { getModule(IModule1::class.java) }


        val mVersionResp: EventLiveData<ValueResp<VersionDto>> by lazy {
            EventLiveData<ValueResp<VersionDto>>()
        }

        fun checkVersion(versionCode: Int) {
            iModule1.checkVersion(versionCode)

                .enqueue(object : ModuleCallback<BaseResp<VersionDto>> {

                    override fun onSuccess(t: BaseResp<VersionDto>) {
                        // A successful call with no data is posted as a failure with code 499. The
                        // observer then sees f1 as false and calls next().
                        if (t.data == null) {
                            mVersionResp.postValue(
                                ValueResp(
                                    mSuccess = false,
                                    mErrorResp = ErrorResp(
                                        mCode = 499,
                                        mLogMsg = "请求成功但返回数据为null"
                                    )
                                )
                            )
                        } else {
                            mVersionResp.postValue(
                                ValueResp(
                                    mResp = t.data,
                                    mSuccess = true
                                )
                            )
                        }
                    }

                    override fun onError(status: Int, message: String) {
                        // On login-timeout errors nothing is posted, so the observer receives no
                        // value from this request.
                        if (isLoginTimeout(status)) {
                            return
                        }
                        // Other errors post a failure carrying the status and message, and the
                        // observer responds by calling next().
                        mVersionResp.postValue(
                            ValueResp(
                                mSuccess = false,
                                mErrorResp = ErrorResp(
                                    mCode = status,
                                    mPromptMsg = message
                                )
                            )
                        )
                    }
                })
        }
    }
}
