/*
 * Base for dialogs whose subclass supplies a layout id and a setup hook; the constructor inflates
 * the layout, sizes the window to seven-eighths of the screen width, centres it on a transparent
 * background, hides the title divider if one is found, blocks cancel on outside touch, then calls
 * initDialog.
 */
package com.qcloud.qclib.base

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.qcloud.qclib.utils.ScreenUtil

abstract class CommonDialog(protected val mContext: Context) : Dialog(mContext) {
    var onDialogBtnClickListener: OnDialogBtnClickListener? = null

    init {
        // getViewId and initDialog run inside this superclass constructor, before the subclass's
        // own property initializers, so overrides must not rely on subclass fields set at
        // declaration.
        setContentView(getViewId())
        val window = window
        val wl = window?.attributes

        // Integer math: a screen 1080 px wide gives 1080 * 7 / 8 = 945 px.
        wl?.width = ScreenUtil.getScreenWidth(mContext) * 7 / 8
        wl?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        wl?.gravity = Gravity.CENTER
        window?.attributes = wl
        window?.setBackgroundDrawable(ColorDrawable(0))
        try {
            //去掉dialog横线
            val titleDividerId = context.resources.getIdentifier("android:id/titleDivider", null, null)
            val titleDivider = findViewById<View>(titleDividerId)
            titleDivider?.setBackgroundColor(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setCanceledOnTouchOutside(false)
        initDialog()
    }

    abstract fun getViewId(): Int

    abstract fun initDialog()

    interface OnDialogBtnClickListener {
        fun onBtnClick(view: View)
    }
}
