/*
 * A three-step progress indicator inflated from a layout, with three title texts and three marker
 * views. Step one starts highlighted with the dw_009 drawable, while the other two markers share a
 * green rounded drawable. Each next() call advances mPosition and switches the following step's
 * marker and title to the highlighted look.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.qc.nyb.toc.R

class ModifyProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var mV1: AppCompatTextView
    private lateinit var mV2: AppCompatTextView
    private lateinit var mV3: AppCompatTextView
    private lateinit var mV4: View
    private lateinit var mV5: View
    private lateinit var mV6: View

    /**
     * Index of the latest highlighted step, starting at 0 for the first step.
     */
    private var mPosition = 0

    /**
     * Both drawables are single lazy instances, and each one is set as the background of more than
     * one marker view.
     */
    private val mDrawable1 by lazy {
        ContextCompat.getDrawable(context, R.drawable.dw_009)
    }
    private val mDrawable2 by lazy {
        GradientDrawable().apply {
            cornerRadius = 100F
            setColor(ContextCompat.getColor(context, R.color.color_34C27B))
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.app_widget_modify_progress, this, true)
            .apply {
                mV1 = findViewById(R.id.mpv1)
                mV2 = findViewById(R.id.mpv2)
                mV3 = findViewById(R.id.mpv3)
                mV4 = findViewById(R.id.mpv4)
                mV5 = findViewById(R.id.mpv5)
                mV6 = findViewById(R.id.mpv6)
            }
        mV4.background = mDrawable1
        mV5.background = mDrawable2
        mV6.background = mDrawable2
    }

    fun setStepTitle1(text: String?) {
        mV1.text = text
    }

    fun setStepTitle2(text: String?) {
        mV2.text = text
    }

    fun setStepTitle3(text: String?) {
        mV3.text = text
    }

    fun next() {
        // Only the first two calls change anything. From the third call on, mPosition keeps
        // growing but matches no branch, and no method moves it back.
        when (++mPosition) {
            1 -> {
                mV2.setTextColor(Color.WHITE)
                mV5.background = mDrawable1
            }
            2 -> {
                mV3.setTextColor(Color.WHITE)
                mV6.background = mDrawable1
            }
        }
    }

}
