/*
 * Shows a permission explanation popup and runs a permission request, leaving only the host
 * Activity to subclasses through getActivity. check first marks each permission as asked under a
 * "<permission>.FIRST_CHECK" shared-preference key. It then subscribes to the manager's request
 * and routes each Boolean to onSuccess or onError; subclasses call displayPerProWin before that.
 * Whether the popup appears depends on those keys plus the current grant and rationale state, and
 * a popup, once built, is reused by later calls. The manager, subscription and popup are shared
 * state released by onDestroy, after which check still writes the keys but requests nothing.
 */
package com.qc.support.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

import androidx.annotation.CallSuper
import androidx.core.app.ActivityCompat

import com.qc.support.ext.easyDispose
import com.qc.support.popup_window.PerProPopWin
import com.qcloud.qclib.permission.PermissionsManager
import com.qcloud.qclib.utils.SharedUtil

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import timber.log.Timber

/**
 * 权限检测抽象类
 */
abstract class AbsPerChecker {

    /**
     * 内部权限管理类
     */
    protected var mManager: PermissionsManager? = null

    /**
     * 权限申请订阅
     */
    private var mDisposable: Disposable? = null

    /**
     * 权限说明弹窗
     */
    private var mPopupWindow: PerProPopWin? = null

    /**
     * 销毁时
     */
    @CallSuper
    protected open fun onDestroy() {
        // check reaches the manager through a safe call, so once it is cleared later check calls
        // skip the request.
        mManager = null

        // Releases the subscription stored by onSubscribe, if a request was ever started.
        mDisposable?.let { it.easyDispose() }
        mDisposable = null

        // The popup can still be showing if the request never completed, so it is dismissed before
        // the reference is dropped.
        mPopupWindow?.dismiss()
        mPopupWindow = null
    }

    /**
     * 初始化权限弹窗
     *
     * @param perReqDesc 权限说明描述
     */
    protected fun initPerProPopWin(perReqDesc: PerReqDesc? = null) {
        // Builds the popup early from the constructor's description; with no host or no
        // description nothing is built here, and displayPerProWinReal creates one later from the
        // per-call title and content.
        val activity = getActivity() ?: return
        if (perReqDesc == null) return
        mPopupWindow = PerProPopWin(activity, perReqDesc.title, perReqDesc.content)
    }

    /**
     * 创建权限说明提示弹窗
     *
     * @param title   权限弹窗标题
     * @param content 权限弹窗描述内容
     */
    private fun initPerProPopWin(title: String? = null, content: String? = null): PerProPopWin? {
        // 标题和描述都为空,不需要创建权限说明弹窗
        if (title.isNullOrEmpty() && content.isNullOrEmpty()) return null
        // 获取到宿主
        val activity = getActivity() ?: return null
        // 创建权限说明弹窗
        return PerProPopWin(activity, title, content).also { mPopupWindow = it }
    }

