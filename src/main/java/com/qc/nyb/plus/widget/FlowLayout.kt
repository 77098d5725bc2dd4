/*
 * Arranges children in rows, left to right, and moves to a new row when the next child would pass
 * the right padding edge. onMeasure estimates the size from the children's measured sizes plus
 * margins, and onLayout then places each child using those measured sizes. Both methods cast every
 * child's layoutParams to MarginLayoutParams, which the two generate overrides supply for XML and
 * default children.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import timber.log.Timber

@Deprecated("use TagsLayout")
open class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ViewGroup(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)

        Timber.d("sizeWidth $sizeWidth, sizeHeight $sizeHeight, modeWidth $modeWidth, modeHeight $modeHeight")

        val count = childCount
        val width = paddingLeft + paddingRight
        // height grows by the height of each child that starts a new row, plus the last child's
        // height, and maxWidth keeps the widest row seen. E.g. with inner width 100 and two
        // children 60 wide and 30 tall, the second wraps, so height is 30 + 30 = 60 and maxWidth
        // is 60.
        var height = 0

        var lineWidth = 0
        var maxWidth = 0

        if (count > 0) {
            for (i in 0 until count) {
                val view = getChildAt(i)

                measureChild(view, widthMeasureSpec, heightMeasureSpec)

                val params = view.layoutParams as MarginLayoutParams
                val viewWidth = view.measuredWidth + params.leftMargin + params.rightMargin
                val viewHeight = view.measuredHeight + params.topMargin + params.bottomMargin

                lineWidth += viewWidth
                if (lineWidth > sizeWidth - paddingLeft - paddingRight) {
                    height += viewHeight
                    maxWidth = maxWidth.coerceAtLeast(viewWidth)
                    lineWidth = viewWidth
                } else {
                    maxWidth = maxWidth.coerceAtLeast(lineWidth)
                }

                if (i == count - 1) {
                    height += viewHeight
                }
            }
        }

        // Under EXACTLY the spec size wins; otherwise the content size plus padding is used, even
        // if it exceeds the spec.
        val realWidth = if (modeWidth == MeasureSpec.EXACTLY) sizeWidth else width + maxWidth
        val realHeight = if (modeHeight == MeasureSpec.EXACTLY) sizeHeight else height + paddingTop + paddingBottom

        setMeasuredDimension(realWidth, realHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val left = paddingLeft
        val right = paddingRight
        val top = paddingTop

        val count = childCount

        var lineWidth = 0
        // 上一个子 View 的底部位置
        var lastBottom = 0
        // selfTop holds the top of the current wrapped row; lineStart stays true only until the
        // first wrap, so first-row children start at paddingTop.
        var selfTop = 0
        var lineStart = true

        if (count > 0) {
            for (i in 0 until count) {
                val view = getChildAt(i)

                val params = view.layoutParams as MarginLayoutParams
                val viewWidth = view.measuredWidth
                val viewHeight = view.measuredHeight

                val realLeft: Int
                val realTop: Int
                // lineWidth holds the previous child's right edge including its right margin. The
                // child wraps when its right side would pass width minus paddingRight.
                if (lineWidth + viewWidth + params.rightMargin > this.width - right) {
                    // A wrapped child starts at paddingLeft, and its row begins at the previous
                    // child's bottom including bottom margin, not at the tallest child above. E.g.
                    // with paddingTop 10 and 40-tall children without margins, the first row spans
                    // 10 to 50, so the wrapped child's top is 50.
                    realLeft = left + params.leftMargin
                    realTop = lastBottom + params.topMargin
                    selfTop = lastBottom

                    lineStart = false
                } else {
                    realLeft = lineWidth + params.leftMargin
                    if (lineStart) {
                        realTop = top + params.topMargin
                    } else {
                        realTop = selfTop + params.topMargin
                    }
                }
                val realRight = realLeft + viewWidth + params.rightMargin
                val realBottom = realTop + viewHeight + params.bottomMargin

                lineWidth = realRight
                lastBottom = realBottom

                view.layout(realLeft, realTop, realRight, realBottom)
            }
        }
    }

    /**
     * Children inflated from XML get MarginLayoutParams here, so the casts in onMeasure and
     * onLayout succeed and layout_margin attributes are read.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }
}
