/*
 * Base bottom sheet that, when created, inflates the layout from getViewId into mView and makes it
 * cancelable by back press and by touches outside. It then stretches the window to full width and
 * clears the sheet container's background before calling initDialog, where subclasses can look up
 * views in mView.
 */
package com.qcloud.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qcloud.common.R

abstract class BaseBottomSheetDialog(protected val mContext: Context) : BottomSheetDialog(mContext, R.style.BottomSheetDialogStyle) {
    var mView: View? = null
    var onDialogBtnClickListener: OnDialogBtnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A throwaway LinearLayout parent lets the root layout params resolve without attaching
        // the view to it.
        mView = LayoutInflater.from(mContext).inflate(getViewId(), LinearLayout(mContext), false)
        setContentView(mView!!)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        window?.let {
            val attributes = it.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = attributes
            // The default sheet container background is cleared, so the inflated layout's own
            // background shows.
            it.findViewById<View>(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent)
        }
        initDialog()
    }

    abstract fun getViewId(): Int

    abstract fun initDialog()

    interface OnDialogBtnClickListener {
        fun onBtnClick(btnView: View)
    }
}