    /**
     * 显示权限说明弹窗的真实实现
     *
     * @param title   权限弹窗标题
     * @param content 权限弹窗描述内容
     * @param page    展示页面
     */
    private fun displayPerProWinReal(title: String?, content: String?, page: Any) {
        // 安卓6及以下不显示权限说明弹窗
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) return
        // 有权限弹窗原始实例
        val oldWin = mPopupWindow
        // A popup built earlier is reused; an empty title or content keeps the previous text, e.g.
        // title "Camera" with null content changes only the title.
        if (oldWin != null) {
            // 如果标题/描述 不为空,重新赋值
            if (!title.isNullOrEmpty()) oldWin.setTitle(title)
            if (!content.isNullOrEmpty()) oldWin.setContent(content)
            oldWin.show(page)
        } else {
            // With no popup yet, one is built only if the title or content is non-empty; when both
            // are empty pres is null and nothing is shown.
            val pres = initPerProPopWin(title, content)
            pres?.show(page)
        }
    }

    /**
     * 显示权限说明弹窗
     *
     * @param title       权限弹窗标题
     * @param content     权限弹窗描述内容
     * @param page        展示页面
     * @param permissions 权限名称
     */
    protected fun displayPerProWin(
        title: String?,
        content: String?,
        page: Any,
        vararg permissions: String
    ) {
        // Without a host Activity nothing can be checked or shown.
        val activity = getActivity() ?: return
        // 获取各权限是否已检测过
        val isChecked = permissions.map { SharedUtil.getBoolean(it.getFirstCheckKey()) }
        // 存在尚未检测过的权限
        if (isChecked.any { !it }) {
            // A permission with no FIRST_CHECK key has never gone through check, so the popup is
            // shown without asking the system; shouldShowRequestPermissionRationale is false
            // before a first request, so it could not tell this case apart.
            displayPerProWinReal(title, content, page)
            return
        }
        // 权限检测
        Timber.tag("权限检测").d("checkSelfPermission")
        // Grant state per permission, in the same order as permissions.
        val states = permissions.map {
            val isGranted = (ActivityCompat
                .checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED)
            Timber.tag("权限检测").d(it.plus(" ").plus(isGranted))
            isGranted
        }

        Timber.tag("权限检测").d("shouldShowRequestPermissionRationale")
        // True only for a permission the user denied before without choosing not to be asked
        // again.
        val isTimeTips = permissions.map {
            val req = ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
            Timber.tag("权限检测").d(it.plus(" ").plus(req))
            req
        }

        // Example: states [true,false] with rationale [false,true] give false and false, so the
        // popup shows; rationale [false,false] gives isPermissionTime true and no popup, which
        // covers a permanent denial.
        val isPermission = states.all { it }
        val isPermissionTime = isTimeTips.none { it }
        Timber.tag("权限检测").d("$states $isTimeTips $isPermission $isPermissionTime")
        // 已有全部权限不需要弹出框
        if (isPermission) return
        // 均不需要显示权限说明时不弹出框
        if (isPermissionTime) return

        displayPerProWinReal(title, content, page)
    }

    /**
     * 权限申请引言
     */
    abstract fun getActivity(): Activity?

    /**
     * 获取首次检测的键值
     */
    private fun String.getFirstCheckKey(): String = this + ".FIRST_CHECK"

    /**
     * 进行权限请求
     *
     * @param title       权限描述弹窗标题
     * @param content     权限描述弹窗描述
     * @param onSuccess   权限请求成功(全部成功才算成功)
     * @param onError     权限请求失败
     * @param permissions 要申请的权限
     */
    @CallSuper
    open fun check(
        onSuccess: () -> Unit, onError: () -> Unit,
        title: String? = null, content: String? = null,
        vararg permissions: String
    ) {
        // 记录权限已申请过
        permissions.forEach { SharedUtil.writeBoolean(it.getFirstCheckKey(), true) }

        // With a null manager (no AppCompatActivity host, or after onDestroy) neither callback
        // ever runs, though the keys above are already written.
        mManager?.request(*permissions)
            ?.subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    // Kept so onDestroy can release it.
                    mDisposable = d
                }

                override fun onNext(t: Boolean) {
                    // Each emitted value calls exactly one of the two callbacks; the popup is not
                    // dismissed here but in onComplete or onError.
                    if (t) {
                        onSuccess()
                    } else {
                        onError.invoke()
                    }
                }

                // A failed request also dismisses the popup and reports failure through onError.
                override fun onError(e: Throwable) {
                    mPopupWindow?.dismiss()
                    onError.invoke()
                }

                override fun onComplete() {
                    // Normal completion only dismisses the popup, since results were already
                    // delivered in onNext.
                    mPopupWindow?.dismiss()
                }
            })
    }

    companion object {

        /**
         * 是否调试模式
         */
        private const val DEBUG = true
    }
}
