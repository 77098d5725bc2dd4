/*
 * Draws a shadow drawable over each list item whose label differs from the item before it, in a
 * RecyclerView that uses a LinearLayoutManager. The optional labelGetter maps an adapter position
 * to a group label. getItemOffsets uses that label to push each group's first item down by the
 * shadow height, and onDrawOver paints the shadow into that gap over the visible children.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qc.nyb.toc.R
import com.qcloud.qclib.utils.ScreenUtil

class ListItemDecoration(
    private val context: Context,
    private var labelGetter: ((Int) -> String?)? = null
) : RecyclerView.ItemDecoration() {

    private val mDrawable: Drawable? =
        ContextCompat.getDrawable(context, R.mipmap.shadow_02)
    /**
     * Shadow height in pixels, taken from the drawable's minimum height. It is 0 when the drawable
     * could not be loaded, which collapses both the gaps and the drawn shadow.
     */
    private var mDecorationHeight=mDrawable?.minimumHeight?:0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // This cast throws if the RecyclerView has any other kind of layout manager.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val itemCount = state.itemCount
        val childCount = parent.childCount
        val left = parent.left
        val right = parent.right
        if (childCount <= 0) {
            return
        }
        var preLabel: String? = null
        var currentLabel: String?
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            currentLabel = labelGetter?.invoke(position)
            // draw the shadow whenever the label changes from the previous child
            if (currentLabel != null && !TextUtils.equals(preLabel, currentLabel)) {
                val viewBottom = child.bottom
                // Keeps the shadow's bottom edge at least one shadow height below the top, so the
                // shadow stays fully inside the list. For a 20px shadow, a child at top 200 gets
                // bounds 180 to 200, and a child scrolled to top 5 gets 0 to 20.
                val top = mDecorationHeight.coerceAtLeast(child.top)
                var nextLabel: String? = null
                if ((position + 1) < itemCount) {
                    nextLabel = labelGetter?.invoke(position + 1)
                }
                mDrawable?.setBounds(0, top - mDecorationHeight,ScreenUtil.getScreenWidth(context)- context.resources.getDimensionPixelOffset(R.dimen.x32), top)
                mDrawable?.draw(c)
            }
            preLabel = currentLabel
        }

    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        var pos = parent.getChildAdapterPosition(view)
        if(pos==0){
            outRect.top = mDecorationHeight
            return
        }
        val cName = labelGetter?.invoke(pos)
        val pName = labelGetter?.invoke(--pos)
        // Labels are compared case-sensitively. A null or empty label on either side means no gap,
        // so a null labelGetter leaves a gap only above position 0.
        if(TextUtils.isEmpty(cName)||TextUtils.isEmpty(pName)||cName.equals(pName, false)){
            outRect.top = 0
        }else{
            outRect.top = mDecorationHeight
        }
    }


    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }


}
