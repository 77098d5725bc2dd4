/*
 * Turns single-pointer touch events into drag and fling callbacks for an OnGestureListener, and
 * never reports scaling. A down event starts a fresh VelocityTracker and records the position.
 * Moves become a drag only once the distance from that point reaches the system touch slop; after
 * that, each move reports its delta and becomes the new last position. On release after a drag,
 * the velocity is measured and a fling is reported if either axis reaches the system minimum fling
 * velocity. The tracker is recycled on release or cancel.
 */
package com.qcloud.qclib.imageselect.listener

import android.content.Context
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.VelocityTracker
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sqrt

/**
 * ================================================
 * Cupcake版本手势
 * ================================================
 */
open class CupcakeGestureDetector(context: Context) : GestureDetector {

    /**
     * Before a drag starts, this stays at the down point, so the slop test measures total travel
     * rather than per-event steps.
     */
    var mLastTouchX: Float = 0f
    var mLastTouchY: Float = 0f
    private val mTouchSlop: Float
    private val mMinimumVelocity: Float
    var mListener: OnGestureListener? = null
    override var isDragging = false
    private var mVelocityTracker: VelocityTracker? = null

    override fun isScaling(): Boolean {
        return false
    }

    override fun setOnGestureListener(listener: OnGestureListener) {
        mListener = listener
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            ACTION_DOWN -> {
                mVelocityTracker = VelocityTracker.obtain()
                if (null != mVelocityTracker) {
                    mVelocityTracker!!.addMovement(ev)
                }
                mLastTouchX = getActiveX(ev)
                mLastTouchY = getActiveY(ev)
                isDragging = false
            }
            ACTION_MOVE -> {
                val x = getActiveX(ev)
                val y = getActiveY(ev)
                val dx = x - mLastTouchX
                val dy = y - mLastTouchY
                if (!isDragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    isDragging = sqrt(((dx * dx) + (dy * dy)).toDouble()) >= mTouchSlop
                }
                if (isDragging) {
                    // The first drag delta includes all the travel since the down event, so
                    // movement inside the slop is not lost.
                    mListener?.onDrag(dx, dy)
                    mLastTouchX = x
                    mLastTouchY = y

                    if (null != mVelocityTracker) {
                        mVelocityTracker!!.addMovement(ev)
                    }
                }
            }
            ACTION_CANCEL -> if (null != mVelocityTracker) {
                mVelocityTracker!!.recycle()
                mVelocityTracker = null
            }
            ACTION_UP -> {
                if (isDragging) {
                    if (null != mVelocityTracker) {
                        mLastTouchX = getActiveX(ev)
                        mLastTouchY = getActiveY(ev)

                        // Compute velocity within the last 1000ms
                        mVelocityTracker!!.addMovement(ev)
                        // Units of 1000 give pixels per second, the same units as the scaled
                        // minimum fling velocity it is compared against.
                        mVelocityTracker!!.computeCurrentVelocity(1000)
                        val vX = mVelocityTracker!!.xVelocity
                        val vY = mVelocityTracker!!.yVelocity

                        // If the velocity is greater than minVelocity, call
                        // listener
                        if (max(abs(vX), abs(vY)) >= mMinimumVelocity) {
                            // The listener gets the release point and the negated velocities on
                            // both axes.
                            mListener?.onFling(mLastTouchX, mLastTouchY, -vX, -vY)
                        }
                    }
                }
                // Recycle Velocity Tracker
                if (null != mVelocityTracker) {
                    mVelocityTracker!!.recycle()
                    mVelocityTracker = null
                }
            }
        }

        return true
    }

    private fun getActiveX(ev: MotionEvent): Float {
        return ev.x
    }

    private fun getActiveY(ev: MotionEvent): Float {
        return ev.y
    }

    init {
        val configuration = ViewConfiguration.get(context)
        mMinimumVelocity = configuration.scaledMinimumFlingVelocity.toFloat()
        mTouchSlop = configuration.scaledTouchSlop.toFloat()
    }

}
