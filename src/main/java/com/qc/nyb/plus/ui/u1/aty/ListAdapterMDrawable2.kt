/*
 * Builds a new GradientDrawable on each call, filled with the color_02AA48 resource and rounded on
 * two corners.
 */
package com.qc.nyb.plus.ui.u1.aty

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.qc.nyb.toc.R

private class ListAdapterMDrawable2(private val ctx: Context) : () -> GradientDrawable {
    override fun invoke(): GradientDrawable {
        return GradientDrawable().apply {
            val dimension = ctx.resources.getDimension(R.dimen.x10)
            // Radii are x,y pairs for top-left, top-right, bottom-right, bottom-left, so only
            // top-right and bottom-left get the x10 radius.
            cornerRadii = floatArrayOf(0f, 0f, dimension, dimension, 0f, 0f, dimension, dimension)
            setColor(ContextCompat.getColor(ctx, R.color.color_02AA48))
        }
    }
}
