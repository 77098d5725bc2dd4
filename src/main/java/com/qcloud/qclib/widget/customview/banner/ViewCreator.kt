package com.qcloud.qclib.widget.customview.banner

import android.content.Context
import android.view.View

/**
 * Makes the page views of a [CustomBanner]: one view per position, then filled with its data.
 */
interface ViewCreator<T> {

    fun createView(context: Context, position: Int): View

    fun updateUi(context: Context, view: View, position: Int, data: T)
}
