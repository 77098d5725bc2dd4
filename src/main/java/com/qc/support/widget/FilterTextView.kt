/*
 * Gives a text view a press effect by swapping its background between a normal drawable and a
 * darkened copy of it. setCustomDrawable stores the normal drawable, builds the copy once and
 * shows the normal one. onTouchEvent then swaps to the copy on press and back on release or
 * cancel. mFlag records which of the two is in place, so each swap assigns the background only
 * when it changes.
 */
package com.qc.support.widget

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatTextView

@Suppress("unused")
class FilterTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var mDrawable: Drawable? = null
    private var mDrawable2: Drawable? = null
    /**
     * True while the normal drawable is the background; false while the darkened copy is, or
     * before any drawable has been shown.
     */
    private var mFlag = false

    init {
        resetDrawable()
    }

    private fun resetDrawable() {
        val drawable = mDrawable
        if (!mFlag && drawable != null) {
            mFlag = true
            background = drawable
        }
    }

    private fun resetDrawable2() {
        val drawable = mDrawable2
        if (mFlag && drawable != null) {
            mFlag = false
            background = drawable
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            null -> {
            }
            MotionEvent.ACTION_DOWN -> {
                resetDrawable2()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                resetDrawable()
            }
        }
        // The event still reaches the base class, so click handling and the return value behave as
        // usual.
        return super.onTouchEvent(event)
    }

    fun setCustomDrawable(drawable: Drawable) {
        mDrawable = drawable

        // The darkened copy is built only on the first call; later calls replace only the normal
        // drawable.
        if (mDrawable2 == null) {
            // The new drawable from the constant state is mutated so that the color filter does
            // not reach the original's shared state.
            mDrawable2 = drawable.constantState?.newDrawable(resources)?.mutate() ?: drawable.mutate()
            // Multiplying by this gray scales each channel to 204/255, so white 255 becomes 204.
            val color = Color.parseColor("#CCCCCC")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mDrawable2?.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
            } else {
                mDrawable2?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
            }
        }
        resetDrawable()
    }
}
