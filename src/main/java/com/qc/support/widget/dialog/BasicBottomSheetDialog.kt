/*
 * A bottom sheet base that inflates the subclass's layout in onCreate and makes it the content
 * view. It then sets the window to full width, clears the sheet container's background, and passes
 * the inflated view to initDialog. Subclasses supply only the layout and the setup, and mView is
 * usable from initDialog onward.
 */
package com.qc.support.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qcloud.qclib.R

abstract class BasicBottomSheetDialog(context: Context) :
    BottomSheetDialog(context, R.style.BottomSheetDialogStyle) {
    lateinit var mView: View
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The temporary LinearLayout parent, with attachToRoot false, lets the layout's root
        // params resolve without attaching the view to it.
        mView = LayoutInflater.from(context)
            .inflate(getLayoutRes(), LinearLayout(context), false)
        setContentView(mView)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        window?.run {
            val layoutParams: WindowManager.LayoutParams = attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes = layoutParams

            val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }

        initDialog(mView)
    }

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun initDialog(view: View)

}
