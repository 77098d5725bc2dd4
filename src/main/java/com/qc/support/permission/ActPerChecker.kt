/*
 * Binds the checker to an AppCompatActivity, held weakly, and drives it from that activity's
 * lifecycle. ON_RESUME and ON_STOP reach the empty onResume and onStop hooks that subclasses
 * override, and ON_DESTROY releases all state. check shows the explanation on the activity before
 * handing the request to the base class.
 */
package com.qc.support.permission

import android.app.Activity

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.qcloud.qclib.permission.PermissionsManager

import java.lang.ref.WeakReference

/**
 * 权限申请Activity实现
 */
open class ActPerChecker(
    activity: AppCompatActivity, perReqDesc: PerReqDesc? = null
) : AbsPerChecker() {

    /**
     * 关联引言
     */
    private var mActivity: WeakReference<AppCompatActivity>? = null

    init {
        mActivity = WeakReference(activity)
        mManager = PermissionsManager(activity)
        // 添加生命周期监听
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            // 生命周期监听
            when (event) {
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_STOP -> onStop()
                Lifecycle.Event.ON_DESTROY -> onDestroy()
                else -> {
                }
            }
        })

        // Runs last because it reads the activity back through getActivity, which needs mActivity
        // set above.
        initPerProPopWin(perReqDesc)
    }

    /**
     * 权限申请引言
     */
    override fun getActivity(): Activity? = mActivity?.get()

    /**
     * The popup decision comes before super.check writes the FIRST_CHECK keys; swapping the calls
     * would make a first request look already checked and skip the popup.
     */
    override fun check(
        onSuccess: () -> Unit,
        onError: () -> Unit,
        title: String?,
        content: String?,
        vararg permissions: String
    ) {
        // 显示权限说明
        mActivity?.get()?.let { displayPerProWin(title, content, it, *permissions) }
        // 开始权限请求
        super.check(onSuccess, onError, title, content, *permissions)
    }

    /**
     * 页面显示时执行
     */
    @CallSuper
    protected open fun onResume() {
    }

    /**
     * 页面停止时执行
     */
    @CallSuper
    protected open fun onStop() {
    }

    /**
     * 页面销毁时执行
     */
    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // Afterwards getActivity returns null, so later popup calls do nothing.
        mActivity?.clear()
        mActivity = null
    }
}
