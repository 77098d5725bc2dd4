/*
 * Shows a bottom sheet, four fifths of the screen wide, offering camera, album and cancel buttons.
 */
package com.qcloud.common.widgets.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.common.R
import com.qcloud.common.base.BaseBottomSheetDialog
import com.qcloud.qclib.utils.ScreenUtil

class SelectPictureDialog(
    context : Context
) : BaseBottomSheetDialog(context) {

    override fun getViewId(): Int {
        return R.layout.dialog_select_picture
    }

    override fun initDialog() {
        val params = window?.attributes
        params?.width = ScreenUtil.getScreenWidth(mContext) * 4 / 5
        window?.attributes = params

        // Camera and album pass the tapped view to onDialogBtnClickListener and then close, so the
        // caller can tell the two apart by that view; cancel only closes.
        findViewById<AppCompatTextView>(R.id.btn_camera)?.setOnClickListener {
            onDialogBtnClickListener?.onBtnClick(it)
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.btn_album)?.setOnClickListener {
            onDialogBtnClickListener?.onBtnClick(it)
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.btn_cancel)?.setOnClickListener {
            dismiss()
        }
    }
}
