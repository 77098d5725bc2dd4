/*
 * Holds permissions and callbacks set through chained setters, requests them with check(), and
 * retries after the user leaves and returns. ON_STOP sets isStop; the next ON_RESUME calls check()
 * again only if the last result was not a grant, and every resume resets isStop. check() passes no
 * title or content, so the popup text comes from the constructor's PerReqDesc.
 */
package com.qc.support.permission

import androidx.appcompat.app.AppCompatActivity

/**
 * 自动申请权限的Activity实现
 */
class ResActPerChecker(
    activity: AppCompatActivity, perReqDesc: PerReqDesc
) : ActPerChecker(activity, perReqDesc) {

    /**
     * 是否获取权限成功
     */
    private var isObtainedPermissions: Boolean = false

    /**
     * 是否处于停止状态
     */
    private var isStop: Boolean = false

    /**
     * 要申请的权限
     */
    private var mPermissions: Array<out String>? = null

    /**
     * 成功回调函数
     */
    private var mOnSuccessAction: (() -> Unit)? = null

    /**
     * 失败回调函数
     */
    private var mOnErrorAction: (() -> Unit)? = null

    /**
     * 设置获取权限成功回调
     *
     * @param action 获取权限成功回调
     */
    fun setOnSuccessAction(action: (() -> Unit)?): ResActPerChecker {
        mOnSuccessAction = action
        return this
    }

    /**
     * 设置获取权限失败回调
     *
     * @param action 获取权限失败回调
     */
    fun setOnErrorAction(action: (() -> Unit)?): ResActPerChecker {
        mOnErrorAction = action
        return this
    }

    /**
     * 配置要申请的权限
     */
    fun setPermission(permission: String): ResActPerChecker {
        this.mPermissions = arrayOf(permission)
        return this
    }

    /**
     * 配置要申请的权限
     */
    fun setPermissions(vararg permissions: String): ResActPerChecker {
        this.mPermissions = permissions
        return this
    }


    /**
     * 检测权限
     */
    fun check() {
        // 申请的权限为空
        if (mPermissions.isNullOrEmpty()) return

        // The wrappers make isObtainedPermissions follow the latest result, e.g. a denial followed
        // by a grant on a later resume leaves it true and stops further retries.
        super.check({
            isObtainedPermissions = true
            mOnSuccessAction?.invoke()
        }, {
            isObtainedPermissions = false
            mOnErrorAction?.invoke()
        }, null, null, *mPermissions!!)
    }


    /**
     * 页面恢复焦点时检测权限
     */
    override fun onResume() {
        // 未取得权限并且停止过
        if (!isObtainedPermissions && isStop) {
            // Example: after a denial the user opens settings (ON_STOP) and returns (ON_RESUME),
            // so the request runs again; the first resume after creation does nothing because
            // isStop starts false.
            check()
        }
        isStop = false
    }

    /**
     * 记录页面失去焦点
     */
    override fun onStop() {
        isStop = true
    }

    /**
     * 页面销毁
     */
    override fun onDestroy() {
        super.onDestroy()
        // Dropping the callbacks after base cleanup stops the checker holding the caller's
        // lambdas.
        mOnSuccessAction = null
        mOnErrorAction = null
    }
}
