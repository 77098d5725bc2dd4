/*
 * Draws a white rounded rectangle with a soft grey shadow on all sides as this view's background.
 * A ShapeDrawable carries the shadow in its paint and is wrapped in an InsetDrawable. After
 * layout, its bounds are shrunk by the shadow radius so the shadow has room inside the view.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.qc.nyb.toc.R
import kotlin.math.ceil

class ShadowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    init {
        val parentView= parent as? ViewGroup
        parentView?.clipChildren = false
        parentView?.clipToPadding = false

        //材料：白色#FF，阴影颜色：#CCCCCC，外发光x4，切边x10
        val targetShape = ShapeDrawable()
        val p = targetShape.paint
        p.style = Paint.Style.FILL
        p.color = Color.WHITE
        p.isAntiAlias = true
        p.isFilterBitmap  = true
        p.isDither = true

        val shadowRadius = context.resources.getDimension(R.dimen.x4)
        val cornerRadius = context.resources.getDimension(R.dimen.x10)
        // Zero x and y offsets spread the shadow evenly around every edge, with its blur set by
        // the x4 dimension.
        p.setShadowLayer(shadowRadius,0F, 0F, Color.parseColor("#4DCCCCCC"))
        targetShape.shape = RoundRectShape(floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius), null, null)
        // The radius is rounded up so the inset covers the whole blur; for example, a 4.5px radius
        // gives an inset of 5.
        val inset = ceil(shadowRadius).toInt()
        val bottomPadding = 0

        //适配 API >= 26
        val drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            InsetDrawable(targetShape, shadowRadius)
        } else {
            InsetDrawable(targetShape, shadowRadius.toInt())
        }

        // This is posted because measuredWidth and measuredHeight are known only after layout; in
        // init they are still zero.
        post {
            drawable.drawable?.setBounds(0 + inset, 0 + inset, measuredWidth - inset, measuredHeight - inset - bottomPadding)
        }

        background = drawable
    }
}
