/*
 * Draws a white line just outside its own bounds so that only the line's gray shadow shows inside,
 * giving a soft edge shadow. The constructor reads shadowFromBottomToTop from the attributes and
 * sets a shadow layer whose radius is half the x6 dimension. onMeasure fixes the height to that
 * dimension. onDraw places the line below the bottom edge when the flag is set and above the top
 * edge otherwise.
 */
package com.qc.support.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.qcloud.qclib.R

class LineView1 @JvmOverloads constructor(context: Context,
                                          attributeSet: AttributeSet? = null,
                                          defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {
    private val mDimen1: Float = context.resources.getDimension(R.dimen.x1)
    private val mDimen2: Int = context.resources.getDimensionPixelOffset(R.dimen.x6)
    private val mPath = Path()
    private val mPaint = Paint()
    private var mShadowFromBottomToTop: Boolean = false
    private var mWidth = 0f
    private var mHeight = 0f

    init {
        attributeSet?.let {
            val array = context.obtainStyledAttributes(attributeSet, R.styleable.LineView1)
            try {
                // Defaults to false when the attribute is missing; the typed array is recycled
                // even if reading fails.
                mShadowFromBottomToTop = array.getBoolean(R.styleable.LineView1_shadowFromBottomToTop, mShadowFromBottomToTop)
            } finally {
                array.recycle()
            }
        }

        mPaint.apply {
            isAntiAlias = true
            strokeWidth = mDimen1
            style = Paint.Style.STROKE
            color = Color.WHITE
            setShadowLayer(
                    (mDimen2 / 2f),
                    0f,
                    0f,
                    Color.parseColor("#CCCCCC")
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Stores the size as floats for the path in onDraw.
        mWidth = w * 1.0f
        mHeight = h * 1.0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 线画在视图边界之外，只露出阴影
        val height: Float = if (mShadowFromBottomToTop) {
            // With x1 = 1 and x6 = 6 px, the line is centered at 6.5, so its stroke covers 6 to 7,
            // just below the 6 px tall view. Otherwise it is centered at -0.5, so the stroke
            // covers -1 to 0, just above the top edge.
            mDimen2 * 1.0f + (mDimen1 / 2)
        } else {
            -1 * mDimen1 / 2
        }
        mPath.reset()
        mPath.moveTo(0f, height); // 将画笔移动到
        mPath.lineTo(mWidth, height);
        canvas.drawPath(mPath, mPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The width follows the spec size whatever its mode, and the height is always the x6
        // offset, regardless of the parent's height spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mDimen2)
    }
}
