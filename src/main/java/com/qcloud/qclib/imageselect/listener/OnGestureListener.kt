/*
 * Drag deltas and fling velocities from a GestureDetector; PhotoViewAttach turns each drag into a
 * translation.
 */
package com.qcloud.qclib.imageselect.listener

/** [GestureDetector] 识别出的拖动与甩动 **/
interface OnGestureListener {
    fun onDrag(dx: Float, dy: Float)

    fun onFling(startX: Float, startY: Float, velocityX: Float, velocityY: Float)
}
