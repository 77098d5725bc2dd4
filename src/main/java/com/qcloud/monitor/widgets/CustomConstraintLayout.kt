/*
 * A ConstraintLayout whose onInterceptTouchEvent returns true for every event, so its child views
 * never receive touches.
 */
package com.qcloud.monitor.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

class CustomConstraintLayout @JvmOverloads constructor(
    context: Context ,
    attrs: AttributeSet? = null ,
    defStyleAttr: Int = 0 ,
) : ConstraintLayout(context , attrs , defStyleAttr) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

}
