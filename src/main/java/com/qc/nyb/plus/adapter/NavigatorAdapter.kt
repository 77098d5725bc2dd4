/*
 * Feeds a CommonNavigator with one text tab per string and a single line indicator. The list index
 * doubles as the tab index. A tab click only reports its index to the optional callback. Moving
 * the pager or the indicator is left to whoever handles that callback.
 */
package com.qc.nyb.plus.adapter

import android.content.Context
import android.util.TypedValue

import androidx.core.content.ContextCompat

import com.qc.nyb.toc.R

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class NavigatorAdapter @JvmOverloads constructor(
    private val mStrList: List<String>,
    private val mOnPosChangeListener: ((Int) -> Unit)? = null
) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return mStrList.size
    }

    override fun getTitleView(c: Context?, index: Int): IPagerTitleView? {
        // Returns no title view when the navigator passes a null context.
        return c?.let { ctx ->
            val padding = ctx.resources.getDimensionPixelSize(R.dimen.layout_margin)
            SimplePagerTitleView(ctx).also {
                it.setPadding(padding, 0, padding, 0)
                it.text = mStrList[index]
                it.normalColor = ContextCompat.getColor(ctx, R.color.color_333333)
                it.selectedColor = ContextCompat.getColor(ctx, R.color.color_02A973)
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                // The click is reported but the selected tab is not changed here. With no
                // callback, clicking does nothing.
                it.setOnClickListener {
                    mOnPosChangeListener?.invoke(index)
                }
            }
        }
    }


    override fun getIndicator(c: Context?): IPagerIndicator? {
        return c?.let {
            LinePagerIndicator(c).also {
                // In MODE_EXACTLY the line keeps the fixed 35dp width. It is drawn 2dp thick, 5dp
                // up from the bottom edge.
                it.mode = LinePagerIndicator.MODE_EXACTLY
                it.yOffset = UIUtil.dip2px(c, 5.0).toFloat()
                it.lineWidth = UIUtil.dip2px(c, 35.0).toFloat()
                it.lineHeight = UIUtil.dip2px(c, 2.0).toFloat()
                it.setColors(ContextCompat.getColor(c, R.color.color_02A973))
            }
        }
    }

}
