/*
 * Shows a bitmap under a fixed crop frame centered in the view and crops what lies inside it.
 * mMatrix maps bitmap pixels to view coordinates. layoutFrame resets it so the image covers the
 * frame; drags and pinches change it with post-translations and post-scales; clipImage inverts it
 * to map the frame back into bitmap pixels. Setting new data or resizing the view rebuilds frame
 * and matrix, discarding any drag or zoom.
 */
package com.qcloud.qclib.imageselect.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 图片裁剪：中间固定一个裁剪框（宽高比为给定的宽高，未给定时为正方形），
 * 手指拖动、双指缩放图片，clipImage 取出框内的部分
 */
class CutImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        /** 矩形裁剪框 **/
        const val RECT_TYPE = 1
    }

    private var mBitmap: Bitmap? = null
    /**
     * A value of 0 or less means no output size, giving a square frame and an unscaled crop.
     */
    private var mCutWidth = -1
    private var mCutHeight = -1
    private val mMatrix = Matrix()
    private val mFrame = RectF()
    private val mBitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val mMaskPaint = Paint().apply { color = 0x99000000.toInt() }
    private val mFramePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private var mLastX = 0f
    private var mLastY = 0f
    private val mScaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            mMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            invalidate()
            return true
        }
    })

    /**
     * @param type 裁剪框类型，现只有 [RECT_TYPE]
     * @param width 裁剪结果的宽（像素），不大于 0 时按框内原图大小
     * @param height 裁剪结果的高（像素）
     */
    fun setBitmapData(bitmap: Bitmap?, type: Int, width: Int, height: Int) {
        mBitmap = bitmap
        mCutWidth = width
        mCutHeight = height
        layoutFrame()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutFrame()
    }

    /** 裁剪框占视图宽的八成并居中，图片缩放到刚好盖满裁剪框 **/
    private fun layoutFrame() {
        val bitmap = mBitmap ?: return
        if (width == 0 || height == 0) return
        // Frame height over width; a 300x400 output gives 1.33.
        val ratio = if (mCutWidth > 0 && mCutHeight > 0) mCutHeight.toFloat() / mCutWidth else 1f
        var frameWidth = width * 0.8f
        var frameHeight = frameWidth * ratio
        // If 80 percent of the width makes the frame too tall, it is fitted to 80 percent of the
        // height instead: a square frame in a 1000x500 view becomes 400x400.
        if (frameHeight > height * 0.8f) {
            frameHeight = height * 0.8f
            frameWidth = frameHeight / ratio
        }
        mFrame.set((width - frameWidth) / 2, (height - frameHeight) / 2, (width + frameWidth) / 2, (height + frameHeight) / 2)
        // The larger scale covers the frame on both axes: a 2000x1000 bitmap in an 800x800 frame
        // scales by 0.8 to 1600x800, overflowing the sides.
        val scale = max(frameWidth / bitmap.width, frameHeight / bitmap.height)
        mMatrix.setScale(scale, scale)
        mMatrix.postTranslate(mFrame.centerX() - bitmap.width * scale / 2, mFrame.centerY() - bitmap.height * scale / 2)
    }

    override fun onDraw(canvas: Canvas) {
        val bitmap = mBitmap ?: return
        canvas.drawBitmap(bitmap, mMatrix, mBitmapPaint)
        val w = width.toFloat()
        val h = height.toFloat()
        // Drawn over the image, the four rects shade everything around the frame without covering
        // it.
        canvas.drawRect(0f, 0f, w, mFrame.top, mMaskPaint)
        canvas.drawRect(0f, mFrame.bottom, w, h, mMaskPaint)
        canvas.drawRect(0f, mFrame.top, mFrame.left, mFrame.bottom, mMaskPaint)
        canvas.drawRect(mFrame.right, mFrame.top, w, mFrame.bottom, mMaskPaint)
        canvas.drawRect(mFrame, mFramePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        mScaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                // 手指数变化时从剩下的第一根手指重新计算位移
                val index = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP && event.actionIndex == 0) 1 else 0
                // Resetting the last point on each pointer change keeps the image from jumping.
                mLastX = event.getX(index)
                mLastY = event.getY(index)
            }
            MotionEvent.ACTION_MOVE -> {
                // While pinching, only the scale applies, but the last point is still updated so
                // dragging resumes without a jump.
                if (!mScaleDetector.isInProgress) {
                    mMatrix.postTranslate(event.getX(0) - mLastX, event.getY(0) - mLastY)
                    invalidate()
                }
                mLastX = event.getX(0)
                mLastY = event.getY(0)
            }
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming here.
        return true
    }

    /** 取出裁剪框内的图片，没有图片或框在图片外时为 null **/
    fun clipImage(): Bitmap? {
        val bitmap = mBitmap ?: return null
        val inverse = Matrix()
        if (!mMatrix.invert(inverse)) return null
        val src = RectF(mFrame)
        inverse.mapRect(src)
        // Rounded and clamped to the bitmap, so a frame hanging over the image edge keeps only the
        // overlapping part.
        val left = max(0, src.left.roundToInt())
        val top = max(0, src.top.roundToInt())
        val right = min(bitmap.width, src.right.roundToInt())
        val bottom = min(bitmap.height, src.bottom.roundToInt())
        if (right <= left || bottom <= top) return null
        val clipped = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
        // With an output size, the crop is resized to exactly that; otherwise it stays at source
        // resolution.
        return if (mCutWidth > 0 && mCutHeight > 0) Bitmap.createScaledBitmap(clipped, mCutWidth, mCutHeight, true) else clipped
    }
}
