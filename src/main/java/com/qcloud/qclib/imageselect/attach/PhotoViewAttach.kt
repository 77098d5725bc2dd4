/*
 * Fits an ImageView's drawable into the view's padded content area, centered and scaled to fit,
 * then lets the user drag it. The view's matrix is set to the base fit matrix followed by
 * mSuppMatrix, which holds the drag offset. Touches pass through a CupcakeGestureDetector, which
 * calls back onDrag. A size change of the view, or a call to updateBaseMatrix, refits the image
 * and drops the drag offset.
 */
package com.qcloud.qclib.imageselect.attach

import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.qcloud.qclib.imageselect.listener.CupcakeGestureDetector
import com.qcloud.qclib.imageselect.listener.OnGestureListener
import java.lang.ref.WeakReference

/**
 * 挂到 ImageView 上：图片按基础矩阵放入视图（默认等比例居中），手指拖动时跟着平移。
 * 换图后调用 updateBaseMatrix(drawable) 重新放入
 */
open class PhotoViewAttach(imageView: ImageView) : OnGestureListener, View.OnTouchListener,
    View.OnLayoutChangeListener {

    /**
     * Held weakly, so the methods that touch the view return early once it is gone.
     */
    private val mImageView = WeakReference(imageView)
    private val mBaseMatrix = Matrix()
    private val mSuppMatrix = Matrix()
    private val mDrawMatrix = Matrix()
    private val mDragDetector = CupcakeGestureDetector(imageView.context)

    init {
        // Without the MATRIX scale type the ImageView ignores imageMatrix.
        imageView.scaleType = ImageView.ScaleType.MATRIX
        mDragDetector.setOnGestureListener(this)
        imageView.setOnTouchListener(this)
        imageView.addOnLayoutChangeListener(this)
    }

    fun getImageView(): ImageView? = mImageView.get()

    fun getImageViewWidth(imageView: ImageView): Float =
        (imageView.width - imageView.paddingLeft - imageView.paddingRight).toFloat()

    fun getImageViewHeight(imageView: ImageView): Float =
        (imageView.height - imageView.paddingTop - imageView.paddingBottom).toFloat()

    /** 图片等比例缩放，居中放入视图 **/
    open fun updateBaseMatrix(d: Drawable?) {
        val imageView = getImageView() ?: return
        // A missing drawable, or one without an intrinsic size, keeps the current matrix.
        if (d == null || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        val matrix = Matrix()
        // Example: a 2000x1000 drawable in a 1000x1000 area is scaled by 0.5 to 1000x500 and moved
        // down 250 to center it.
        matrix.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, getImageViewWidth(imageView), getImageViewHeight(imageView)),
            Matrix.ScaleToFit.CENTER
        )
        updateBaseMatrix(matrix)
    }

    /** 换上新的基础矩阵，清掉拖动的位移 **/
    fun updateBaseMatrix(matrix: Matrix) {
        mBaseMatrix.set(matrix)
        mSuppMatrix.reset()
        applyMatrix()
    }

    private fun applyMatrix() {
        val imageView = getImageView() ?: return
        mDrawMatrix.set(mBaseMatrix)
        // The drag offset applies after the fit, so it is in view pixels: a drag of 10 moves the
        // image 10 pixels whatever its scale.
        mDrawMatrix.postConcat(mSuppMatrix)
        imageView.imageMatrix = mDrawMatrix
    }

    override fun onDrag(dx: Float, dy: Float) {
        mSuppMatrix.postTranslate(dx, dy)
        applyMatrix()
    }

    /** 松手后不再滑行 **/
    override fun onFling(startX: Float, startY: Float, velocityX: Float, velocityY: Float) {
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean = mDragDetector.onTouchEvent(event)

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Only a change of width or height refits; a pure move keeps the drag.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            updateBaseMatrix(getImageView()?.drawable)
        }
    }
}
