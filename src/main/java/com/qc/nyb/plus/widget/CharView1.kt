/*
 * A text view whose typeface is loaded from the app asset icon1.ttf when it is constructed, so its
 * text renders in that font.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CharView1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val typeface = Typeface.createFromAsset(context.assets, "icon1.ttf")
        setTypeface(typeface)
    }

}
