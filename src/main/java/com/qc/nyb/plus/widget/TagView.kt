/*
 * Horizontal row that inflates app_item010 into itself, holding a colour swatch view and a text
 * view. Callers set the label through the public textView and the swatch through setColorDrawable.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.qc.nyb.toc.R

class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val colorView: View

    val textView: AppCompatTextView

    init {
        // attachToRoot is true, so the layout's views become children of this row and are found on
        // it.
        val view = LayoutInflater.from(context).inflate(R.layout.app_item010, this, true)
        colorView = view.findViewById<View>(R.id.im10v1)
        textView = view.findViewById<AppCompatTextView>(R.id.im10v2)
        orientation = HORIZONTAL
    }

    fun setColorDrawable(drawable: Drawable) {
        // Replaces the swatch's background; the drawable's size and shape come from the caller.
        colorView.background = drawable
    }
}
