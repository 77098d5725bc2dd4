/*
 * Adds an optional base-matrix mode that scales the drawable uniformly to cover the whole view,
 * pinned to the top-left corner. The mode stays off until setIsSetTopCrop(true), and
 * setUpdateBaseMatrix reapplies the base matrix to the current drawable.
 */
package com.qcloud.qclib.imageselect.attach

import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.widget.ImageView
import kotlin.math.max

/**
 * ================================================
 * 只是执行单击拖拽宽高铺满，不移动图片位置
 * ================================================
 */
class BrowserPhotoViewAttach(imageView: ImageView) : PhotoViewAttach(imageView) {

    private var isSetTopCrop = false

    /**
     * Uses the top-crop matrix only while the flag is set; otherwise the inherited base matrix
     * applies.
     */
    override fun updateBaseMatrix(d: Drawable?) {
        if (isSetTopCrop) {
            setTopCrop(d)
        } else {
            super.updateBaseMatrix(d)
        }
    }

    fun setIsSetTopCrop(setTopCrop: Boolean) {
        isSetTopCrop = setTopCrop
    }

    fun setUpdateBaseMatrix() {
        val imageView = getImageView() ?: return
        updateBaseMatrix(imageView.drawable)
    }

    private fun setTopCrop(d: Drawable?) {
        /**
         * 图片等比例铺满视图，对齐左上角
         */
        val imageView = getImageView()
        if (imageView != null && d != null) {
            val viewWidth = getImageViewWidth(imageView)
            val viewHeight = getImageViewHeight(imageView)
            val dWidth = d.intrinsicWidth
            val dHeight = d.intrinsicHeight
            val mBaseMatrix = Matrix()
            // The larger ratio makes the image cover the view: a 1000x500 view and a 500x500
            // drawable give ratios 2 and 1, so scale 2 fills the width and the height overflows
            // downward.
            val wScale = viewWidth / dWidth
            val hScale = viewHeight / dHeight
            //等比例缩放铺满
            val max = max(wScale, hScale)
            mBaseMatrix.postScale(max, max)
            //不平移，对齐左上角
            mBaseMatrix.postTranslate(0f, 0f)
            updateBaseMatrix(mBaseMatrix)
        }
    }
}
