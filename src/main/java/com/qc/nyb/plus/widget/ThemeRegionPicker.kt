/*
 * Region picker on the app_widget_theme_region_picker layout: selected items use #FF02A973 and
 * unselected ones black.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.Color
import com.qc.nyb.toc.R
import com.qc.support.widget.RegionPicker

class ThemeRegionPicker(context: Context) : RegionPicker(context, R.layout.app_widget_theme_region_picker) {

    override fun getSelectColor() = Color.parseColor("#FF02A973")

    override fun getUnSelectColor(): Int = Color.BLACK
}
