/*
 * The owner feeds it each MotionEvent, and it reports drags and flings to the listener set on it.
 */
package com.qcloud.qclib.imageselect.listener

import android.view.MotionEvent

/** 图片拖动手势的识别器 **/
interface GestureDetector {
    val isDragging: Boolean

    fun isScaling(): Boolean

    fun setOnGestureListener(listener: OnGestureListener)

    fun onTouchEvent(ev: MotionEvent): Boolean
}
