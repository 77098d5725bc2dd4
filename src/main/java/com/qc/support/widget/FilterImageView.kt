/*
 * Shows the drawable named by the img attribute and swaps to a gray-tinted copy while pressed,
 * restoring it on release or cancel. Two separately mutated copies of the same resource are kept,
 * and mFlag records which one is shown, so repeated events cause no redundant swaps. Disabling the
 * view desaturates the normal copy, and a disabled view never shows the pressed copy.
 */
package com.qc.support.widget

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.qcloud.qclib.R

class FilterImageView(
    context: Context, attr: AttributeSet?, defStyleAttr: Int
) : AppCompatImageView(context, attr, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    /**
     * -1 means no img attribute was given, and then neither drawable is loaded.
     */
    private var idRes = -1
    /**
     * True while mDrawable1 is displayed.
     */
    private var mFlag = false
    private var mDrawable1: Drawable? = null
    private var mDrawable2: Drawable? = null

    init {
        if (null != attr) {
            context.obtainStyledAttributes(attr, R.styleable.FilterImageView).apply {
                try {
                    idRes = getResourceId(R.styleable.FilterImageView_img, idRes)
                    if (idRes != -1) {
                        // mutate() keeps the gray filter from tinting other drawables of the same resource.
                        mDrawable1 = ContextCompat.getDrawable(context, idRes)?.mutate()
                        initDrawable2()
                    }
                } finally {
                    recycle()
                }
            }
        }
        // Runs even without attributes; because mFlag starts false, this first call always sets
        // the image, which may be null.
        resetDrawable1()
    }

    private fun resetDrawable1() {
        if (mFlag) return else mFlag = true
        setImageDrawable(mDrawable1)
    }

    private fun resetDrawable2() {
        // A disabled view keeps the normal drawable while touched.
        if (!isEnabled) return
        if (!mFlag) return else mFlag = false
        setImageDrawable(mDrawable2)
    }

    private fun initDrawable2() = try {
        mDrawable2 = ContextCompat.getDrawable(context, idRes)?.mutate()
        // MULTIPLY by this gray scales each channel to 0xCC/0xFF; for example, 255 becomes 204.
        val color = Color.parseColor("#CCCCCC")
        if (Build.VERSION.SDK_INT >= 29) {
            mDrawable2?.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        } else {
            mDrawable2?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
        }
    } catch (e: Exception) {
        // On failure the error is only printed, and mDrawable2 keeps whatever value it reached.
        e.printStackTrace()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                resetDrawable2()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                resetDrawable1()
            }
            else -> {
            }
        }
        // The event still goes to super, so click handling is unchanged.
        return super.onTouchEvent(event)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only mDrawable1 is filtered: saturation 0 renders it gray, and re-enabling clears the
        // filter.
        mDrawable1?.colorFilter = when {
            enabled -> null
            else -> ColorMatrixColorFilter(ColorMatrix().apply {
                setSaturation(0F)
            })
        }
    }
}
