/*
 * Fragment counterpart of the activity checker: it keeps the fragment weakly and reaches the host
 * activity through it on every getActivity call. Setup happens only if the fragment is already
 * attached to an AppCompatActivity; otherwise mManager stays null and check requests nothing. Only
 * the fragment's ON_DESTROY is observed.
 */
package com.qc.support.permission

import android.app.Activity

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.qcloud.qclib.permission.PermissionsManager

import java.lang.ref.WeakReference

/**
 * 权限申请Fragment实现
 */
class FraPerChecker(
    fragment: Fragment, perReqDesc: PerReqDesc? = null
) : AbsPerChecker() {

    /**
     * 关联引言
     */
    private var mFragment: WeakReference<Fragment>? = null

    init {
        mFragment = WeakReference(fragment)
        val activity = fragment.activity
        // An unattached fragment has a null activity and also lands outside, skipping the manager,
        // observer and early popup.
        if (activity is AppCompatActivity) {
            mManager = PermissionsManager(activity)
            // 添加生命周期监听
            fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                // 生命周期监听
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> onDestroy()
                    else -> {
                    }
                }
            })

            initPerProPopWin(perReqDesc)
        }
    }

    /**
     * 权限申请引言
     */
    override fun getActivity(): Activity? = mFragment?.get()?.activity

    /**
     * As in the activity version, the popup is decided before the base class marks the permissions
     * as checked, with the fragment as the page.
     */
    override fun check(
        onSuccess: () -> Unit,
        onError: () -> Unit,
        title: String?,
        content: String?,
        vararg permissions: String
    ) {
        // 显示权限说明
        mFragment?.get()?.let { displayPerProWin(title, content, it, *permissions) }
        // 开始权限请求
        super.check(onSuccess, onError, title, content, *permissions)
    }


    /**
     * 页面销毁
     */
    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // Afterwards getActivity yields null, so later popups are skipped.
        mFragment?.clear()
        mFragment = null
    }
}
