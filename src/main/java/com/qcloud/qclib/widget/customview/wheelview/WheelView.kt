/*
 * Draws a vertical list of strings around a center row and lets the user drag, fling or tap it,
 * always ending on a whole item. The position is a float counted in items: drags change it
 * directly, while flings and snaps drive an OverScroller in pixels (position times row height)
 * through a per-frame runnable. A fling always ends in a snap, and only the end of a snap or an
 * immediate settle reports a changed index to the listener. With cycling the position is unbounded
 * and the index wraps with floorMod; otherwise the position is clamped to the list.
 */
package com.qcloud.qclib.widget.customview.wheelview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller
import com.qcloud.qclib.widget.customview.wheelview.entity.DividerConfig
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * 滚轮选择控件: 中间一行为选中项, 拖动或快速滑动后停在最近的一项并回调
 */
open class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Centered alignment makes the x passed to drawText the middle of each row.
     */
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val mScroller = OverScroller(context)
    private val mConfig = ViewConfiguration.get(context)
    private var mVelocityTracker: VelocityTracker? = null
    private var mItems: List<String> = emptyList()
    private var mListener: OnItemSelectListener? = null

    /** 滚动位置, 以项为单位, 0 为第一项在中间 */
    private var mPosition = 0f
    private var mLastY = 0f
    private var mDownY = 0f
    /**
     * The animation step continues only in FLING or SNAP, so setting any other state stops it at
     * the next frame.
     */
    private var mState = IDLE
    /**
     * The last index reported; the listener fires only when a settled index differs from it, so
     * setItems changes it silently.
     */
    private var mLastSelected = 0

    private var mTextSize = sp(16f)
    private var mLineSpaceMultiplier = 2f
    private var mTextColorNormal = Color.parseColor("#A8A8A8")
    private var mTextColorFocus = Color.parseColor("#0288CE")
    private var mDividerColor = Color.parseColor("#83CDE6")
    private var mDividerConfig = DividerConfig()
    private var mTextPadding = 0
    private var mUseWeight = false
    private var mOffset = 2
    private var mCycleDisable = false

    /** 是否正在拖动或滚动 */
    val isScrolling: Boolean
        get() = mState != IDLE

    /** 当前选中项的位置 */
    val selectedIndex: Int
        get() = if (mItems.isEmpty()) 0 else Math.floorMod(mPosition.roundToInt(), mItems.size)

    /** 设置选项并选中[index] */
    @JvmOverloads
    fun setItems(items: List<String>, index: Int = 0) {
        // Stopping the scroller and the animation keeps a running fling from overwriting the new
        // position.
        mItems = ArrayList(items)
        mScroller.forceFinished(true)
        removeCallbacks(mAnimationStep)
        mState = IDLE
        // The index is clamped into the new list, and no listener call is made.
        mLastSelected = if (mItems.isEmpty()) 0 else index.coerceIn(0, mItems.size - 1)
        mPosition = mLastSelected.toFloat()
        requestLayout()
        invalidate()
    }

    fun setOnItemSelectListener(listener: OnItemSelectListener?) {
        mListener = listener
    }

    fun setTextSize(size: Float) {
        mTextSize = sp(size)
        requestLayout()
        invalidate()
    }

    fun setTextColor(normalColor: Int, focusColor: Int) {
        mTextColorNormal = normalColor
        mTextColorFocus = focusColor
        invalidate()
    }

    fun setDividerColor(color: Int) {
        mDividerColor = color
        invalidate()
    }

    fun setDividerConfig(config: DividerConfig) {
        mDividerConfig = config
        invalidate()
    }

    /** 行高为文字高度的倍数 */
    fun setLineSpaceMultiplier(multiplier: Float) {
        // Multipliers below 1 are raised to 1 so rows never overlap.
        mLineSpaceMultiplier = multiplier.coerceAtLeast(1f)
        requestLayout()
        invalidate()
    }

    /** 文字左右留白(像素) */
    fun setPadding(padding: Int) {
        mTextPadding = padding
        requestLayout()
    }

    /** 在带权重的布局中, 宽度由父布局决定 */
    fun setUseWeight(useWeight: Boolean) {
        mUseWeight = useWeight
        requestLayout()
    }

    /** 选中项上下各显示的项数 */
    fun setOffset(offset: Int) {
        // The view is 2 * offset + 1 rows tall; offset 2 shows 5 rows.
        mOffset = offset.coerceAtLeast(1)
        requestLayout()
    }

    /** 为 true 时不循环滚动 */
    fun setCycleDisable(cycleDisable: Boolean) {
        mCycleDisable = cycleDisable
        // Moves a wrapped position back onto the list; with 5 items, position 7 becomes 2.
        mPosition = selectedIndex.toFloat()
        invalidate()
    }

    private fun sp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    /**
     * A single item never cycles, so it cannot scroll past itself.
     */
    private fun isCycle() = !mCycleDisable && mItems.size > 1

    private fun itemHeight(): Float {
        mPaint.textSize = mTextSize
        val fm = mPaint.fontMetrics
        // Falls back to the text size when the font metrics give no height.
        return ((fm.descent - fm.ascent).takeIf { it > 0 } ?: mTextSize) * mLineSpaceMultiplier
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mPaint.textSize = mTextSize
        val textWidth = (mItems.maxOfOrNull { mPaint.measureText(it) } ?: 0f).toInt()
        // With weight, the width the parent offers is used unless it is unspecified; otherwise the
        // width is the widest label plus padding on both sides.
        val width = if (mUseWeight && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            MeasureSpec.getSize(widthMeasureSpec)
        } else {
            resolveSize(textWidth + mTextPadding * 2 + paddingLeft + paddingRight, widthMeasureSpec)
        }
        // For example, a 40 px row with offset 2 gives 200 px plus the vertical padding.
        val height = (itemHeight() * (mOffset * 2 + 1)).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val itemHeight = itemHeight()
        val centerY = (paddingTop + height - paddingBottom) / 2f
        val centerX = (paddingLeft + width - paddingRight) / 2f
        if (mDividerConfig.isShadowVisible) {
            mPaint.color = mDividerColor
            // A translucent band behind the center row; alpha is restored before the text is
            // drawn.
            mPaint.alpha = 0x40
            canvas.drawRect(0f, centerY - itemHeight / 2, width.toFloat(), centerY + itemHeight / 2, mPaint)
            mPaint.alpha = 0xFF
        }
        if (mDividerConfig.isVisible) {
            mPaint.color = mDividerColor
            mPaint.strokeWidth = resources.displayMetrics.density
            canvas.drawLine(0f, centerY - itemHeight / 2, width.toFloat(), centerY - itemHeight / 2, mPaint)
            canvas.drawLine(0f, centerY + itemHeight / 2, width.toFloat(), centerY + itemHeight / 2, mPaint)
        }
        if (mItems.isEmpty()) return
        val fm = mPaint.fontMetrics
        // Moves the baseline so each label is centered vertically on its row's y.
        val baseline = -(fm.ascent + fm.descent) / 2
        // Enough rows to cover half the height, plus one; a height of 200 with 40 px rows gives
        // ceil(2.5) + 1 = 4 on each side of floor(position).
        val rows = ceil(height / itemHeight / 2).toInt() + 1
        val first = floor(mPosition).toInt()
        for (i in first - rows..first + rows) {
            // Without cycling, indices past the ends are skipped, which leaves blank rows.
            if (!isCycle() && (i < 0 || i >= mItems.size)) continue
            val y = centerY + (i - mPosition) * itemHeight
            // The row within half a row height of the center gets the focus color.
            mPaint.color = if (abs(y - centerY) < itemHeight / 2) mTextColorFocus else mTextColorNormal
            // floorMod wraps negative indices; with 5 items, index -1 draws item 4, and
            // selectedIndex wraps the rounded position the same way.
            canvas.drawText(mItems[Math.floorMod(i, mItems.size)], centerX, y + baseline, mPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || mItems.isEmpty()) return false
        // The tracker is created on the first event of a gesture and recycled on up or cancel.
        val tracker = mVelocityTracker ?: VelocityTracker.obtain().also { mVelocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mScroller.forceFinished(true)
                mState = DRAG
                mDownY = event.y
                mLastY = event.y
                // Keeps parents such as scroll containers from taking over vertical drags.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Dragging down lowers the position and shows earlier items; moving 80 px down
                // with 40 px rows subtracts 2.
                scrollToPosition(mPosition - (event.y - mLastY) / itemHeight())
                mLastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000, mConfig.scaledMaximumFlingVelocity.toFloat())
                val velocity = tracker.yVelocity
                tracker.recycle()
                mVelocityTracker = null
                if (abs(velocity) > mConfig.scaledMinimumFlingVelocity) {
                    // The sign is flipped because the scroller's y grows with the position, which
                    // is the opposite of the finger's direction.
                    fling(-velocity)
                } else if (abs(event.y - mDownY) < mConfig.scaledTouchSlop) {
                    // 点击上下的项时滚动到该项
                    val rows = ((event.y - (paddingTop + height - paddingBottom) / 2f) / itemHeight()).roundToInt()
                    // A tap selects the row it hits; a tap 85 px below the center with 40 px rows
                    // gives 2.125, which rounds to 2, so the wheel snaps two items down.
                    snapTo((mPosition.roundToInt() + rows).toFloat())
                } else {
                    // A slow drag release snaps to the nearest item.
                    snapTo(mPosition.roundToInt().toFloat())
                }
            }
        }
        return true
    }

    private fun scrollToPosition(position: Float) {
        mPosition = if (isCycle()) position else position.coerceIn(0f, (mItems.size - 1).toFloat())
        invalidate()
    }

    private fun fling(velocity: Float) {
        val itemHeight = itemHeight()
        // The fling runs in pixels: the position times the row height.
        val start = (mPosition * itemHeight).toInt()
        // With cycling, the limits lie far beyond any reachable position, so a fling is not
        // stopped at the list ends.
        val min = if (isCycle()) Int.MIN_VALUE / 2 else 0
        val max = if (isCycle()) Int.MAX_VALUE / 2 else ((mItems.size - 1) * itemHeight).toInt()
        mScroller.fling(0, start, 0, velocity.toInt(), 0, 0, min, max)
        mState = FLING
        removeCallbacks(mAnimationStep)
        postOnAnimation(mAnimationStep)
    }

    private fun snapTo(target: Float) {
        val clamped = if (isCycle()) target else target.coerceIn(0f, (mItems.size - 1).toFloat())
        val itemHeight = itemHeight()
        // Compared in whole pixels, so a position already on the target settles at once without
        // animating.
        val start = (mPosition * itemHeight).roundToInt()
        val end = (clamped * itemHeight).roundToInt()
        if (start == end) {
            mPosition = clamped
            onSettled()
            return
        }
        // The snap animates over 200 ms.
        mScroller.startScroll(0, start, 0, end - start, 200)
        mState = SNAP
        removeCallbacks(mAnimationStep)
        postOnAnimation(mAnimationStep)
    }

    /** 滚动动画的一帧, 直到停在某一项 */
    private val mAnimationStep = object : Runnable {
        override fun run() {
            // A new touch (DRAG) or setItems (IDLE) ends the animation here.
            if (mState != FLING && mState != SNAP) return
            if (mScroller.computeScrollOffset()) {
                scrollToPosition(mScroller.currY / itemHeight())
                postOnAnimation(this)
            } else if (mState == FLING) {
                // When a fling stops, the wheel snaps to the nearest item, and that snap reports
                // the result.
                snapTo(mPosition.roundToInt().toFloat())
            } else {
                // Rounding removes the fractional remainder of the pixel conversion.
                mPosition = mPosition.roundToInt().toFloat()
                onSettled()
            }
        }
    }

    private fun onSettled() {
        mState = IDLE
        invalidate()
        val index = selectedIndex
        if (index != mLastSelected) {
            mLastSelected = index
            mListener?.onSelected(index)
        }
    }

    /** 选中项改变监听, 滚动停止后回调 */
    fun interface OnItemSelectListener {
        fun onSelected(index: Int)
    }

    /**
     * The gesture states kept in mState.
     */
    private companion object {
        const val IDLE = 0
        const val DRAG = 1
        const val FLING = 2
        const val SNAP = 3
    }
}
