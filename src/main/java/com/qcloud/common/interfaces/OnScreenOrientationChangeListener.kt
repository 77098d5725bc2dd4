/*
 * Callback told the new and previous screen rotation on change.
 */
package com.qcloud.common.interfaces

/**
 * 监听屏幕方向变化接口
 */
interface OnScreenOrientationChangeListener {
    fun screenOrientationChange(rotation: Int, last: Int)
}
